/*
 * Request data reporting a share, sent as MsgType.REPORT_SHARE. It carries a required repeat token
 * (length 100) and an optional share platform (length 50).
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * sharePlatform is nullable, so a share can be reported without naming a platform.
 */
data class ReportShareDTO(

    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 100)
    var repeatToken: String,

    @BeanFieldAnnotation(order = 2)
    @FieldDef(length = 50)
    var sharePlatform: String?,

): IRequest(MsgType.REPORT_SHARE)
