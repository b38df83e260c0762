package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * 服务解绑入参 (SERVER_UNBIND 0x12): the token the bind returned.
 */
data class UserUnBindDTO(
    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 64)
    val serverToken: String
) : IRequest(MsgType.SERVER_UNBIND)
