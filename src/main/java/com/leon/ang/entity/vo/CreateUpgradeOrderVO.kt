/*
 * Pairs a transaction id with a token passed in from a third-party subscription; both are non-null
 * strings defaulting to empty, and BeanFieldAnnotation orders them 1 then 2.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * The FieldDef lengths differ: 50 for the transaction id and 300 for the token.
 */
data class CreateUpgradeOrderVO(
        /**
         * 用户订单交易id
         */
        @field:BeanFieldAnnotation(order = 1)
        @field:FieldDef(length = 50)
        var transactionId: String = "",

        /**
         * 第三方支付订阅传过来的token
         */
        @field:BeanFieldAnnotation(order = 2)
        @field:FieldDef(length = 300)
        var thirdSubscriptionToken: String = "",
) : IResponse()
