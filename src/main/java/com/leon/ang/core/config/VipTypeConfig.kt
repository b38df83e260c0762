/*
 * Int VIP type codes, plus three checks that group them.
 */
package com.leon.ang.core.config

object VipTypeConfig {

    //非Vip
     const val NON_VIP = 0

    //试用Vip
     const val TRIAL_VIP = 1

    //月Vip
     const val MONTH = 2

    //年Vip
     const val YEAR = 3

    //过期Vip
     const val EXPIRED = 4

    //退款Vip
     const val REFUND = 5

    //周Vip
     const val WEEK = 6

    /**
     * True only for WEEK, MONTH and YEAR; null, TRIAL_VIP, EXPIRED, REFUND and unknown codes give
     * false.
     */
    fun isVip(type: Int?): Boolean {
        return type == WEEK || type == MONTH || type == YEAR
    }

    /**
     * Widens isVip with TRIAL_VIP, REFUND and EXPIRED; NON_VIP, null and unknown codes give false.
     */
    fun isShowExpireTime(type: Int?): Boolean {
        return isVip(type) || type == TRIAL_VIP || type == REFUND || type == EXPIRED
    }

    /**
     * EXPIRED never counts as valid. An expiry equal to the current millis still counts as valid.
     */
    fun isValid(type: Int?, expirationTime: Long): Boolean {
        return (isVip(type) || type == TRIAL_VIP || type == REFUND) && expirationTime >= System.currentTimeMillis()
    }
}
