/*
 * Holds one subscription record as an IResponse, with six fields numbered order 1 to 6 and
 * FieldDef length limits on the four strings: 100, 50, 100 and 300.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Every field is nullable and defaults to null, so an instance built with no arguments leaves all
 * six unset.
 */
class UserSubscriptionVO (

    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 100)
    var thirdPlatProductId : String? = null,

    @BeanFieldAnnotation(order = 2)
    @FieldDef(length = 50)
    var transactionId : String? = null,

    @BeanFieldAnnotation(order = 3)
    var thirdPlatType : Int? = null,

    @BeanFieldAnnotation(order = 4)
    @FieldDef(length = 100)
    var thirdPlatsNo : String? = null,

    @BeanFieldAnnotation(order = 5)
    @FieldDef(length = 300)
    var thirdSubscriptionToken : String? = null,

    @BeanFieldAnnotation(order = 6)
    var status : Int? = null,
) : IResponse()
