/*
 * Numeric types for normal use and for speed, flow or duration limits.
 */
package com.leon.ang.core.constant

enum class LimitTypeEnum(val type: Int) {
    NORMAL(1),
    SPEED_LIMIT(2),
    FLOW_LIMIT(3),
    TIME_DURATION_LIMIT(4)
}
