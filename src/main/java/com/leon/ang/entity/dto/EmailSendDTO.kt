package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * Both strings share l = 128; sendType is an Int at s = 3.
 */
data class EmailSendDTO(

    /**
     * 设备Token
     */
    @FieldDef(l = 128)
    @BeanFieldAnnotation(s = 1) var deviceToken: String?,


    @FieldDef(l = 128)
    @BeanFieldAnnotation(s = 2) var email: String?,

    /**
     * 发送类型
     */
    @BeanFieldAnnotation(s = 3) var sendType: Int,


    ) : IRequest(MsgType.EMAIL_SEND)
