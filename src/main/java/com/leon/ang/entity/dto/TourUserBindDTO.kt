package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Unlike the login requests, all three strings are non-null here. Fields are numbered 1 to 3 in
 * BeanFieldAnnotation.
 */
data class TourUserBindDTO(

    @BeanFieldAnnotation(s = 1)
    @FieldDef(l = 128)
    var deviceToken: String,

    @BeanFieldAnnotation(s = 2)
    @FieldDef(l = 32)
    var username: String,

    @BeanFieldAnnotation(s = 3)
    @FieldDef(l = 32)
    var password: String,

    ) : IRequest(MsgType.TOUR_BIND)
