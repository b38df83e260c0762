/*
 * Pairs each server tier with the integer type listed above, returned by getType.
 */
package com.leon.ang.core.constant;

/**
 * 0:免费 1:非免费
 *
 */

public enum ServerTypeEnum {

    FREE(0), VIP(1);
    private int type;

    ServerTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
