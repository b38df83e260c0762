/*
 * Request tagged GUIDE_REPORT that sends a device token and the user's guide stage, with order
 * numbers 1 and 2 on the fields.
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

data class UserGuideReportDTO(
    @field:BeanFieldAnnotation(order = 1)
    @field:FieldDef(length = 128)
    var deviceToken: String?, // max length 128
    @field:BeanFieldAnnotation(order = 2)
    var guideStage: Int
) : IRequest(MsgType.GUIDE_REPORT)
