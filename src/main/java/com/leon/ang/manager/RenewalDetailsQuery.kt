/*
 * Asks PaymentManager for a purchase's product details, always with offer index 1.
 */
package com.leon.ang.manager

import android.app.Activity

import com.android.billingclient.api.Purchase

internal suspend inline fun queryRenewalDetails(activity: Activity, purchase: Purchase) {
    PaymentManager.queryProductDetailsAsync(activity, purchase, 1)
}
