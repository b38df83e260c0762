/*
 * Holds one task's data as a response object. Its seven properties carry order values 1 to 7, and
 * both string properties carry a length of 100.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor, and any field that is never set stays null.
 */
data class TaskInfoVO(
    @BeanFieldAnnotation(order = 1)
    var id: Long? = null,

    @FieldDef(length = 100)
    @BeanFieldAnnotation(order = 2)
    var taskLogo: String? = null,

    @BeanFieldAnnotation(order = 3)
    var startTime: Long? = null,

    @BeanFieldAnnotation(order = 4)
    var endTime: Long? = null,

    @BeanFieldAnnotation(order = 5)
    var bonusLimit: Int? = null,

    @BeanFieldAnnotation(order = 6)
    var userTaskStatus: Int? = null,

    @FieldDef(length = 100)
    @BeanFieldAnnotation(order = 7)
    var taskName: String? = null
) : IResponse()
