/*
 * Login request tagged ACCOUNT_LOGIN_V2 that sends username and password with the device token,
 * brand and model. Every field has a FieldDef length cap and an order number. The numbers 1 to 5
 * follow declaration order even where the two annotations are written in reverse.
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

data class UserLoginDTO(
    @field:BeanFieldAnnotation(order = 1)
    @field:FieldDef(length = 32)
    var username: String?, // max length 32
    @field:BeanFieldAnnotation(order = 2)
    @field:FieldDef(length = 32)
    var password: String?, // max length 32
    @field:FieldDef(length = 128)
    @field:BeanFieldAnnotation(order = 3) var deviceToken: String?, // max length 128
    @field:FieldDef(length = 100)
    @field:BeanFieldAnnotation(order = 4) var deviceBrand: String?, // max length 100
    @field:FieldDef(length = 100)
    @field:BeanFieldAnnotation(order = 5) var deviceModel: String? // max length 100
) : IRequest(MsgType.ACCOUNT_LOGIN_V2)
