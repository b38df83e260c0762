/*
 * Mirrors one Play Billing subscription offer, copying its ids, token and tags and converting each
 * pricing phase, in list order, to PricingPhasesVO.
 */
package com.leon.ang.entity.vo.subscription

import com.android.billingclient.api.ProductDetails

data class SubscriptionOfferDetailsVO(
    var basePlanId: String,
    var offerId: String?,
    var offerToken: String,
    var offerTags: List<String>,
    var pricingPhasesVOList: List<PricingPhasesVO>
) {
    constructor(subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails)
            : this(
        subscriptionOfferDetails.basePlanId,
        subscriptionOfferDetails.offerId,
        subscriptionOfferDetails.offerToken,
        subscriptionOfferDetails.offerTags,
        subscriptionOfferDetails.pricingPhases.pricingPhaseList.map { PricingPhasesVO(it) }
    )
}
