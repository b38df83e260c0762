/*
 * Holds a button column entry: icon, title and content strings plus an index, numbered 1 to 4.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Only index is a var, so only it can be reassigned after construction.
 */
data class ButtonColumnVO(
    @BeanFieldAnnotation(1) @FieldDef(length = 200) val icon: String = "",
    @BeanFieldAnnotation(2) @FieldDef(length = 100) val title: String = "",
    @BeanFieldAnnotation(3) @FieldDef(length = 100) val content: String = "",
    @BeanFieldAnnotation(4) var index: Int = 0
) : IResponse()
