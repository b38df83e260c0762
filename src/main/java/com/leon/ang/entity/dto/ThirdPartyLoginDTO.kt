/*
 * Request object built with MsgType.THIRD_PARTY_LOGIN_V2, carrying an Int third-party type, that
 * party's token and a device token.
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Both tokens are nullable; annotation orders run 1 to 3, and FieldDef lengths of 2000 and 128
 * apply only to the two Strings.
 */
data class ThirdPartyLoginDTO(

    @BeanFieldAnnotation(order = 1)
    var thirdPartyType: Int,

    @BeanFieldAnnotation(order = 2)
    @FieldDef(length = 2000)
    var thirdPartyToken: String?,

    @BeanFieldAnnotation(order = 3)
    @FieldDef(length = 128)
    var deviceToken: String?,

    ) : IRequest(MsgType.THIRD_PARTY_LOGIN_V2)
