package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

data class UserRetrievePasswordDTO(
    @field:BeanFieldAnnotation(s = 1)
    @field:FieldDef(l = 32)
    var username: String?,
    @field:BeanFieldAnnotation(s = 2)
    @field:FieldDef(l = 128)
    var deviceToken: String?,
    @field:BeanFieldAnnotation(s = 3)
    @field:FieldDef(l = 12)
    var verifyCode: String?,
    @field:BeanFieldAnnotation(s = 4)
    @field:FieldDef(l = 128)
    var email: String?,
    @field:BeanFieldAnnotation(s = 5)
    @field:FieldDef(l = 32)
    var password: String?,
) : IRequest(MsgType.RETRIEVE_PASSWORD)
