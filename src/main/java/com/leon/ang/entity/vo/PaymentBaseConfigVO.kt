/*
 * Holds one payment option as an IResponse: the product, its type, free days, original and current
 * price, discount and third-party platform details.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Fields carry BeanFieldAnnotation orders 1 to 8 in the order they are declared; only
 * thirdPlatProductId also sets a FieldDef length, which is 100.
 */
data class PaymentBaseConfigVO(
    @BeanFieldAnnotation(order = 1)
    var productId:Long=0,
    @BeanFieldAnnotation(order = 2)var type:Int=0,
    @BeanFieldAnnotation(order = 3)
    var freeDayNum:Int?=null,

    @BeanFieldAnnotation(order = 4)
    var originPrice:Long?=null,
    @BeanFieldAnnotation(order = 5)
    var price:Long?=null,
    @BeanFieldAnnotation(order = 6)var discount:Int=0,

    @BeanFieldAnnotation(order = 7)
    var thirdPlatType:Int?=null,

    @BeanFieldAnnotation(order = 8)
    @FieldDef(length = 100)
    var thirdPlatProductId:String="",

    ):IResponse() {

}
