/*
 * Opens the Play billing connection. On a successful setup it resets the reconnect delay and loads
 * the payment config; a failed setup or a dropped service hands off to PaymentManager's
 * exponential backoff retry.
 */
package com.leon.ang.manager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.leon.ang.LeonApplication

internal object StartGoogleBillingConnection {

    fun connect() {
        PaymentManager.billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                PaymentManager.retryBillingServiceConnectionWithExponentialBackoff()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Reset to one second so a later disconnect restarts backoff from the shortest
                    // delay, not the grown one.
                    PaymentManager.reconnectMilliseconds = 1000L
                    PaymentManager.loadPaymentConfig(LeonApplication.getInstance())
                } else {
                    PaymentManager.retryBillingServiceConnectionWithExponentialBackoff()
                }
            }
        })
    }

}
