package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

data class UserFaqInfoVO(
    @field:BeanFieldAnnotation(s = 1)
    @field:FieldDef(l = 500)
    var question: String = "",
    @field:BeanFieldAnnotation(s = 2)
    @field:FieldDef(l = 2000)
    var answer: String = "",
) : IResponse()
