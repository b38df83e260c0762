/*
 * Holds a Google Play subscription product with its payment configuration, and copies price data
 * out of it. Calling productDetails stores the product and fills currency, micros amount and
 * formatted price from the first offer's first pricing phase. If there are no offers or no phases,
 * those three fields keep their earlier values.
 */
package com.leon.ang.entity.vo

import com.android.billingclient.api.ProductDetails

data class GoogleProductVO(
    // google商品
    var productDetails: ProductDetails? = null,
    // 产品信息
    var paymentBaseConfigVO: PaymentBaseConfigVO? = null,
    // ISO 4217 代码
    var currencyCode: String = "",
    // 首个定价阶段的价格，单位为微（百万分之一）
    var priceAmount: Long = 0,
    // 价格含货币符号
    var formattedPrice: String = ""
) {

    fun productDetails(productDetails: ProductDetails) {
        this.productDetails = productDetails
        val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
        if (subscriptionOfferDetails != null && subscriptionOfferDetails.size > 0) {
            val list =
                subscriptionOfferDetails[0]?.pricingPhases?.pricingPhaseList
            if (list != null && list.size > 0) {
                val pricingPhase = list[0]
                this.currencyCode = pricingPhase.priceCurrencyCode
                // Micros are millionths of the currency unit, so a price of 4.99 arrives here as
                // 4990000.
                this.priceAmount = pricingPhase.priceAmountMicros
                this.formattedPrice = pricingPhase.formattedPrice
            }
        }
    }
}
