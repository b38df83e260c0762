/*
 * Request data for recovering a subscription, sent through IRequest as
 * MsgType.RECOVER_SUBSCRIPTION. Field 1 is the subscription token (length 300), and field 2 is the
 * device token (length 100).
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Only deviceToken may be null here, while ReportPaymentOrderDTO requires it.
 */
data class RecoverSubscriptionDTO(

    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 300)
    var thirdSubscriptionToken: String,

    @BeanFieldAnnotation(order = 2)
    @FieldDef(length = 100)
    var deviceToken: String?,

    ) : IRequest(MsgType.RECOVER_SUBSCRIPTION)
