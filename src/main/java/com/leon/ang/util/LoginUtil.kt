/*
 * Runs the app's login flows on the IO dispatcher. Tourist, cached-session, password and
 * third-party logins each post a DTO through HttpUtil, store the returned user info in CacheUtil,
 * post a LoginBean on the "login_or_out" bus channel and then fetch VIP status. autoLogin chooses
 * between the tourist and cached paths from the cached "user_id" and "login_token" values, and it
 * reports failures as false plus an "auto_login_fail" message. Shared state lives in CacheUtil
 * keys such as "device_token", "push_token" and "guide_stage".
 */
package com.leon.ang.util

import android.content.Context
import android.text.TextUtils
import com.leon.ang.LeonApplication
import com.leon.ang.core.config.VipTypeConfig
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.bean.LoginBean
import com.leon.ang.entity.dto.CacheLoginDTO
import com.leon.ang.entity.dto.ThirdPartyLoginDTO
import com.leon.ang.entity.dto.TourUserLoginDTO
import com.leon.ang.entity.dto.UserLoginDTO
import com.leon.ang.entity.vo.UserBaseInfoVO
import com.leon.ang.entity.vo.UserLoginInfoVO
import com.leon.ang.entity.vo.UserVipInfoVO
import com.leon.ang.util.http.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoginUtil {

    /**
     * Returns true only when the chosen login finishes without throwing; ifTourLogin forces a
     * tourist login even when a session is cached.
     */
    suspend fun autoLogin(ifTourLogin: Boolean, deviceToken: String?): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                var dt = deviceToken
                // A null or empty argument falls back to the cached "device_token", and tourLogin
                // receives whatever results, which may still be empty.
                if (TextUtils.isEmpty(dt)) {
                    dt = CacheUtil.getStr("device_token")
                }
                // The default -1L stands for no cached user id.
                val userId = CacheUtil.getLong("user_id", -1L)
                val token = CacheUtil.getStr("login_token")
                // Without a cached user session, fall back to a tourist login
                if (ifTourLogin || userId == -1L || TextUtils.isEmpty(token)) {
                    val entity = tourLogin(LeonApplication.instance, dt)
                    TDAnalyticsUtil.dealInstallReferralInfo(
                        LeonApplication.instance
                    )
                    // Only the tourist path loads the backup domain, using the region id from the
                    // login response.
                    DomainUtil.loadBackupDomain(LeonApplication.instance, entity.regionId)
                } else {
                    cacheLogin(LeonApplication.instance)
                }
                true
            } catch (e: LeonClientException) {
                // An expired-login error returns false without posting anything, while other
                // client errors post their localized message.
                if (e.code != ExceptionCode.LOGIN_STATUS_EXPIRED.code) {
                    LiveDataBus.with("auto_login_fail").postValue(e.getMsg(LeonApplication.instance))
                }
                false
            } catch (e: Exception) {
                e.printStackTrace()
                ReportLogUtil.reportException(LeonApplication.instance, e)
                LiveDataBus.with("auto_login_fail").postValue("system error")
                false
            }
        }
    }

    suspend fun cacheLogin(context: Context?): UserLoginInfoVO? {
        return withContext(Dispatchers.IO) {
            val deviceToken = CacheUtil.getStr("device_token")
            val dto = CacheLoginDTO(deviceToken, CacheUtil.getStr("push_token"), DeviceUtil.isEmulator())
            // The cast throws if the response is null or of another type, so the caller sees an
            // exception rather than a null return.
            val entity = HttpUtil.httpPost(context, dto, UserLoginInfoVO::class.java) as UserLoginInfoVO
            TDAnalyticsUtil.setCacheLoginProperties(entity)
            CacheUtil.setUserInfo(entity)
            CacheUtil.set("guide_stage", entity.guideStage)

            // The single-argument LoginBean is used here and in tourLogin, while the password and
            // third-party paths pass false as a second argument.
            LiveDataBus.with("login_or_out").postValue(LoginBean(entity))
            // The user info is already cached before this call, so if the VIP fetch throws, the
            // login fails even though the session data was stored.
            getUserVipInfo(LeonApplication.instance)
            entity
        }
    }

    suspend fun getUserVipInfo(context: Context?): UserVipInfoVO? {
        return withContext(Dispatchers.IO) {
            val entity = HttpUtil.httpPost(context, IRequest(MsgType.USER_BASE_INFO_URL), UserBaseInfoVO::class.java) as UserBaseInfoVO
            TDAnalyticsUtil.setVipProperties(entity)
            val vipInfo: UserVipInfoVO? = CacheUtil.refreshUserVipInfo(entity)
            val expireTime = vipInfo?.expireTime
            // A missing VIP record or expiry time gives false, so "is_vip" is stored as false in
            // both cases.
            val valid = expireTime != null && VipTypeConfig.isValid(vipInfo?.vipType, expireTime)
            CacheUtil.set("is_vip", valid)
            LiveDataBus.with("get_vip_state").postValue(vipInfo)
            vipInfo
        }
    }

    /**
     * Unlike cacheLogin and tourLogin, this path does not update "guide_stage".
     */
    suspend fun pwdLogin(context: Context?, email: String?, password: String?): UserLoginInfoVO? {
        return withContext(Dispatchers.IO) {
            val deviceToken = CacheUtil.getStr("device_token")
            val deviceBrand = DeviceUtil.getDeviceBrand()
            val deviceModel = DeviceUtil.getDeviceModel()
            val dto = UserLoginDTO(email, password, deviceToken, deviceBrand, deviceModel)
            val entity = HttpUtil.httpPost(context, dto, UserLoginInfoVO::class.java) as UserLoginInfoVO
            TDAnalyticsUtil.setLoginUserProperties(entity)
            CacheUtil.setUserInfo(entity)
            LiveDataBus.with("login_or_out").postValue(LoginBean(entity, false))
            getUserVipInfo(LeonApplication.instance)
            entity
        }
    }

    suspend fun thirdLogin(context: Context?, thirdType: Int, thirdToken: String?): UserLoginInfoVO? {
        return withContext(Dispatchers.IO) {
            val deviceToken = CacheUtil.getStr("device_token")
            val dto = ThirdPartyLoginDTO(thirdType, thirdToken, deviceToken)
            val entity = HttpUtil.httpPost(context, dto, UserLoginInfoVO::class.java) as UserLoginInfoVO
            TDAnalyticsUtil.setLoginUserProperties(entity)
            CacheUtil.setUserInfo(entity)
            LiveDataBus.with("login_or_out").postValue(LoginBean(entity, false))
            getUserVipInfo(LeonApplication.instance)
            entity
        }
    }


    suspend fun tourLogin(context: Context?, deviceToken: String?): UserLoginInfoVO {
        return withContext(Dispatchers.IO) {
            val deviceBrand = DeviceUtil.getDeviceBrand()
            val deviceModel = DeviceUtil.getDeviceModel()
            val dto = TourUserLoginDTO(deviceToken, deviceBrand, deviceModel, CacheUtil.getStr("push_token"), DeviceUtil.isEmulator())
            val entity = HttpUtil.httpPost(context, dto, UserLoginInfoVO::class.java) as UserLoginInfoVO
            // Tourist analytics properties are set only when firstOpen equals 1.
            if (entity.firstOpen == 1) {
                TDAnalyticsUtil.setTourUserProperties(entity)
            }
            CacheUtil.setUserInfo(entity)
            CacheUtil.set("guide_stage", entity.guideStage)
            LiveDataBus.with("login_or_out").postValue(LoginBean(entity))
            getUserVipInfo(LeonApplication.instance)
            entity
        }
    }
}
