/*
 * Flattens a GoogleProductVO into one record, taking ids, type and discount from its payment
 * config and the product id and offers from its billing details, using 0 or an empty string where
 * those are null.
 */
package com.leon.ang.entity.vo.subscription

import com.leon.ang.entity.vo.GoogleProductVO

data class H5GoogleProductVO(
    var productId: Long,
    var type: Int,
    var googleProductId: String,
    var currencyCode: String,
    var priceAmount: Long,
    var formattedPrice: String,
    var discount: Int,
    var subscriptionOfferDetailsList: List<SubscriptionOfferDetailsVO>
) {
    /**
     * Throws NullPointerException unless productDetails and its subscription offer list are both
     * present.
     */
    constructor(googleProductVO: GoogleProductVO): this(
        googleProductVO.paymentBaseConfigVO?.productId ?: 0,
        googleProductVO.paymentBaseConfigVO?.type ?: 0,
        googleProductVO.productDetails?.productId ?: "",
        googleProductVO.currencyCode,
        googleProductVO.priceAmount,
        googleProductVO.formattedPrice,
        googleProductVO.paymentBaseConfigVO?.discount ?: 0,
        googleProductVO.productDetails?.subscriptionOfferDetails!!.map { SubscriptionOfferDetailsVO(it) }
    )

}
