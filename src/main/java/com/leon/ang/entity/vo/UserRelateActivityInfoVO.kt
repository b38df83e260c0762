package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * This is not a data class, so equals compares identity. Both recruit code strings carry length = 12.
 */
class UserRelateActivityInfoVO (

    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 12)
    var recruitCode : String = "",
        /**
         * 0：不开 ，1开
         */
    @BeanFieldAnnotation(order = 2)
    var openBlindBox : Int? = null,

    @BeanFieldAnnotation(order = 3)
    @FieldDef(length = 12)
    var fillInRecruitCode : String? = null,
) : IResponse()
