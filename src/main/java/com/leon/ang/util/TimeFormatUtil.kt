/*
 * Formats a millisecond duration as zero-padded hours:minutes:seconds, dropping leftover
 * milliseconds. For example, 3,725,000 ms gives 01:02:05, and hours are not capped at 24.
 */
package com.leon.ang.util

object TimeFormatUtil {

    // 毫秒转成 时:分:秒
    fun formatDuration(duration: Long): String {
        val seconds = duration / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

}
