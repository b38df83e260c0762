/*
 * Formats an epoch-millisecond timestamp with the given pattern, yyyy-MM-dd by default, in the
 * default locale and time zone. A null timestamp yields an empty string.
 */
package com.leon.ang.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    private const val DEFAULT_FORMAT = "yyyy-MM-dd"
    const val FORMAT_YEAR = "yyyy-MM-dd - HH:mm"

    fun formatTimes(timeStamp: Long?, format: String = DEFAULT_FORMAT): String {
        if (timeStamp == null) {
            return ""
        }
        val sdf: SimpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(Date(timeStamp)) //时间戳转换成时间
    }


}
