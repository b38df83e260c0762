package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

/**
 * 系统基本配置: the server's clock, which the analytics SDK is calibrated to.
 */
data class SystemBaseConfigVO(
    @BeanFieldAnnotation(order = 1)
    var timestamp: Long = 0,
) : IResponse()
