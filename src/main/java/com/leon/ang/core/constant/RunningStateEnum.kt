package com.leon.ang.core.constant

enum class RunningStateEnum(
    var state: Int
) {
    NOT_CONNECTED(0),   // 初始状态
    CONNECTING(1),      // 连接中
    CONNECTED(2),       // 已连接
    DISCONNECTING(3);   // 断开中
}
