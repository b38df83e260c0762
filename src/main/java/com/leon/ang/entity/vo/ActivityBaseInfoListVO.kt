/*
 * Response wrapping activity entries in a mutable list that starts empty, so entries can be added
 * after construction.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse
import java.io.Serializable

data class ActivityBaseInfoListVO(
    @field:BeanFieldAnnotation(order = 1)
    val activityBaseInfoVOList: MutableList<ActivityBaseInfoVO> = mutableListOf()
) : IResponse(), Serializable
