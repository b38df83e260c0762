package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * pushToken defaults to an empty string. Because it comes first, leaving it out means naming the
 * later arguments. The private fields still appear in the generated equals and toString.
 */
data class UserBindDTO(
    @BeanFieldAnnotation(s = 1)
    @FieldDef(l = 128)
    private val pushToken: String? = "",

    @BeanFieldAnnotation(s = 2)
    private val serverId: Long,

    @BeanFieldAnnotation(s = 3)
    @FieldDef(l = 128)
    private val deviceToken: String?,

    @BeanFieldAnnotation(s = 4)
    @FieldDef(l = 300)
    private val pushTokenV2: String,

    @BeanFieldAnnotation(s = 5)
    @FieldDef(l = 20)
    private val serverIp: String,

) : IRequest(MsgType.SERVER_BIND)
