package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

data class UserRetrievePasswordDTO(
    @field:BeanFieldAnnotation(order = 1)
    @field:FieldDef(length = 32)
    var username: String?,
    @field:BeanFieldAnnotation(order = 2)
    @field:FieldDef(length = 128)
    var deviceToken: String?,
    @field:BeanFieldAnnotation(order = 3)
    @field:FieldDef(length = 12)
    var verifyCode: String?,
    @field:BeanFieldAnnotation(order = 4)
    @field:FieldDef(length = 128)
    var email: String?,
    @field:BeanFieldAnnotation(order = 5)
    @field:FieldDef(length = 32)
    var password: String?,
) : IRequest(MsgType.RETRIEVE_PASSWORD)
