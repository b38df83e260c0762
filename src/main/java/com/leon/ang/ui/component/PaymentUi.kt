package com.leon.ang.ui.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.leon.ang.R
import com.leon.ang.entity.bean.PaymentStateBean
import com.leon.ang.util.DialogUtils
import com.leon.ang.util.LiveDataBus

/**
 * 支付UI: on every screen, the payment result message ("payment_state") and the loading mask shown
 * while a payment runs ("payment_loading").
 */
object PaymentUi {

    /** The root tag of mask_layout. */
    private const val MASK_TAG = "layout/mask_layout_0"

    fun initUi(activity: AppCompatActivity, root: View?) {
        LiveDataBus.with("payment_state", PaymentStateBean::class.java).observe(activity) {
            onPaymentStateChanged(activity, it)
        }
        LiveDataBus.with("payment_loading", Boolean::class.java).observe(activity) {
            onProcessingChanged(activity, root, it)
        }
    }

    private fun onPaymentStateChanged(activity: AppCompatActivity, state: PaymentStateBean) {
        if (!state.isShow) return
        DialogUtils.showSingleDialog(activity, state.msg, isFinish = state.isFinishActivity)
    }

    private fun onProcessingChanged(activity: AppCompatActivity, root: View?, isLoading: Boolean?) {
        val content = root?.rootView?.findViewById<ViewGroup>(android.R.id.content) ?: return
        var mask = content.findViewWithTag<View>(MASK_TAG)
        if (mask == null && isLoading == true) {
            mask = LayoutInflater.from(activity).inflate(R.layout.mask_layout, content, false)
            content.addView(mask)
        }
        mask?.visibility = if (isLoading == true) View.VISIBLE else View.GONE
    }
}
