package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * thirdSubscriptionToken is non-null and must always be given; transactionId may be null.
 */
data class UserSubscriptionDTO(
    @field:BeanFieldAnnotation(s = 1)
    @field:FieldDef(l = 300)
    var thirdSubscriptionToken: String, // max length 300
    @field:BeanFieldAnnotation(s = 2)
    @field:FieldDef(l = 50)
    var transactionId: String?, // max length 50
) : IRequest(MsgType.GET_USER_SUBSCRIPTION)
