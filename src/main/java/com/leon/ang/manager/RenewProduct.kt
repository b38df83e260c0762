/*
 * Handles a renew request by logging the portal click to analytics, showing the payment loading
 * state and querying owned subscriptions. The first non-pending one goes to the renewal details
 * lookup on an IO coroutine. An empty result posts a not-found message, and a non-OK response
 * posts nothing.
 */
package com.leon.ang.manager

import android.app.Activity

import cn.thinkingdata.analytics.TDAnalytics

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.leon.ang.R
import com.leon.ang.entity.bean.PaymentStateBean
import com.leon.ang.util.LiveDataBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

internal suspend inline fun renewProduct(subscriptionPortal: String, activity: Activity) {
    try {
        TDAnalytics.track(
            "click_subscription_portal",
            JSONObject().put(
                "subscription_portal",
                subscriptionPortal
            ),
        )
    } catch (e: JSONException) {
        // A JSON error only skips the analytics event, and the renewal still goes ahead.
        e.printStackTrace()
    }
    // Set before the async query so the UI shows loading while the query runs.
    LiveDataBus.with("payment_loading").postValue(true)

    PaymentManager.billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS).build()
    ) { billingResult: BillingResult, purchases: List<Purchase> ->
        if (billingResult.responseCode == BillingResponseCode.OK) {
            if (purchases.isEmpty()) {
                // Posts the localized not-found text, with the bean's second argument set to true.
                LiveDataBus.with("payment_state")
                    .postValue(
                        PaymentStateBean(
                            activity.getString(R.string.renew_not_found),
                            true
                        )
                    )
            } else {
                // Only the first non-pending purchase is renewed
                for (purchase in purchases) {
                    // Pending purchases are skipped, and if every purchase is pending, nothing is
                    // posted.
                    if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        continue
                    } else {
                        MainScope().launch(Dispatchers.IO) {
                            queryRenewalDetails(activity, purchase)
                        }
                        // Stops after the first launch so only one renewal lookup starts.
                        break
                    }
                }
            }
        }
    }
}
