package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Fields are numbered 1 to 3 by BeanFieldAnnotation in declaration order. Only the token strings
 * may be null.
 */
data class ThirdPartyLoginDTO(

    @BeanFieldAnnotation(s = 1)
    var thirdPartyType: Int,

    @BeanFieldAnnotation(s = 2)
    @FieldDef(l = 2000)
    var thirdPartyToken: String?,

    @BeanFieldAnnotation(s = 3)
    @FieldDef(l = 128)
    var deviceToken: String?,

    ) : IRequest(MsgType.THIRD_PARTY_LOGIN_V2)
