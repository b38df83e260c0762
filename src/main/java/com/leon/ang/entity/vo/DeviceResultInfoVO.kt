/*
 * Wraps a mutable list of DeviceInfoDetailVO entries at BeanFieldAnnotation order 1; the list
 * starts empty rather than null.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

data class DeviceResultInfoVO(
        @field:BeanFieldAnnotation(order = 1)
        var deviceInfoDetailVOList: MutableList<DeviceInfoDetailVO> = mutableListOf()
) : IResponse()
