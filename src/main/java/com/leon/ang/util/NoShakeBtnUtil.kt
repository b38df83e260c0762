/*
 * Debounces clicks with one shared timestamp, so every caller shares a single window.
 */
package com.leon.ang.util

// 防抖动点击工具
object NoShakeBtnUtil {

    private const val TAG = "NoShakeBtnUtil"
    private const val DIFF = 1000L
    private var lastClickTime: Long = 0

    fun isFastDoubleClick(diff: Long = DIFF): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        // A blocked click leaves lastClickTime unchanged. With the 1000 ms default, clicks at 0,
        // 600 and 1100 ms are accepted, blocked and accepted.
        return if (timeD < diff) {
            true
        } else {
            lastClickTime = time
            false
        }
    }
}
