package com.leon.ang.manager

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.leon.ang.R
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal object RestoreSubscription {

    fun restore(activity: Activity) {
        LiveDataBus.with("payment_loading").postValue(true)
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        PaymentManager.billingClient.queryPurchasesAsync(params) { billingResult, list ->
            handleRestoreResult(activity, billingResult, list)
        }
    }

    fun handleRestoreResult(
        activity: Activity, billingResult: BillingResult, list: MutableList<Purchase>
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // An OK response with no subscriptions still counts as a failed restore, so the
            // loading flag is cleared before the early return.
            if (list.isEmpty()) {
                ToastUtil.showToast(activity, R.string.restore_fail)
                LiveDataBus.with("payment_loading").postValue(false)
                return
            }

            // The restore runs on the IO dispatcher. Clearing the loading flag below does not wait
            // for this coroutine to finish.
            MainScope().launch(Dispatchers.IO) {
                restorePurchasedSubscriptions(list, activity)
            }
        } else {
            ToastUtil.showToast(activity, R.string.restore_fail)
        }
        LiveDataBus.with("payment_loading").postValue(false)
    }

}
