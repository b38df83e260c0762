package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Every field is nullable and defaults to null, so an instance can hold no values at all. It is
 * not a data class, so equality is by identity.
 */
class UserSubscriptionVO (

    @BeanFieldAnnotation(s = 1)
    @FieldDef(l = 100)
    var thirdPlatProductId : String? = null,

    @BeanFieldAnnotation(s = 2)
    @FieldDef(l = 50)
    var transactionId : String? = null,

    @BeanFieldAnnotation(s = 3)
    var thirdPlatType : Int? = null,

    @BeanFieldAnnotation(s = 4)
    @FieldDef(l = 100)
    var thirdPlatsNo : String? = null,

    @BeanFieldAnnotation(s = 5)
    @FieldDef(l = 300)
    var thirdSubscriptionToken : String? = null,

    @BeanFieldAnnotation(s = 6)
    var status : Int? = null,
) : IResponse()
