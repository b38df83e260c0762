/*
 * Restores subscriptions: restore posts the loading flag and queries owned subscriptions.
 * handleRestoreResult shows a toast when the query fails or finds nothing. Otherwise
 * restorePurchasedSubscriptions runs on an IO coroutine and sends the first non-pending purchase
 * token, together with the cached device token, to the server. The outcome is posted on the
 * payment_state bus.
 */
package com.leon.ang.manager

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.leon.ang.R
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.entity.bean.PaymentStateBean
import com.leon.ang.entity.dto.RecoverSubscriptionDTO
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.LoginUtil
import com.leon.ang.util.ReportLogUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.http.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Sends one restore request and then stops. Success posts a restore message and refreshes VIP
 * info, while errors post either the exception's own message or a generic one.
 */
private suspend inline fun restorePurchasedSubscriptions(purchases: List<Purchase>, activity: Activity?) {
    // Only the first non-pending purchase is restored
    for (purchase in purchases) {
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            continue
        }
        try {
            val recoverSubscriptionDTO = RecoverSubscriptionDTO(
                purchase.purchaseToken,
                CacheUtil.getStr("device_token")
            )
            HttpUtil.httpPost(activity, recoverSubscriptionDTO)
            LiveDataBus.with("payment_state")
                .postValue(PaymentStateBean(activity?.getString(R.string.restore_success)))
            // Runs only after the post returns without throwing, so VIP info is refreshed just on
            // success.
            LoginUtil.getUserVipInfo(activity)
        } catch (leonClientException: LeonClientException) {
            LiveDataBus.with("payment_state")
                .postValue(PaymentStateBean(leonClientException.getMsg(activity)))
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Unexpected errors are also reported through ReportLogUtil before the generic message
            // is posted.
            ReportLogUtil.reportException(activity, exception)
            LiveDataBus.with("payment_state")
                .postValue(PaymentStateBean("system error"))
        }
        // Reached after success or a caught error, so later purchases are never tried.
        break
    }
}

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
            if (list.isEmpty()) {
                ToastUtil.showToast(activity, R.string.restore_fail)
                LiveDataBus.with("payment_loading").postValue(false)
                return
            }

            MainScope().launch(Dispatchers.IO) {
                restorePurchasedSubscriptions(list, activity)
            }
        } else {
            ToastUtil.showToast(activity, R.string.restore_fail)
        }
        // Posted right after the coroutine is launched, without waiting for it to finish; the
        // empty case already returned after its own reset.
        LiveDataBus.with("payment_loading").postValue(false)
    }

}
