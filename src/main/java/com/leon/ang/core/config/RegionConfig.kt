/*
 * Int region codes: 1 is JAKARTA and 2 is NON_JAKARTA.
 */
package com.leon.ang.core.config

object RegionConfig {

    // 雅加达
    const val JAKARTA = 1

    // 非雅加达
    const val NON_JAKARTA = 2

}
