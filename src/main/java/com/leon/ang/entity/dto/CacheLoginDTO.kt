package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Only the two tokens declare an l limit; emulatorDevice is a plain Int.
 */
data class CacheLoginDTO(
    @FieldDef(l = 128)
    @BeanFieldAnnotation(s = 1) var deviceToken: String?,

    @FieldDef(l = 300)
    @BeanFieldAnnotation(s = 2) var pushToken: String?,

    @BeanFieldAnnotation(s = 3)
    var emulatorDevice: Int

    ) : IRequest(MsgType.CACHE_LOGIN_V2)
