package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * imgUrl and linkUrl default to null, while linkType and duration default to 0. Data-class
 * equality compares all four fields.
 */
data class FloatingInfoVO(
    @BeanFieldAnnotation(s = 1) @FieldDef(l = 200) var imgUrl: String? = null,
    @BeanFieldAnnotation(s = 2) var linkType: Int = 0,
    @BeanFieldAnnotation(s = 3) @FieldDef(l = 500) var linkUrl: String? = null,
    @BeanFieldAnnotation(s = 4) @FieldDef(l = 500) var duration: Long = 0,
) : IResponse()
