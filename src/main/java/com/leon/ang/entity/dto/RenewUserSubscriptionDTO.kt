/*
 * Request data for renewing a user's subscription, sent as MsgType.RENEW_USER_SUBSCRIPTION. Field
 * 1 is the transaction id (length 50), and field 2 is the subscription token (length 300).
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Both fields are non-null, so a renewal needs both a transaction id and a token.
 */
data class RenewUserSubscriptionDTO(

    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 50)
    var transactionId: String,

    @BeanFieldAnnotation(order = 2)
    @FieldDef(length = 300)
    var thirdSubscriptionToken: String,

    ) : IRequest(MsgType.RENEW_USER_SUBSCRIPTION)
