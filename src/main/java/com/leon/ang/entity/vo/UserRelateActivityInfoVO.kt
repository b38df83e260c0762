package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * This is not a data class, so equals compares identity. Both recruit code strings carry l = 12.
 */
class UserRelateActivityInfoVO (

    @BeanFieldAnnotation(s = 1)
    @FieldDef(l = 12)
    var recruitCode : String = "",
        /**
         * 0：不开 ，1开
         */
    @BeanFieldAnnotation(s = 2)
    var openBlindBox : Int? = null,

    @BeanFieldAnnotation(s = 3)
    @FieldDef(l = 12)
    var fillInRecruitCode : String? = null,
) : IResponse()
