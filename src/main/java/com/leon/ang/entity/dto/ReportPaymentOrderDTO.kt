/*
 * Request data reporting a payment order, sent as MsgType.REPORT_PAYMENT_ORDER, with five ordered
 * fields: transaction id, third-platform type, subscription token, package name and device token.
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * thirdPlatType is the only Int and the only field without a FieldDef length. Every field here is
 * non-null, deviceToken included.
 */
data class ReportPaymentOrderDTO(
    
    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 50)
    var transactionId: String,

    @BeanFieldAnnotation(order = 2)
    var thirdPlatType: Int,

    @BeanFieldAnnotation(order = 3)
    @FieldDef(length = 300)
    var thirdSubscriptionToken: String,

    @BeanFieldAnnotation(order = 4)
    @FieldDef(length = 50)
    var packageName: String,

    @BeanFieldAnnotation(order = 5)
    @FieldDef(length = 100)
    var deviceToken: String,
) : IRequest(MsgType.REPORT_PAYMENT_ORDER)
