/*
 * Request object built with MsgType.TOUR_USER_LOGIN_V2, describing a device by token, brand,
 * model, push token and an emulator indicator.
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Orders run 1 to 5; the four nullable Strings carry FieldDef lengths 128, 100, 100 and 300, while
 * emulatorDevice is an Int without FieldDef or default.
 */
data class TourUserLoginDTO(

    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 128)
    var deviceToken: String?,

    @BeanFieldAnnotation(order = 2)
    @FieldDef(length = 100)
    var deviceBrand: String?,

    @BeanFieldAnnotation(order = 3)
    @FieldDef(length = 100)
    var deviceModel: String?,

    @BeanFieldAnnotation(order = 4)
    @FieldDef(length = 300)
    var pushToken: String?,

    @BeanFieldAnnotation(order = 5)
    var emulatorDevice: Int

) : IRequest(MsgType.TOUR_USER_LOGIN_V2)
