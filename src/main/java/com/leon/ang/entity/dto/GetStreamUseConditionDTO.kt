package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest

/**
 * 流量使用情况入参
 */
data class GetStreamUseConditionDTO(
    @BeanFieldAnnotation(s = 1)
    @FieldDef(l = 128)
    val deviceToken: String
) : IRequest(81)
