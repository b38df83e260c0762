/*
 * Declares a response type built on IResponse with six non-null properties, ordered 1 to 6 by
 * BeanFieldAnnotation in declaration order.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Every property has a non-null default instead of null. FieldDef lengths appear only on the three
 * String properties: 32, 8 and 32.
 */
data class ServerInfoV2VO(
    @field:BeanFieldAnnotation(order = 1)
    var id: Long = 0L,

    @field:BeanFieldAnnotation(order = 2)
    @field:FieldDef(length = 32)
    var serverName: String = "",

    @field:BeanFieldAnnotation(order = 3)
    @field:FieldDef(length = 8)
    var regionCode: String = "",

    @field:BeanFieldAnnotation(order = 4)
    var vip: Int = 0,

    @field:BeanFieldAnnotation(order = 5)
    @field:FieldDef(length = 32)
    var serverTag: String = "",

    @field:BeanFieldAnnotation(order = 6)
    var displaySignal: Int = 0,

    ) : IResponse()
