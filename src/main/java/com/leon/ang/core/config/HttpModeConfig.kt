package com.leon.ang.core.config

/**
 *
 * Http请求模式
 */
object HttpModeConfig {
    //普通模式
    const val COMMON = 0

    // 备用域名
    const val BACKUP_HOST = 1

    // DNS IP
    const val DNS_IP = 2

    // CDN 域名
    const val CDN_DOMAIN = 3
}
