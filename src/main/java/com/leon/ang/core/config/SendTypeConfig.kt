/*
 * Int send-type codes: SIGNUP is 1 and RESET_PWD is 2.
 */
package com.leon.ang.core.config

object SendTypeConfig {

    // 注册
    const val SIGNUP = 1

    // 重置密码
    const val RESET_PWD = 2

}
