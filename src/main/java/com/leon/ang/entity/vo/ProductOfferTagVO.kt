package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Unlike the other VOs, both fields are immutable vals defaulting to null.
 */
data class ProductOfferTagVO(
    @BeanFieldAnnotation(s = 1)
    @FieldDef(l = 200)
    val offerTag:String?=null,
    @BeanFieldAnnotation(s = 2)
    @FieldDef(l = 50)
    val transactionId:String?=null,
):IResponse() {
}
