/*
 * Pairs each log category with the integer type listed above, returned by getType.
 */
package com.leon.ang.core.constant;

/**
 * 1:行为日志 2:PING日志 3:拨号日志 4:安装推荐值日志
 */

public enum LogTypeEnum {
    BEHAVIOR_LOG(1), PING_LOG(2), DIALOG_LOG(3), INSTALL_REFERRER_LOG(4),;

    private int type;

    LogTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
