/*
 * Pairs a transaction id, tagged FieldDef length 50, with a Long payment time; BeanFieldAnnotation
 * orders them 1 then 2, and they default to an empty string and zero.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

data class CreatePaymentOrderVO(
        /**
         * 用户交易订单Id
         */
        @field:BeanFieldAnnotation(order = 1)
        @field:FieldDef(length = 50)
        var transactionId: String = "",

        /**
         * 支付时间
         */
        @field:BeanFieldAnnotation(order = 2)
        var paymentTime: Long = 0,

) : IResponse()
