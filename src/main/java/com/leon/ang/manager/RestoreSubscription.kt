package com.leon.ang.manager

import android.app.Activity

import com.android.billingclient.api.Purchase
import com.leon.ang.R
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.entity.bean.PaymentStateBean
import com.leon.ang.entity.dto.RecoverSubscriptionDTO
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.LoginUtil
import com.leon.ang.util.ReportLogUtil
import com.leon.ang.util.http.HttpUtil

private suspend inline fun restoreSubscription(purchases: List<Purchase>, activity: Activity?) {
    // Only the first non-pending purchase is restored
    for (purchase in purchases) {
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            continue
        }
        try {
            // Prefers the "token" field and falls back to "purchaseToken".
            val recoverSubscriptionDTO = RecoverSubscriptionDTO(
                purchase.originalJson.optString(
                    "token",
                    purchase.originalJson.optString("purchaseToken")
                ),
                CacheUtil.getStr("device_token")
            )
            // The success message and the VIP refresh run only if this post does not throw.
            HttpUtil.httpPost(activity, recoverSubscriptionDTO)
            LiveDataBus.with("payment_state")
                .postValue(PaymentStateBean(activity?.getString(R.string.restore_success)))
            LoginUtil.getUserVipInfo(activity)
        } catch (leonClientException: LeonClientException) {
            // Client errors show their own message, while any other exception is reported and
            // shown as "system error".
            LiveDataBus.with("payment_state")
                .postValue(PaymentStateBean(leonClientException.getMsg(activity)))
        } catch (exception: Exception) {
            exception.printStackTrace()
            ReportLogUtil.reportException(activity, exception)
            LiveDataBus.with("payment_state")
                .postValue(PaymentStateBean("system error"))
        }
        // Stops after the first non-pending purchase whether it succeeded or failed; if all are
        // pending, nothing is posted.
        break
    }
}
