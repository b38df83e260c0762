/*
 * Request tagged GET_USER_SUBSCRIPTION that sends a third-party subscription token with a
 * transaction ID.
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * The token is non-null while transactionId may be null, so only the ID can be left out.
 */
data class UserSubscriptionDTO(
    @field:BeanFieldAnnotation(order = 1)
    @field:FieldDef(length = 300)
    var thirdSubscriptionToken: String, // max length 300
    @field:BeanFieldAnnotation(order = 2)
    @field:FieldDef(length = 50)
    var transactionId: String?, // max length 50
) : IRequest(MsgType.GET_USER_SUBSCRIPTION)
