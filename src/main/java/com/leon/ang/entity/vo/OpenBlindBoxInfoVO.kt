package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Both bonuses arrive as nullable strings, not numbers, and stay null until set.
 */
data class OpenBlindBoxInfoVO(
    // 开启盲盒奖励
    @field:BeanFieldAnnotation(s = 1)
    @field:FieldDef(l = 10)
    var blindBoxBonus : String? = null,
    // 兑换距离奖励
    @field:BeanFieldAnnotation(s = 2)
    @field:FieldDef(l = 10)
    var redeemDistanceBonus : String? = null
): IResponse()
