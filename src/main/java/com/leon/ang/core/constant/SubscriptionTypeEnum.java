/*
 * Numbers subscription purchase kinds from 0 (new, renew, restore), returned by getType.
 */
package com.leon.ang.core.constant;

public enum  SubscriptionTypeEnum {
    NEW_SUBSCRIPTION(0),
    RENEW_SUBSCRIPTION(1),
    RESTORE_SUBSCRIPTION(2);

    private int type;

    SubscriptionTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
