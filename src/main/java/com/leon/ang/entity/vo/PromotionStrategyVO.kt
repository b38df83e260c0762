package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

/**
 * The order values run 1 to 3 in declaration order. Every property may be null.
 */
data class PromotionStrategyVO(
    @field:BeanFieldAnnotation(order = 1)
    var promotionConfigId: Long? = null,
    @field:BeanFieldAnnotation(order = 2)
    var extraStage: Int? = null,
    @field:BeanFieldAnnotation(order = 3)
    var extraDay: Int? = null,
) : IResponse()
