/*
 * Response data class with an image URL, a link type, a link URL and a Long duration, each tagged
 * with an order.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * The URLs default to null, while linkType and duration default to 0.
 */
data class FloatingInfoVO(
    @BeanFieldAnnotation(order = 1) @FieldDef(length = 200) var imgUrl: String? = null,
    @BeanFieldAnnotation(order = 2) var linkType: Int = 0,
    @BeanFieldAnnotation(order = 3) @FieldDef(length = 500) var linkUrl: String? = null,
    @BeanFieldAnnotation(order = 4) @FieldDef(length = 500) var duration: Long = 0,
) : IResponse()
