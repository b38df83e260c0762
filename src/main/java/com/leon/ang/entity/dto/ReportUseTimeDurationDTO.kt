package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * 上报使用时长入参: when counting started, how long was used, and the device.
 */
data class ReportUseTimeDurationDTO(
    @BeanFieldAnnotation(order = 1)
    val timeStamp: Long,
    @BeanFieldAnnotation(order = 2)
    val useDuration: Long,
    @BeanFieldAnnotation(order = 3)
    @FieldDef(length = 128)
    val deviceToken: String
) : IRequest(MsgType.REPORT_USE_TIME_DURATION)
