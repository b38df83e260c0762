/*
 * Pairs a key string and a value string, numbered 1 and 2, with FieldDef lengths 50 and 500.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

data class BaseReflectVO(
    @BeanFieldAnnotation(1) @FieldDef(length = 50) val key: String = "",
    @BeanFieldAnnotation(2) @FieldDef(length = 500) val value: String = ""
) : IResponse()
