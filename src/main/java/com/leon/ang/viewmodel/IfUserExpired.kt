/*
 * Returns true, after a toast, when a type-1 server needs VIP status the user lacks; other server
 * types always return false.
 */
package com.leon.ang.viewmodel

import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.ToastUtil

internal fun HomeViewModel.ifUserExpired(serverType: Int): Boolean {
    if (serverType != 1) return false
    val vipInfo = vipInfo.value
    if (vipInfo != null && vipInfo.vipType == 0) {
        ToastUtil.showToast(LeonApplication.instance, R.string.please_login_vip)
        return true
    } else if (!CacheUtil.getBool("is_vip")) {
        ToastUtil.showToast(LeonApplication.instance, R.string.vip_user_expire)
        return true
    }
    return false
}
