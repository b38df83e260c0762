/*
 * Wraps a nullable list of task entries as a response's single ordered field.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

data class TaskResultInfoVO(
    @BeanFieldAnnotation(order = 1)
    var taskInfoList: List<TaskInfoVO>? = null
) : IResponse()
