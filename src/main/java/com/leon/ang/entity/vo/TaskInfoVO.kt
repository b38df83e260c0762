package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments and
 * any unset field stays null.
 */
data class TaskInfoVO(
    @BeanFieldAnnotation(s = 1)
    var id: Long? = null,

    @FieldDef(l = 100)
    @BeanFieldAnnotation(s = 2)
    var taskLogo: String? = null,

    @BeanFieldAnnotation(s = 3)
    var startTime: Long? = null,

    @BeanFieldAnnotation(s = 4)
    var endTime: Long? = null,

    @BeanFieldAnnotation(s = 5)
    var bonusLimit: Int? = null,

    @BeanFieldAnnotation(s = 6)
    var userTaskStatus: Int? = null,

    @FieldDef(l = 100)
    @BeanFieldAnnotation(s = 7)
    var taskName: String? = null
) : IResponse()
