package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Every field is nullable and mutable, so a login can be built with any credential or device
 * detail absent and set later.
 */
data class UserLoginDTO(
    @field:BeanFieldAnnotation(s = 1)
    @field:FieldDef(l = 32)
    var username: String?, // max length 32
    @field:BeanFieldAnnotation(s = 2)
    @field:FieldDef(l = 32)
    var password: String?, // max length 32
    @field:FieldDef(l = 128)
    @field:BeanFieldAnnotation(s = 3) var deviceToken: String?, // max length 128
    @field:FieldDef(l = 100)
    @field:BeanFieldAnnotation(s = 4) var deviceBrand: String?, // max length 100
    @field:FieldDef(l = 100)
    @field:BeanFieldAnnotation(s = 5) var deviceModel: String? // max length 100
) : IRequest(MsgType.ACCOUNT_LOGIN_V2)
