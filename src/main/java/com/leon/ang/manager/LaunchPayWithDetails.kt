/*
 * Launches the purchase flow for one product and offer index, records in the shared holder whether
 * it started, and clears the payment loading flag if not.
 */
package com.leon.ang.manager

import android.app.Activity

import com.android.billingclient.api.ProductDetails
import com.leon.ang.util.LiveDataBus

import kotlin.jvm.internal.Ref

internal suspend inline fun launchPayWithDetails(
    isSuccess: Ref.BooleanRef,
    activity: Activity,
    details: ProductDetails,
    offerDetailIndex: Int
) {
    isSuccess.element =
        PaymentManager.launchPay(activity, "", details, offerDetailIndex, true)
    if (!isSuccess.element) {
        LiveDataBus.with("payment_loading").postValue(false)
    }
}
