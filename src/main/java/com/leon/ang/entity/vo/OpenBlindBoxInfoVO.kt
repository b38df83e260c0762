/*
 * Response with the two blind-box reward texts. The order values put them in sequence 1 then 2,
 * and each declares FieldDef length 10.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

data class OpenBlindBoxInfoVO(
    // 开启盲盒奖励
    @field:BeanFieldAnnotation(order = 1)
    @field:FieldDef(length = 10)
    var blindBoxBonus : String? = null,
    // 兑换距离奖励
    @field:BeanFieldAnnotation(order = 2)
    @field:FieldDef(length = 10)
    var redeemDistanceBonus : String? = null
): IResponse()
