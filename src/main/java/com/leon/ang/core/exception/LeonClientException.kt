/*
 * Carries an app error as a numeric code, an optional string resource, a detail message and a
 * trace number. getMsg joins the parts that are set into one display string. The raw-int
 * constructor takes server values and sets no resource.
 */
package com.leon.ang.core.exception

import android.content.Context

/**
 * APP业务异常
 */
class LeonClientException : RuntimeException {
    var code: Int = 0

    var resId: Int = 0

    /**
     * 详情
     */
    var msg: String? = null

    var traceCode = 0

    constructor(exceptionCode: ExceptionCode) {
        this.code = exceptionCode.code
        this.resId = exceptionCode.resId
        this.msg = ""
    }

    constructor(exceptionCode: ExceptionCode, msg: String?) {
        this.code = exceptionCode.code
        this.resId = exceptionCode.resId
        this.msg = msg
    }

    constructor(exceptionCode: ExceptionCode, traceCode: Int) {
        this.code = exceptionCode.code
        this.resId = exceptionCode.resId
        this.traceCode = traceCode
    }

    /**
     * resId stays 0 here, so getMsg returns only the server message.
     */
    constructor(serverCode: Int, serverMsg: String?) {
        this.code = serverCode
        this.msg = serverMsg
    }

    /**
     * Parts are joined without separators: a blank msg and a traceCode of 7 give "<resource text>
     * [7]".
     */
    fun getMsg(context: Context?): String {
        val builder = StringBuilder()
        if (resId > 0 && context != null) {
            builder.append(context.getString(resId))
        }
        if (this.msg != null && this.msg!!.trim().isNotEmpty()) {
            builder.append(this.msg)
        }
        if (traceCode > 0) {
            builder.append(" [")
            builder.append(traceCode)
            builder.append("]")
        }
        return builder.toString()
    }
}
