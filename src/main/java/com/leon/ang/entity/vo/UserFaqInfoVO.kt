package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

data class UserFaqInfoVO(
    @field:BeanFieldAnnotation(order = 1)
    @field:FieldDef(length = 500)
    var question: String = "",
    @field:BeanFieldAnnotation(order = 2)
    @field:FieldDef(length = 2000)
    var answer: String = "",
) : IResponse()
