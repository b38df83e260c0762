/*
 * Carries an optional offer tag and an optional transaction id as an IResponse.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * FieldDef sets a length of 200 for offerTag and 50 for transactionId.
 */
data class ProductOfferTagVO(
    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 200)
    val offerTag:String?=null,
    @BeanFieldAnnotation(order = 2)
    @FieldDef(length = 50)
    val transactionId:String?=null,
):IResponse() {
}
