/*
 * Response carrying one read-only integer, overThreshold, as its only ordered field, defaulting to
 * 0.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

data class StreamUseConditionVO(
    @BeanFieldAnnotation(order = 1)
    val overThreshold: Int = 0
) : IResponse()
