package com.leon.ang.core.config

/**
 * 定义一些断开的常量信息
 */
object DisconnectConfig {

    /**
     * 0：用户主动点击断开VPN
     */
    const val DISCONNECT_CLICK = 0

    /**
     * 1：用户被挤下线
     */
    const val DISCONNECT_FCM = 1

    /**
     * 2：用户登录被踢
     */
    const val DISCONNECT_LOGIN = 2

    /**
     * 3：用户主动更换代理连接
     */
    const val DISCONNECT_SELECT_SERVER = 3

    /**
     * 4：流量耗尽，被断开
     */
    const val DISCONNECT_FLOW_LIMIT = 4

    /**
     * 5：预约 识别到IP 不可用
     */
    const val DISCONNECT_IP_INVALID = 5
}
