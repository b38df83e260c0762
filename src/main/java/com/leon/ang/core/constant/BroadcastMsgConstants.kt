/*
 * Integer message codes used for broadcasts and messages. Each value must stay distinct from the
 * others, and the values are not assigned in declaration order.
 */
package com.leon.ang.core.constant

object BroadcastMsgConstants {
    const val MSG_REGISTER_CLIENT: Int = 1
    const val CURRENT_SPEED: Int = 20
    const val MSG_STATE_RUNNING: Int = 2               //正在运行
    const val MSG_STATE_NOT_RUNNING: Int = 3           //未运行
    const val MSG_STATE_START_SUCCESS: Int = 4         //启动成功
    const val MSG_STATE_START_FAIL: Int = 5            //启动失败
    const val MSG_STATE_STOP: Int = 7                  //关闭服务
    const val MSG_STATE_STOP_SUCCESS: Int = 8

    //登录账户过期
    const val MSG_LOGIN_STATUS_INVALID: Int = 12

    const val MSG_LOGIN_SUCCESS: Int = 17
    const val MSG_USER_VIP_INFO_UPDATED: Int = 18
    /**
     * These are message codes, separate from LimitTypeEnum values, where FLOW_LIMIT is 3.
     */
    const val FLOW_LIMIT: Int = 19
    const val SPEED_LIMIT: Int = 16

    //切换语言
    const val MSG_CHANGE_LANGUAGE: Int = 21

    //代理服务状态
    const val MSG_PROXY_SERVICE_INVALID: Int = 22

    //native异常错误
    const val GOLANG_ERROR: Int = 23
}
