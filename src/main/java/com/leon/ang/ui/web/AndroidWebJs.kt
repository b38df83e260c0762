/*
 * Gives web page script bridge methods for closing the activity, downloading a file through
 * DownloadService, reading the screen width, launching activities or external apps, and posting UI
 * events on LiveDataBus. download stores url and type in fields, and startService reads those
 * fields into the intent extras, so they must be set before startService runs.
 */
package com.leon.ang.ui.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.JavascriptInterface

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.service.DownloadService
import com.leon.ang.util.AppPackageUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.PermissionUtil


class AndroidWebJs(val context: Activity) {
    /**
     * Holds the last accepted download url and type; both are empty until download receives
     * non-empty values, and each new call overwrites them.
     */
    var url = ""
    var type = ""

    @JavascriptInterface
    fun close() {
        context.finish()
    }

    @JavascriptInterface
    fun download(url: String?, type: String) {
        if (url.isNullOrEmpty())return
        if (type.isEmpty())return
        this.url = url
        this.type = type
        // On API 33 and above the service starts without the storage check. Below that, a true
        // result from checkWritePermission requests WRITE_EXTERNAL_STORAGE with request code 1001
        // and returns without starting the service.
        if (Build.VERSION.SDK_INT >= 33) {
            startService()
        } else {
            val check = PermissionUtil.checkWritePermission(context)
            if (check) {
                ActivityCompat.requestPermissions(
                    context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001
                )
                return
            }
            startService()
        }
    }

    @JavascriptInterface
    fun getWidth(): Int {
        val systemService = context.getSystemService(Context.WINDOW_SERVICE)
        val windowManager = systemService as WindowManager
        val outMetrics = DisplayMetrics()
        // Returns the default display's width in pixels.
        windowManager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * 跳转activity
     * @param activity activity
     * @param isFinish isFinish
     */
    @JavascriptInterface
    fun jumpToActivity(activity: String?, isFinish: Boolean) {
        if (!activity.isNullOrEmpty()) {
            try {
                // The argument must be a fully qualified class name. A lookup or start failure is
                // only logged, and isFinish still closes the current activity.
                val clazz = Class.forName(activity)
                val intent = Intent(context, clazz)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isFinish) {
                context.finish()
            }
        }
    }

    /**
     * 用自带浏览器打开
     * @param url url
     */
    @JavascriptInterface
    fun openBrowser(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        }
    }

    /**
     * 打开谷歌商店APP
     * @param url url
     */
    @JavascriptInterface
    fun openGooglePlay(url: String?) {
        AppPackageUtil.openGooglePlay(context, url)
    }

    /**
     * 显示或者隐藏导航
     * @param isShow isShow
     */
    @JavascriptInterface
    fun showNavigation(isShow: Boolean) {
        LiveDataBus.with("dismiss_tab_navigation").postValue(isShow)
    }

    /**
     * 开始新人奖励
     */
    @JavascriptInterface
    fun startNewcomerRewards() {
        // No start event is posted while AppDataInfoManager reports that rewards are already in
        // progress.
        if (AppDataInfoManager.inNewcomerRewards) return
        LiveDataBus.with("start_newcomer_rewards").postValue(true)
    }

    fun startService() {
        val intent = Intent()
        intent.putExtra("url", url)
        intent.putExtra("type", type)
        try {
            intent.setClass(context.applicationContext, DownloadService::class.java)
            // The check is strictly greater than N_MR1 (API 25), so API 26 and above take the
            // foreground-service path.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                //8.0以上
                ContextCompat.startForegroundService(context, intent)
            } else {
                //8.0以下
                context.startService(intent)
            }
        } catch (e: Exception) {
            // Any failure while setting up or starting the service is logged, and the download
            // request is dropped.
            e.printStackTrace()
        }
    }
}
