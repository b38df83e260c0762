/*
 * Builds and launches the Play billing flow for one subscription offer and returns whether the
 * launch call reported OK. For a new purchase, the offer token is taken by index from the
 * product's subscription offers. For a renewal, the server is asked for an offer tag and a
 * transaction id, the first offer with no tags or with that tag is chosen, and the transaction id
 * is cached under "google_transaction_id". A non-blank transaction id is attached as the account
 * id, with the cached device token as the profile id.
 */
package com.leon.ang.manager

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.common.collect.ImmutableList
import com.leon.ang.LeonApplication
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.vo.ProductOfferTagVO
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.http.HttpUtil

internal suspend fun launchPayBody(productDetails: ProductDetails?, transactionId: String, renewProduct: Boolean, offerDetailIndex: Int, activity: Activity): Boolean {
    var transactionId = transactionId
    val offerDetails = productDetails?.subscriptionOfferDetails
    val offerToken = if (!renewProduct) {
        // If there is no offer list or no token, the offer token is an empty string.
        offerDetails?.get(offerDetailIndex)?.offerToken ?: ""
    } else {
        // Fetch the offer tag and transaction id for a renewal
        val iRequest = IRequest(MsgType.GET_PRODUCT_OFFER_TAG)
        val productOfferTagVO = HttpUtil.httpPost(
            LeonApplication.instance,
            iRequest,
            ProductOfferTagVO::class.java
        )
        val renewOfferToken = if (productOfferTagVO != null) {
            // With a server tag, an untagged offer earlier in the list is picked before a tagged
            // one, because firstOrNull stops at the first match of either kind.
            offerDetails!!.firstOrNull { it.offerTags.isEmpty() || it.offerTags.contains(productOfferTagVO.offerTag) }?.offerToken ?: ""
        } else {
            offerDetails!!.firstOrNull { it.offerTags.isEmpty() }?.offerToken ?: ""
        }
        // On the renewal path the passed-in transactionId is replaced; it becomes empty when the
        // server returned nothing, and then no account or profile id is set below.
        transactionId = productOfferTagVO?.transactionId ?: ""
        CacheUtil.set("google_transaction_id", transactionId)
        renewOfferToken
    }

    val replyParams = BillingFlowParams.ProductDetailsParams.newBuilder()
        .apply {
            setProductDetails(productDetails!!)
            setOfferToken(offerToken)
        }
        .build()

    val flowParams = BillingFlowParams.newBuilder()
        .apply {
            setProductDetailsParamsList(ImmutableList.of(replyParams))
            setIsOfferPersonalized(true)
            if (!transactionId.isNullOrBlank()) {
                setObfuscatedAccountId(transactionId)
                setObfuscatedProfileId(CacheUtil.getStr(
                    "device_token",
                    ""
                )!!)
            }
        }
        .build()

    val billingResult = PaymentManager.billingClient.launchBillingFlow(activity, flowParams)
    // A non-OK code shows a toast with the billing debug message and returns false; OK only means
    // the flow was launched.
    return if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
        ToastUtil.showToast(
            activity,
            "payment failed${billingResult.debugMessage}"
        )
        false
    } else {
        true
    }
}
