/*
 * Response carrying remaining time duration and bonus-ad watch count, tagged with field orders 1
 * and 2.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

data class UserTimeDurationVO(
    @BeanFieldAnnotation(order = 1)
    val leftTimeDuration: Long = 0,
    @BeanFieldAnnotation(order = 2)
    val watchBonusAdCount: Int = 0
) : IResponse()
