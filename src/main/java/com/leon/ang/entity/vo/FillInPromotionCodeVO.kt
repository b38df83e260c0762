/*
 * Response value with a nullable expiry time and a system timestamp.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

/**
 * The expiry time stays null when unset; the timestamp defaults to 0.
 */
data class FillInPromotionCodeVO(
    @BeanFieldAnnotation(order = 1) var freeLineExpireTime: Long? = null,
    @BeanFieldAnnotation(order = 2) var systemTimestamp: Long = 0,
) : IResponse()
