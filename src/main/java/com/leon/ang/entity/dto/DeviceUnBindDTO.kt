package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

data class DeviceUnBindDTO(
    @field:BeanFieldAnnotation(order = 1)
    @field:FieldDef(length = 128)
    var deviceToken: String?,
) : IRequest(MsgType.DEVICE_UNBIND)
