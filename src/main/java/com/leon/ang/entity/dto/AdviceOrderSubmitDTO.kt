package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Each field's order value matches its numbered comment, and all three fields may be null.
 */
data class AdviceOrderSubmitDTO(
    // 1-联系方式
    @field:BeanFieldAnnotation(order = 1)
    @field:FieldDef(length = 64)
    var contractInfo: String?,


    // 2-固定选项问题
    @field:BeanFieldAnnotation(order = 2)
    @field:FieldDef(length = 200)
    var fixedProblem: String?,


    // 3-自定义选项问题
    @field:BeanFieldAnnotation(order = 3)
    @field:FieldDef(length = 500)
    var customizeProblem: String?
) : IRequest(MsgType.SUBMIT_ADVICE)
