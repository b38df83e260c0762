package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * deviceToken may be null here, unlike in ReportPaymentOrderDTO, where it is required.
 */
data class RecoverSubscriptionDTO(

    @BeanFieldAnnotation(s = 1)
    @FieldDef(l = 300)
    var thirdSubscriptionToken: String,

    @BeanFieldAnnotation(s = 2)
    @FieldDef(l = 100)
    var deviceToken: String?,

    ) : IRequest(MsgType.RECOVER_SUBSCRIPTION)
