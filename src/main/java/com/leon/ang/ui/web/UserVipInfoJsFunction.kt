/*
 * Lets page script read the cached login token, report an expired login, and push updated VIP data
 * back into the app cache.
 */
package com.leon.ang.ui.web

import android.app.Activity
import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.leon.ang.R
import com.leon.ang.entity.bean.LoginInvalidBean
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus

import java.lang.reflect.Type

import org.json.JSONObject

class UserVipInfoJsFunction(val activity: Activity?) {
        @JavascriptInterface
        fun getLoginInfo(): String? {
            // Returns null when no user is cached.
            return CacheUtil.getUserInfo()?.loginToken
        }

        @JavascriptInterface
        fun loginStatusInvalid() {
            LiveDataBus.with("msg_login_status_invalid")
                .postValue(LoginInvalidBean(-1, activity?.getString(R.string.login_status_expired_relogin)))
            activity?.finish()
        }

        @JavascriptInterface
        fun updateVipInfo(userVipInfoJson: String?) {
            val vipInfo = CacheUtil.getUserVipInfo()
            try {
                // The JSON is parsed into a generic map and wrapped in a JSONObject so that
                // refreshUserVipInfo can update the cached object. If no VIP info is cached, null
                // is still posted and passed to setUserVipInfo. A parse error is logged and skips
                // both the post and the save.
                val type: Type = object : TypeToken<Map<String?, Any?>?>() {
                }.type
                val h5VipData: Map<String, Any>? = Gson().fromJson(userVipInfoJson, type)
                vipInfo?.refreshUserVipInfo(JSONObject(h5VipData))
                //跟新livedata 通知各个界面
                LiveDataBus.with("get_vip_state").postValue(vipInfo)
                CacheUtil.setUserVipInfo(vipInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

}
