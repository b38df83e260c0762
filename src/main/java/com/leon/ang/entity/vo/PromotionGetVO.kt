/*
 * Declares a response type built on IResponse whose ten nullable properties each carry a
 * BeanFieldAnnotation order, numbered 1 to 10 in declaration order. It nests a list of
 * PromotionStrategyVO entries, which are also IResponse types.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Only the four String properties carry a FieldDef length, of 12, 50, 200 and 200. The Int
 * properties and the strategy list carry none, and every property defaults to null.
 */
data class PromotionGetVO(
    @field:BeanFieldAnnotation(order = 1)
    @field:FieldDef(length = 12)
    var promotionCode: String? = null,
    @field:BeanFieldAnnotation(order = 2)
    var referUserNum: Int? = null,
    @field:BeanFieldAnnotation(order = 3)
    var referSumDay: Int? = null,
    @field:BeanFieldAnnotation(order = 4)
    var referBaseDay: Int? = null,
    @field:BeanFieldAnnotation(order = 5)
    var referDayLimit: Int? = null,
    @field:BeanFieldAnnotation(order = 6)
    var referUserLimit: Int? = null,
    @field:BeanFieldAnnotation(order = 7)
    @field:FieldDef(length = 50)
    var promotionTitle: String? = null,
    @field:BeanFieldAnnotation(order = 8)
    var promotionStrategyList: List<PromotionStrategyVO>? = null,
    @field:BeanFieldAnnotation(order = 9)
    @field:FieldDef(length = 200)
    var promotionFirstContent: String? = null,
    @field:BeanFieldAnnotation(order = 10)
    @field:FieldDef(length = 200)
    var promotionSecondContent: String? = null,
) : IResponse()
