/*
 * Holds two string keys, display_limit_time and hidden_limit_time.
 */
package com.leon.ang.core.config

object GrayscaleConfig {

    // 显示限制时间
    const val DISPLAY_LIMIT_TIME = "display_limit_time"

    // 隐藏限制时间
    const val HIDDEN_LIMIT_TIME = "hidden_limit_time"

}
