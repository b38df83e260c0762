/*
 * Passes the context and the queried purchase list straight to PaymentManager's purchase handling.
 */
package com.leon.ang.manager

import android.content.Context

import com.android.billingclient.api.Purchase

internal suspend inline fun handleQueriedPurchaseList(context: Context, list: List<Purchase>) {
    PaymentManager.handlePurchase(context, list)
}
