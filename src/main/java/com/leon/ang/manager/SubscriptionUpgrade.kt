/*
 * Upgrades an existing subscription. It posts an upgrade order to the server, caches the returned
 * transaction id, then launches Google Play's billing flow for the chosen offer, replacing the old
 * purchase token the server supplied. A loading flag is posted on the bus at the start and cleared
 * here only when a step throws.
 */
package com.leon.ang.manager

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.leon.ang.entity.dto.CreateUpgradeOrderDTO
import com.leon.ang.entity.vo.CreateUpgradeOrderVO
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.http.HttpUtil

internal object SubscriptionUpgrade {

    suspend fun upgradeSubscribe(
        activity: Activity,
        productId: Long,
        offerTag: String?,
        productDetails: ProductDetails,
        offerDetailIndex: Int
    ) {
        try {
            LiveDataBus.with("payment_loading").postValue(true)
            // The call suspends until the server answers; a result of another type makes the cast
            // throw, which the catch handles.
            val createUpgradeOrderVO = HttpUtil.httpPost(
                activity,
                CreateUpgradeOrderDTO(productId, offerTag),
                CreateUpgradeOrderVO::class.java
            ) as CreateUpgradeOrderVO

            CacheUtil.set("google_transaction_id", createUpgradeOrderVO.transactionId)

            // Throws, and is caught below, when the product has no subscription offers or the
            // index is out of range.
            val offerToken =
                productDetails.subscriptionOfferDetails!![offerDetailIndex].offerToken

            val billingFlowParamsBuilder = BillingFlowParams.newBuilder()

            val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()

            productDetailsParamsBuilder.setProductDetails(productDetails)

            productDetailsParamsBuilder.setOfferToken(offerToken)


            val productDetailsParamsList = listOf(productDetailsParamsBuilder.build())
            billingFlowParamsBuilder.setProductDetailsParamsList(productDetailsParamsList)

            val subscriptionUpdateParams =

                // Existing subscription info
                BillingFlowParams.SubscriptionUpdateParams.newBuilder().run {
                    // The server-returned token identifies the subscription being replaced.
                    setOldPurchaseToken(createUpgradeOrderVO.thirdSubscriptionToken)
                    // CHARGE_FULL_PRICE makes the change take effect at once and charges the new
                    // plan's full price.
                    setSubscriptionReplacementMode(
                        BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
                    )

                    build()
                }

            billingFlowParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateParams)

            val billingFlowParams = billingFlowParamsBuilder.build()


            PaymentManager.billingClient.launchBillingFlow(activity, billingFlowParams)
        } catch (e: Exception) {
            e.printStackTrace()
            // On success the loading flag is left set here.
            LiveDataBus.with("payment_loading").postValue(false)
        }
    }

}
