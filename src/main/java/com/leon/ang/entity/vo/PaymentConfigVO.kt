/*
 * Bundles PaymentBaseConfigVO entries and an optional vipTryBenefit into one IResponse.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

/**
 * 返回给客户端的支付配置信息
 */
class PaymentConfigVO:IResponse() {
    /**
     * Given order 2, though it is declared before the order-1 list below.
     */
    @BeanFieldAnnotation(order = 2)
    var vipTryBenefit:Int?=null

    @BeanFieldAnnotation(order = 1)
    var paymentConfigList: MutableList<PaymentBaseConfigVO> = mutableListOf()
}
