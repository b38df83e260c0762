/*
 * Builds a CREATE_UPGRADE_PAYMENT_ORDER request from a product id, then an offer tag with declared
 * length 150.
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * offerTag defaults to an empty string, so callers may omit it.
 */
data class CreateUpgradeOrderDTO(

    @BeanFieldAnnotation(order = 1) var productId: Long,

    @FieldDef(length = 150)
    @BeanFieldAnnotation(order = 2) var offerTag: String? = ""

) : IRequest(MsgType.CREATE_UPGRADE_PAYMENT_ORDER)
