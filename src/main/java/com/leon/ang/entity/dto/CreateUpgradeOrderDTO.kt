package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * offerTag defaults to an empty string, so callers may omit it.
 */
data class CreateUpgradeOrderDTO(

    @BeanFieldAnnotation(s = 1) var productId: Long,

    @FieldDef(l = 150)
    @BeanFieldAnnotation(s = 2) var offerTag: String? = ""

) : IRequest(MsgType.CREATE_UPGRADE_PAYMENT_ORDER)
