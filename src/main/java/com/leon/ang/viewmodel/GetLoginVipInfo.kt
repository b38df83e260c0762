/*
 * Asks LoginUtil for the user's VIP info; a LeonClientException is printed and swallowed, so
 * callers never see it.
 */
package com.leon.ang.viewmodel

import com.leon.ang.LeonApplication
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.util.LoginUtil

internal suspend fun HomeViewModel.loadLoginVipInfo() {
    try {
        LoginUtil.getUserVipInfo(LeonApplication.instance)
    } catch (e: LeonClientException) {
        e.printStackTrace()
    }
}
