package com.leon.ang.entity.bean

import com.leon.ang.core.config.VipTypeConfig

/**
 * User levels as seen by the VIP-server check. Normal and expired users are the vipType codes of
 * VipTypeConfig; the other levels have no code in the vipType the server sends here, so they get
 * values outside 0..6 and such users fall through to the expiry-time check.
 */
object UserVipInfoBean {
    const val PLAT_NORMAL_USER = VipTypeConfig.NON_VIP
    const val PLAT_EXPIRED_USER = VipTypeConfig.EXPIRED
    const val PLAT_FREE_USER = 7
    const val PLAT_VIP_USER = 8
    const val TRUNC_X_CARD_USER = 9
    const val TRUNC_X_CARD_EXPIRED_USER = 10
}
