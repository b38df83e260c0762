/*
 * Wraps a mutable list of UserFaqInfoVO entries at BeanFieldAnnotation order 1, empty by default.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

data class FaqResultVO(
        @field:BeanFieldAnnotation(order = 1)
        var faqInfoVOList: MutableList<UserFaqInfoVO> = mutableListOf()
) : IResponse()
