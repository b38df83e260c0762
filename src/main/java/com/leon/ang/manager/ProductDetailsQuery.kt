/*
 * Builds a subscription product-details query from a purchase's first product ID and, once details
 * arrive, starts the purchase flow for the first result on an IO coroutine with the given offer
 * index.
 */
package com.leon.ang.manager

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal suspend inline fun startProductDetailsQuery(
    purchase: Purchase,
    activity: Activity,
    offerDetailIndex: Int
) {
    // Only the purchase's first product is queried, always as a subscription.
    val productList = ArrayList<QueryProductDetailsParams.Product>().apply {
        add(
            QueryProductDetailsParams.Product.newBuilder().setProductId(
                purchase.products[0]
            ).setProductType(BillingClient.ProductType.SUBS).build()
        )
    }

    val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

    PaymentManager.billingClient.queryProductDetailsAsync(params) { billingResult, list ->
        val isSuccess = Ref.BooleanRef()
        // A failed response or an empty result ends the callback with nothing further posted.
        if (billingResult.responseCode != BillingResponseCode.OK || list.isEmpty()) {
            return@queryProductDetailsAsync
        }

        val productDetails = list[0]
        // The callback cannot suspend, so a fresh main-scope coroutine on IO runs the suspend
        // launch.
        MainScope().launch(Dispatchers.IO) {
            launchPayWithDetails(isSuccess, activity, productDetails, offerDetailIndex)
        }
    }
}
