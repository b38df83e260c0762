/*
 * Turns exceptions into text and sends them as "exception_event" tracking events through
 * TDAnalytics.
 */
package com.leon.ang.util

import android.content.Context
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.core.exception.LeonClientException
import org.json.JSONException
import org.json.JSONObject

object ReportLogUtil {

    /**
     * 异常信息转字符串
     *
     * @param e Exception
     */
    fun exceptionToString(e: Exception): String {
        // Gives "ClassName:message" followed by each stack frame, each frame after a "#".
        val sb = StringBuilder(e.javaClass.name)
        sb.append(":")
        sb.append(e.message)
        for (e1 in e.stackTrace) {
            sb.append("#")
            sb.append(e1.toString())
        }
        return sb.toString()
    }


    /**
     * 埋点上报异常信息
     *
     * @param e Exception
     */
    fun reportException(context: Context?, e: Exception?) {
        try {
            val data = JSONObject()
            if (e is LeonClientException) {
                // Client exceptions send their own message, which needs the context.
                data.put("msg", e.getMsg(context))
            } else {
                // A null exception is sent with a null message.
                data.put("msg", if (e != null) exceptionToString(e) else null)
            }
            TDAnalytics.track("exception_event", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
