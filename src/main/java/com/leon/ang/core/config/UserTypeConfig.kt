/*
 * Int user type codes from 0 to 3: normal, blocked, allowed and tourist.
 */
package com.leon.ang.core.config

object UserTypeConfig {

    // 普通用户
    const val NORMAL_USER = 0

    // 封禁用户
    const val BLOCK_USER = 1

    // 允许用户
    const val ALLOW_USER = 2

    // 游客用户
    const val TOUR_USER = 3

}
