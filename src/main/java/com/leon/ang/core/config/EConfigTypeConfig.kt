package com.leon.ang.core.config

/**
 * Outbound protocols; the value is the protocol name written into the outbound.
 */
object EConfigTypeConfig {
    const val SHADOWSOCKS = "shadowsocks"
}
