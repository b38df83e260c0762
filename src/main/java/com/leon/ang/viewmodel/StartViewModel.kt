/*
 * Runs the app's startup work on the IO dispatcher and uses enterNextAct to signal when the screen
 * may move on. initDefaultSettings fills cached preferences only where no value is stored yet.
 * loadInfo runs its steps in order: load the server parameter config, initialise analytics,
 * request the channel config download, try auto-login, report duration, then post true. A failed
 * parameter load is published on the "auto_login_fail" bus key. Other exceptions are only printed.
 */
package com.leon.ang.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.config.AppConfig
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.DeviceUtil
import com.leon.ang.util.DomainUtil
import com.leon.ang.util.DownloadUtil
import com.leon.ang.util.FileUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.LoginUtil
import com.leon.ang.util.ReportDurationUtil
import com.leon.ang.util.SettingsUtil
import com.leon.ang.util.TDAnalyticsUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response

class StartViewModel : ViewModel() {

    private val TAG = "StartViewModel"

    /**
     * This stays false unless loadInfo completes every step, including a successful auto-login. It
     * is set with postValue from a background thread, so observers receive it later on the main
     * thread.
     */
    var enterNextAct = MutableLiveData(false)

    /// 初始化本地保存的默认配置信息
    fun initDefaultSettings() = viewModelScope.launch(Dispatchers.IO) {
        try {
            // -1 marks an unset mode. A mode that is already stored is kept, and only a first
            // launch gets 1.
            if (CacheUtil.getInt("pref_vpn_mode", -1) == -1)
                CacheUtil.set("pref_vpn_mode", 1)
            // The MAC address is read once and cached, and later launches reuse the stored value.
            if (TextUtils.isEmpty(CacheUtil.getStr("mac"))) {
                CacheUtil.set("mac", DeviceUtil.getMacAddress(LeonApplication.instance))
            }
            // A token fetch is requested only while no push token is cached.
            if (TextUtils.isEmpty(CacheUtil.getStr("push_token"))) {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadBackupDomain() {
        DomainUtil.loadBackupDomain(LeonApplication.instance)
    }

    /// 准备请求接口的通用信息（参数配置、频道信息下载等）
    fun loadInfo() = viewModelScope.launch(Dispatchers.IO) {
        try {
            val deviceToken = DeviceUtil.getDeviceToken(LeonApplication.instance)
            /// 加载后台参数配置
            if (!SettingsUtil.loadParamsConfig(LeonApplication.instance, deviceToken)) {
                LiveDataBus.with("auto_login_fail")
                    .postValue(LeonApplication.instance.getString(R.string.reopen_app))
                return@launch
            }

            /// 初始化 TD 数据上报
            TDAnalyticsUtil.initTDSDK(LeonApplication.instance, deviceToken)

            //下载vpn的配置文件
            downloadChannel()

            /// 自动登录
            val isLogin = LoginUtil.autoLogin(false, deviceToken)
            // Without a login the flow stops here, so no duration is reported and enterNextAct
            // stays false.
            if (!isLogin) return@launch

            /// 上报使用时长
            ReportDurationUtil.reportDuration(true)

            enterNextAct.postValue(true)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the channel config as v2ray_config.txt under CHANNEL_CONFIG_PATH. The result comes
     * through the listener callbacks rather than a return value.
     */
    private suspend fun downloadChannel() {
        withContext(Dispatchers.IO) {
            val channelUrl = AppDataInfoManager.getChannelConfigUrl()
            DownloadUtil.downloadFile(channelUrl, object : DownloadUtil.OnDownloadListener {
                override fun downloadSuccess(response: Response) {
                    // Every early return closes the response so its connection is released. A
                    // non-2xx status leaves any earlier config file unchanged.
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }

                    val isCreateDir = FileUtil.createOrExistsDir(AppConfig.CHANNEL_CONFIG_PATH)
                    Log.i(TAG, "isCreateDir-->$isCreateDir")
                    if (!isCreateDir) {
                        response.close()
                        return
                    }

                    val isCreateFile =
                        FileUtil.createOrExistsFile("${AppConfig.CHANNEL_CONFIG_PATH}v2ray_config.txt")
                    Log.i(TAG, "isCreateFile-->$isCreateFile")
                    if (!isCreateFile) {
                        response.close()
                        return
                    }

                    // FileOutputStream truncates the file, so a successful download replaces the
                    // whole previous config.
                    val file = File("${AppConfig.CHANNEL_CONFIG_PATH}v2ray_config.txt")

                    val body = response.body
                    val source = body?.source()

                    if (source != null) {
                        FileOutputStream(file).use {
                            // readByteArray loads the entire body into memory before it is
                            // written.
                            it.write(source.readByteArray())
                            it.flush()
                        }
                        source.close()
                    }

                    response.close()
                }

                override fun downloadFile(e: IOException) {

                }
            })

        }
    }
}
