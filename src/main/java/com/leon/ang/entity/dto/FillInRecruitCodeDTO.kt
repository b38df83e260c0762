package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Only activitySource may be null; the length limits are 12, 128 and 20.
 */
data class FillInRecruitCodeDTO(

    @FieldDef(length = 12)
    @BeanFieldAnnotation(order = 1)
    var recruitCode: String,

    @FieldDef(length = 128)
    @BeanFieldAnnotation(order = 2)
    var deviceToken: String,
    @FieldDef(length = 20)
    @BeanFieldAnnotation(order = 3)
    var activitySource: String?

) : IRequest(MsgType.FILL_IN_RECRUIT_CODE)
