package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * The four device strings may be null, but emulatorDevice is a required Int. Fields are numbered 1
 * to 5 in declaration order.
 */
data class TourUserLoginDTO(

    @BeanFieldAnnotation(s = 1)
    @FieldDef(l = 128)
    var deviceToken: String?,

    @BeanFieldAnnotation(s = 2)
    @FieldDef(l = 100)
    var deviceBrand: String?,

    @BeanFieldAnnotation(s = 3)
    @FieldDef(l = 100)
    var deviceModel: String?,

    @BeanFieldAnnotation(s = 4)
    @FieldDef(l = 300)
    var pushToken: String?,

    @BeanFieldAnnotation(s = 5)
    var emulatorDevice: Int

) : IRequest(MsgType.TOUR_USER_LOGIN_V2)
