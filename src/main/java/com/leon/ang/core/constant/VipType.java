/*
 * Tests integer VIP type codes: 2, 3 and 6 always count as active, while 1 and 5 count only until
 * expireTime (epoch milliseconds) passes.
 */
package com.leon.ang.core.constant;

public class VipType {


    public static boolean isVipActive(int type, long expireTime) {
        return VipType.isPaidVip(type) || (type == 1 || type == 5) && expireTime >= System.currentTimeMillis();
    }


    public static boolean isPaidVip(int type) {
        return type == 6 || type == 2 || type == 3;
    }


}
