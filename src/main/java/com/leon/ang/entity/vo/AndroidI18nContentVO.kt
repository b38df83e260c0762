/*
 * Response holding a nullable list of BaseReflectVO entries, null by default rather than empty.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

data class AndroidI18nContentVO(
    @field:BeanFieldAnnotation(order = 1)
    val i18nContentList: MutableList<BaseReflectVO>? = null,
) : IResponse()
