package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Both strings share length = 128; sendType is an Int at order = 3.
 */
data class EmailSendDTO(

    /**
     * 设备Token
     */
    @FieldDef(length = 128)
    @BeanFieldAnnotation(order = 1) var deviceToken: String?,


    @FieldDef(length = 128)
    @BeanFieldAnnotation(order = 2) var email: String?,

    /**
     * 发送类型
     */
    @BeanFieldAnnotation(order = 3) var sendType: Int,


    ) : IRequest(MsgType.EMAIL_SEND)
