/*
 * Request object built with MsgType.TOUR_BIND, carrying a device token, username and password as
 * non-null Strings.
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Annotation orders run 1 to 3; FieldDef lengths are 128 for the device token and 32 each for
 * username and password.
 */
data class TourUserBindDTO(

    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 128)
    var deviceToken: String,

    @BeanFieldAnnotation(order = 2)
    @FieldDef(length = 32)
    var username: String,

    @BeanFieldAnnotation(order = 3)
    @FieldDef(length = 32)
    var password: String,

    ) : IRequest(MsgType.TOUR_BIND)
