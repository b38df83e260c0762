/*
 * Holds the web page's loading state and builds its URL by filling placeholders from cached user
 * data.
 */
package com.leon.ang.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.leon.ang.util.CacheUtil

class WebViewModel : ViewModel() {

    private val TAG = "WebViewModel"

    /**
     * Progress starts at 0 with the bar shown, so the bar is visible before the first update
     * arrives.
     */
    val progressBarVisible = MutableLiveData(true)

    val progress = MutableLiveData(0)

    val isLoadingVisible = MutableLiveData(false)

    /**
     * If the cached user info or VIP info is missing, the URL is returned with its placeholders
     * left in place. Otherwise {lang}, {token}, {version}, {vip} and {closeIcon} are replaced in
     * that order. For example, closeIcon 0 turns "c={closeIcon}" into "c=0".
     */
    fun getWebViewUrl(originalUrl: String?, closeIcon: Int): String {
        val userInfo = CacheUtil.getUserInfo()
        val userVipInfo = CacheUtil.getUserVipInfo()
        if (userInfo == null || userVipInfo == null) {
            Log.i(TAG, "loginInfo--->$userInfo")
            Log.i(TAG, "userVipInfo--->$userVipInfo")
            return originalUrl!!
        } else {
            // String.replace swaps every occurrence, so a placeholder that appears more than once
            // is filled everywhere.
            return originalUrl?.run {
                replace(
                    "{lang}",
                    CacheUtil.getStr("pref_language")!!
                ).replace("{token}", userInfo.loginToken)
                    .replace("{version}", "20301")
                    .replace("{vip}", userVipInfo.vipType.toString())
                    .replace("{closeIcon}", closeIcon.toString())
            }.toString()
        }
    }
}
