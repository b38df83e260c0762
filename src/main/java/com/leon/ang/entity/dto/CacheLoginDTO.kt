package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Only the two tokens declare a length limit; emulatorDevice is a plain Int.
 */
data class CacheLoginDTO(
    @FieldDef(length = 128)
    @BeanFieldAnnotation(order = 1) var deviceToken: String?,

    @FieldDef(length = 300)
    @BeanFieldAnnotation(order = 2) var pushToken: String?,

    @BeanFieldAnnotation(order = 3)
    var emulatorDevice: Int

    ) : IRequest(MsgType.CACHE_LOGIN_V2)
