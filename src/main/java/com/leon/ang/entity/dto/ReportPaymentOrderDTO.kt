package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * thirdPlatType is the only Int field and the only one without FieldDef; deviceToken is non-null
 * here, unlike in RecoverSubscriptionDTO.
 */
data class ReportPaymentOrderDTO(
    
    @BeanFieldAnnotation(s = 1)
    @FieldDef(l = 50)
    var transactionId: String,

    @BeanFieldAnnotation(s = 2)
    var thirdPlatType: Int,

    @BeanFieldAnnotation(s = 3)
    @FieldDef(l = 300)
    var thirdSubscriptionToken: String,

    @BeanFieldAnnotation(s = 4)
    @FieldDef(l = 50)
    var packageName: String,

    @BeanFieldAnnotation(s = 5)
    @FieldDef(l = 100)
    var deviceToken: String,
) : IRequest(MsgType.REPORT_PAYMENT_ORDER)
