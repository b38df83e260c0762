package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Single read-only field at order = 1; the token is nullable.
 */
data class ParamsConfigDTO(
    @FieldDef(length = 128)
    @BeanFieldAnnotation(order = 1) val deviceToken: String?
) : IRequest(MsgType.PARAMS_CONFIG)
