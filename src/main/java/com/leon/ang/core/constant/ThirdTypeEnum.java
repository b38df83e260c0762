/*
 * Pairs each third-party sign-in provider with the integer type listed above, through getType.
 */
package com.leon.ang.core.constant;

/**
 * 登录注册类型
 * 1  谷歌   2 Facebook
 */
public enum ThirdTypeEnum {
    GOOGLE(1),
    FACEBOOK(2);

    private int type;

    ThirdTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
