package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Properties are non-null, defaulting to 0 or an empty string, so reads need no null check. Having
 * all defaults also yields a no-argument constructor.
 */
data class ServerInfoV2VO(
    @field:BeanFieldAnnotation(s = 1)
    var id: Long = 0L,

    @field:BeanFieldAnnotation(s = 2)
    @field:FieldDef(l = 32)
    var serverName: String = "",

    @field:BeanFieldAnnotation(s = 3)
    @field:FieldDef(l = 8)
    var regionCode: String = "",

    @field:BeanFieldAnnotation(s = 4)
    var vip: Int = 0,

    @field:BeanFieldAnnotation(s = 5)
    @field:FieldDef(l = 32)
    var serverTag: String = "",

    @field:BeanFieldAnnotation(s = 6)
    var displaySignal: Int = 0,

    ) : IResponse()
