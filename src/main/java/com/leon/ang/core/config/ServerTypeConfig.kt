/*
 * Int server type codes: FREE is 0, VIP is 1 and GAME is 2.
 */
package com.leon.ang.core.config

object ServerTypeConfig {

    // 公共服务器
    const val FREE = 0

    // VIP服务器
    const val VIP = 1

    // Game服务器
    const val GAME = 2

}
