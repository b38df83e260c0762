/*
 * Pairs each verification-code purpose with the send type listed above, through getSendType.
 */
package com.leon.ang.core.constant;

/**
 * 1:注册发送验证码  2:找回密码发送验证码
 */

public enum SendTypeEnum {

    SIGNUP(1),
    RESET_PWD(2);
    private int sendType;

    SendTypeEnum(int sendType) {
        this.sendType = sendType;
    }

    public int getSendType() {
        return sendType;
    }
}
