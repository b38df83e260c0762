package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * 创建支付订单入参
 */
data class CreatePaymentOrderDTO(
    @field:BeanFieldAnnotation(order = 1)
    var productId: Long,
    @field:BeanFieldAnnotation(order = 2)
    @field:FieldDef(length = 150)
    var offerTag: String?
) : IRequest(MsgType.CREATE_PAYMENT_ORDER)
