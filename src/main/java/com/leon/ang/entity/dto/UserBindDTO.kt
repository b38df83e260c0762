/*
 * Request object built with MsgType.SERVER_BIND, carrying two push tokens, a server id, a device
 * token and a server IP, all private so only the constructor sets them.
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Only pushToken has a default (empty string); it and deviceToken are nullable, pushTokenV2 and
 * serverIp are not, and serverId has no FieldDef.
 */
data class UserBindDTO(
    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 128)
    private val pushToken: String? = "",

    @BeanFieldAnnotation(order = 2)
    private val serverId: Long,

    @BeanFieldAnnotation(order = 3)
    @FieldDef(length = 128)
    private val deviceToken: String?,

    @BeanFieldAnnotation(order = 4)
    @FieldDef(length = 300)
    private val pushTokenV2: String,

    @BeanFieldAnnotation(order = 5)
    @FieldDef(length = 20)
    private val serverIp: String,

) : IRequest(MsgType.SERVER_BIND)
