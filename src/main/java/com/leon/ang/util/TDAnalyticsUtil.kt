/*
 * Sets up the TDAnalytics SDK and feeds it user properties and events. initTDSDK fetches a server
 * timestamp on an IO thread, then on the main thread calibrates the SDK clock, starts the SDK, and
 * registers super properties and auto-tracking. dealInstallReferralInfo reads the Play install
 * referrer once, gated by the cached "referrer_info_version" marker. It hands the referrer string
 * to setGpInstallReferrer, which parses the utm pairs into user properties and may submit a
 * recruit code. The remaining methods set login, tourist and VIP user properties or track single
 * events through the same static TDAnalytics calls.
 */
package com.leon.ang.util

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import cn.thinkingdata.analytics.TDAnalytics
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.dto.FillInRecruitCodeDTO
import com.leon.ang.entity.vo.SystemBaseConfigVO
import com.leon.ang.entity.vo.UserBaseInfoVO
import com.leon.ang.entity.vo.UserLoginInfoVO
import com.leon.ang.core.hex.IRequest
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.http.HttpUtil
import java.lang.reflect.InvocationTargetException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Stateless singleton; the only field is the log tag, and all persistent state lives in CacheUtil
 * and the TDAnalytics SDK.
 */
object TDAnalyticsUtil {
    private const val TAG = "TDAnalyticsUtil"

    /**
     * 解析是否存在utm，并将参数保存在map中
     * @param data utm字符串
     * @return utm参数
     */
    private fun parseUtm(data: String): Map<String, String>? {
        // Returns null only when an exception is thrown; empty input gives an empty map, because
        // "" splits to one empty piece that dropLastWhile removes.
        try {
            //分割为每组数据
            val split = data.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val map = HashMap<String, String>()
            for (element in split) {
                if (TextUtils.isEmpty(element)) {
                    continue
                }
                //分割每条记录的key和value
                val keyValue =
                    element.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Only exact key=value pairs are kept: "a=b=c" splits into 3 parts and "a="
                // becomes ["a"], so both are ignored. Values are stored as-is, without URL
                // decoding, and a repeated key keeps its last value.
                if (keyValue.size == 2) {
                    map[keyValue[0]] = keyValue[1]
                }
            }
            return map
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 初始化TDAnalytics SDK
    suspend fun initTDSDK(context: Context, deviceToken: String?) {
        // The network query runs on IO, and all SDK calls are then made on Main inside the nested
        // withContext.
        withContext(Dispatchers.IO) {
            // 默认使用本地时间，优先使用服务端时间戳
            var timestamp = System.currentTimeMillis()
            // An exception or a null config response falls back to the local clock.
            try {
                val systemBaseConfigVO =
                    HttpUtil.httpPost(context, IRequest(MsgType.QUERY_SYSTEM_BASE_CONFIG), SystemBaseConfigVO::class.java)
                if (systemBaseConfigVO != null) {
                    timestamp = systemBaseConfigVO.timestamp
                }
            } catch (e: Exception) {
                ReportLogUtil.reportException(context, e)
            }
            // Fixes the chosen timestamp, either the server value or the local fallback, before it
            // is handed to the main-thread block.
            val finalTimestamp = timestamp
            // calibrateTime is called before init, so the correction is already set when the SDK
            // starts; setDistinctId follows init.
            withContext(Dispatchers.Main) {

                // 校正时间
                TDAnalytics.calibrateTime(finalTimestamp)
                // 初始化TDAnalytics
                TDAnalytics.init(
                    context,
                    AppDataInfoManager.teAppId,
                    AppDataInfoManager.teServerUrl
                )
                // SDK logging stays off.
                TDAnalytics.enableLog(false)
                // 设置访客ID
                TDAnalytics.setDistinctId(deviceToken)

                // 注册事件属性
                try {
                    // Super properties are attached to every later event; a JSONException here
                    // skips all of them but still lets auto-tracking be enabled.
                    val superProperties = JSONObject()
                    superProperties.put("channel", "google")
                    superProperties.put("android_sdk", Build.VERSION.SDK_INT)
                    superProperties.put("mac", CacheUtil.getStr("mac"))
                    // 生产环境
                    superProperties.put("profile", "prod")
                    // 线上灰度统计tag
                    AppDataInfoManager.limitTimeGray?.let {
                        // true maps to "display_limit_time" and false to "hidden_limit_time".
                        // Because put returns a non-null object, the elvis branch runs only when
                        // limitTimeGray is null, which stores an empty string.
                        superProperties.put(
                            "gray_tag",
                            if (it) "display_limit_time" else "hidden_limit_time"
                        )
                    } ?: superProperties.put("gray_tag", "")
                    TDAnalytics.setSuperProperties(superProperties)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 开启自动采集事件（事件类型位掩码）
                TDAnalytics.enableAutoTrack(59)
            }
        }
    }

    /**
     * 获取安装来源的referrer信息，该方法可多次调用获取的都是安装时的第一次来源
     *
     * @param context 上下文
     */
    suspend fun dealInstallReferralInfo(context: Context) {
        withContext(Dispatchers.IO) {
            // Skips all work once the cached marker is at least 20301; the marker is written only
            // after a successful OK read, so failed or unsupported attempts retry on the next
            // call.
            if (CacheUtil.getInt("referrer_info_version", 0) >= 20301) {
                return@withContext
            }
            // The connection result arrives asynchronously in the listener, so this coroutine
            // returns before the referrer is read.
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            // 连接建立。
                            try {
                                // Reading the referrer can throw, in which case the catch below
                                // closes the connection and leaves the marker unset.
                                val response = referrerClient.installReferrer
                                // 在协程中处理联网请求
                                MainScope().launch(Dispatchers.IO) {
                                    // The upload runs in a new MainScope coroutine on IO, and the
                                    // connection is closed only after it finishes.
                                    setGpInstallReferrer(context, response.installReferrer)
                                    // 结束连接以释放资源
                                    referrerClient.endConnection()
                                }
                                // The marker is written right after the launch, without waiting
                                // for the upload to complete.
                                CacheUtil.set(
                                    "referrer_info_version",
                                    20301
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                referrerClient.endConnection()
                            }
                        }

                        // Nothing is stored here, so a later call tries the connection again.
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                            // API 不受支持（要么应用程序没有来自 Google Play 商店的安装，要么它不支持该功能）
                            {}

                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                            // 由于某些其他故障，无法建立连接。
                        {
                        }
                    }
                }

                // No action is taken; the connection is not reopened here.
                override fun onInstallReferrerServiceDisconnected() {
                    // 尝试在下次调用 startConnection() 时重新连接。
                }
            })
        }
    }

    /**
     * 解析GP安装referrer中的utm参数并设置到用户属性中，带有邀请码时提交邀请码
     *
     * @param context 上下文
     * @param installReferrer 安装referrer字符串
     */
    suspend fun setGpInstallReferrer(context: Context, installReferrer: String) {
        withContext(Dispatchers.IO) {
            // The raw referrer string is logged at info level.
            Log.i(TAG, installReferrer)
            // Stops only when parsing threw; an empty map still produces empty utm properties.
            val map = parseUtm(installReferrer) ?: return@withContext
            try {
                val gpInstallReferrerProperties = JSONObject()
                // Missing keys become empty strings, so the four core utm properties are always
                // present on the user.
                val utmSource = if (map.containsKey("utm_source")) map["utm_source"] else ""
                val utmMedium = if (map.containsKey("utm_medium")) map["utm_medium"] else ""
                val utmCampaign = if (map.containsKey("utm_campaign")) map["utm_campaign"] else ""
                val utmContent = if (map.containsKey("utm_content")) map["utm_content"] else ""
                gpInstallReferrerProperties.put("google_play_utm_source", utmSource)
                gpInstallReferrerProperties.put("google_play_utm_medium", utmMedium)
                gpInstallReferrerProperties.put("google_play_utm_campaign", utmCampaign)
                gpInstallReferrerProperties.put("google_play_utm_content", utmContent)
                // Term and keyword are added only when the referrer contains them.
                if (map.containsKey("utm_term")) {
                    gpInstallReferrerProperties.put("google_play_utm_term", map["utm_term"])
                }
                if (map.containsKey("utm_keyword")) {
                    gpInstallReferrerProperties.put("google_play_utm_keyword", map["utm_keyword"])
                }
                TDAnalytics.userSet(gpInstallReferrerProperties)
                // A recruit code is submitted only for that specific utm_source, a non-empty
                // utm_content, and content other than the literal "{recruit_code}". For example,
                // utm_content=ABC leads to ABC being posted.
                if ("freshvpn" == utmSource && !TextUtils.isEmpty(utmContent) && "{recruit_code}" != utmContent) {
                    val recruitCode = utmContent!!
                    // If no device token is available, the !! throws and the generic catch below
                    // swallows it, so no code is posted.
                    val deviceToken = DeviceUtil.getDeviceToken(context)
                    val fillInRecruitCodeDTO =
                        FillInRecruitCodeDTO(recruitCode, deviceToken!!, utmCampaign)
                    // The DTO carries the recruit code, the device token and the utm_campaign
                    // value, which may be an empty string.
                    HttpUtil.httpPost(context, fillInRecruitCodeDTO)
                }
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置首次登录属性到用户属性中
     *
     * @param userLoginInfoVO {@link UserLoginInfoVO}
     */
    fun setLoginUserProperties(userLoginInfoVO: UserLoginInfoVO) {
        // login switches the SDK to the account id before the user properties are set, so they
        // attach to that account.
        TDAnalytics.login(userLoginInfoVO.userId.toString())
        try {
            val firstLoginProperties = JSONObject()
            firstLoginProperties.put("email", userLoginInfoVO.email)
            // registerTime is read as epoch milliseconds.
            firstLoginProperties.put("register_time", Date(userLoginInfoVO.registerTime))
            TDAnalytics.userSet(firstLoginProperties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The shared cache properties are applied after the first-login fields, and that call also
        // flushes.
        setCacheLoginProperties(userLoginInfoVO)
    }

    /**
     * Shared by the login and tourist paths. last_login_time comes from the server-supplied
     * systemTimestamp, not the device clock, and flush sends queued data immediately.
     */
    fun setCacheLoginProperties(userLoginInfoVO: UserLoginInfoVO) {
        try {
            val cacheProperties = JSONObject()
            cacheProperties.put("profile", "prod")
            cacheProperties.put("user_type", userLoginInfoVO.userType)
            cacheProperties.put("last_login_time", Date(userLoginInfoVO.systemTimestamp))
            // This is the same value used as the referrer marker threshold.
            cacheProperties.put("last_login_version", 20301)
            TDAnalytics.userSet(cacheProperties)
            TDAnalytics.flush()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 设置游客首次登录属性到用户属性中
     *
     * @param userLoginInfoVO {@link UserLoginInfoVO}
     */
    fun setTourUserProperties(userLoginInfoVO: UserLoginInfoVO) {
        // Unlike setLoginUserProperties, there is no login call here, so the properties go to
        // whatever identity the SDK currently holds.
        try {
            val firstLoginProperties = JSONObject()
            firstLoginProperties.put("register_channel", "google")
            firstLoginProperties.put("first_open_time", Date(userLoginInfoVO.registerTime))
            TDAnalytics.userSet(firstLoginProperties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        setCacheLoginProperties(userLoginInfoVO)
    }

    /**
     * 设置VIP属性
     */
    fun setVipProperties(userBaseInfoVO: UserBaseInfoVO) {
        // expireTime is read as epoch milliseconds, and the flush sends the VIP state at once.
        try {
            val vipProperties = JSONObject()
            vipProperties.put("vip_type", userBaseInfoVO.vipType)
            vipProperties.put("vip_expire_time", Date(userBaseInfoVO.expireTime))
            vipProperties.put("profile", "prod")
            TDAnalytics.userSet(vipProperties)
            TDAnalytics.flush()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 上报带有来源属性的事件
     */
    fun source(type: String, url: String?) {
        // RegularUtil.getSource derives the source from the url. Unlike the other methods, a
        // JSONException here is rethrown as a RuntimeException instead of printed.
        val properties = JSONObject()
        // 从路径中解析来源
        val source = RegularUtil.getSource(url)
        try {
            properties.put("activity_source", source)
            TDAnalytics.track(type, properties)
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
    }

    /**
     * 广告列表点击和展示事件上报
     */
    fun uploadAd(
        clickType: String,
        id: Long?,
        linkUrl: String?,
        materialSource: String?,
        materialId: String?,
        materialName: String?
    ) {
        // With org.json, putting a null value removes the key, so absent ad fields are omitted
        // from the event rather than sent as null.
        val properties = JSONObject()
        try {
            properties.put("material_id", id)
            properties.put("material_link_url", linkUrl)
            properties.put("material_source", materialSource)
            properties.put("material_str_id", materialId)
            properties.put("material_name", materialName)
            TDAnalytics.track(clickType, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
