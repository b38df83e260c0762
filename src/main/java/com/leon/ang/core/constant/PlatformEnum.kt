/*
 * Numeric ids for the PC, Android and iOS platforms.
 */
package com.leon.ang.core.constant

enum class PlatformEnum(val id: Int) {
    PC(0),
    ANDROID(1),
    IOS(2)
}
