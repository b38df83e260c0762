package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * 流量使用情况入参
 */
data class GetStreamUseConditionDTO(
    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 128)
    val deviceToken: String
) : IRequest(MsgType.GET_STREAM_USE_CONDITION)
