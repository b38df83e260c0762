/*
 * Shows short toasts with a custom layout that holds a text and an icon, always doing the work on
 * the main thread through a new MainScope coroutine. The binding and Toast are built once, from
 * the first caller's application context, and then reused, so each message rewrites the same view.
 * The public entry points resolve string resources or exception messages and hide the icon; only
 * showCorrectToast shows it.
 */
package com.leon.ang.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.leon.ang.R
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.databinding.FragmentToastBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ToastUtil {

    private var binding: FragmentToastBinding? = null
    private var toast: Toast? = null

    private fun initLayout(context: Context?) {
        if (binding == null) {
            val appContext = context?.applicationContext ?: context
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(appContext), R.layout.fragment_toast, null, false
            )
            toast = Toast(appContext)
            toast?.view = binding?.root
            // The y offset is in pixels above the bottom edge.
            toast?.setGravity(Gravity.BOTTOM, 0, 400)
        }
    }

    private fun show(msg: String?, isHideIcon: Boolean) {
        binding?.toastText?.text = msg
        if (isHideIcon) {
            // Visibility is set on every call because the single shared view keeps whatever the
            // previous message left.
            binding?.toastIcon?.visibility = View.GONE
        } else {
            binding?.toastIcon?.visibility = View.VISIBLE
        }
        toast?.duration = Toast.LENGTH_SHORT
        toast?.show()
    }

    fun showErrorToast(context: Context?, leonClientException: LeonClientException) {
        showToast(context, leonClientException.getMsg(context))
    }

    /**
     * show success toast
     *
     * @param resId string resource
     */
    fun showCorrectToast(context: Context?, resId: Int) {
        showToast(context, context?.getString(resId), false)
    }

    fun showToast(context: Context?, resId: Int) {
        showToast(context, context?.getString(resId))
    }

    fun showToast(context: Context?, msg: String?) {
        showToast(context = context, msg = msg, isHideIcon = true)
    }

    private fun showToast(
        context: Context?,
        msg: String?,
        isHideIcon: Boolean = true
    ): Job {
        // Launching on Main lets callers on background threads, such as loadParamsConfig on IO,
        // show toasts, because the view and the Toast are touched here.
        return MainScope().launch(Dispatchers.Main) {
            initLayout(context)
            show(msg, isHideIcon)
        }
    }


}
