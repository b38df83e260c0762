/*
 * Request data reporting an exception, sent as MsgType.EXCEPTION_REPORT, with three ordered text
 * fields. The exception class and message are each 100 long, and the detail text is 500.
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * None of the three fields accepts null.
 */
data class ReportExceptionDTO(

    /**1.异常类型 */
    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 100)
    var exceptionClass: String,

    /**2.错误信息*/
    @BeanFieldAnnotation(order = 2)
    @FieldDef(length = 100)
    var message: String,

    /**3.异常信息*/
    @BeanFieldAnnotation(order = 3)
    @FieldDef(length = 500)
    var exceptionInfo: String,

    ) : IRequest(MsgType.EXCEPTION_REPORT)
