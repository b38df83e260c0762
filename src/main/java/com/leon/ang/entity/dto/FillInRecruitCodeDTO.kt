package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Only activitySource may be null; the l limits are 12, 128 and 20.
 */
data class FillInRecruitCodeDTO(

    @FieldDef(l = 12)
    @BeanFieldAnnotation(s = 1)
    var recruitCode: String,

    @FieldDef(l = 128)
    @BeanFieldAnnotation(s = 2)
    var deviceToken: String,
    @FieldDef(l = 20)
    @BeanFieldAnnotation(s = 3)
    var activitySource: String?

) : IRequest(MsgType.FILL_IN_RECRUIT_CODE)
