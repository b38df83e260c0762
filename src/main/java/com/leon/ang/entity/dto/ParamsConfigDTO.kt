package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Single read-only field at s = 1; the token is nullable.
 */
data class ParamsConfigDTO(
    @FieldDef(l = 128)
    @BeanFieldAnnotation(s = 1) val deviceToken: String?
) : IRequest(MsgType.PARAMS_CONFIG)
