/*
 * Copies one Play Billing pricing phase field for field into a plain data class.
 */
package com.leon.ang.entity.vo.subscription

import com.android.billingclient.api.ProductDetails

data class PricingPhasesVO(
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val formattedPrice: String,
    val billingPeriod: String,
    val recurrenceMode: Int,
    val billingCycleCount: Int
) {
    constructor(pricingPhase: ProductDetails.PricingPhase)
            : this(
        pricingPhase.priceAmountMicros,
        pricingPhase.priceCurrencyCode,
        pricingPhase.formattedPrice,
        pricingPhase.billingPeriod,
        pricingPhase.recurrenceMode,
        pricingPhase.billingCycleCount
    )
}
