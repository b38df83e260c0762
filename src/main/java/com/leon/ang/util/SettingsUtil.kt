/*
 * Fetches the remote parameter configuration on the IO dispatcher, copies its values into
 * AppDataInfoManager, and returns whether that succeeded. The request is a post built from the
 * device token. A null reply, a LeonClientException or any other exception makes the call return
 * false; the two exception cases also show a toast. Flags are unpacked from the flagOne bit field.
 * Several url and number settings are written only when the server sends a usable value, so a
 * blank or non-positive value keeps whatever was stored before.
 */
package com.leon.ang.util

import android.content.Context
import android.text.TextUtils
import com.leon.ang.core.config.AppStatusConfig
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.core.hex.IResponse
import com.leon.ang.entity.dto.ParamsConfigDTO
import com.leon.ang.entity.vo.ParamsConfigVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.http.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SettingsUtil {

    suspend fun loadParamsConfig(context: Context?, deviceToken: String?): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // A null reply returns false from the whole withContext block before any setting
                // is written.
                val response: ParamsConfigVO =
                    HttpUtil.httpPost(context, ParamsConfigDTO(deviceToken), ParamsConfigVO::class.java)
                        ?: return@withContext false

                //flagOne 各位: 第0位备用线路, 第3位奖励, 第1位表单, 第5位首页底部广告
                AppDataInfoManager.setOpenReserveHost((response.flagOne and 0x1) == 0x1)
                // Each flag tests one bit of flagOne. For example, flagOne = 0x29 (binary 101001)
                // turns on the reserve host, reward and bottom ad, and leaves the form off.
                AppDataInfoManager.setOpenReward((response.flagOne and 0x8) == 0x8)
                response.flagOne
                AppDataInfoManager.setOpenForm((response.flagOne and 0x2) == 0x2)
                AppDataInfoManager.setShowHomeBottomAd((response.flagOne and 0x20) == 0x20)
                response.flagTwo
                AppStatusConfig.EXAMINE.code

                //协议信息
                if (!TextUtils.isEmpty(response.termsServiceUrl.trim { it <= ' ' })) {
                    // This is reached only when the value is non-empty after trim { it <= ' ' }
                    // strips leading and trailing spaces and control characters, and the trimmed
                    // form is stored. The same guard is used for the url fields below, so a blank
                    // value from the server leaves the previous setting in place.
                    AppDataInfoManager.termsServiceUrl(response.termsServiceUrl.trim { it <= ' ' })
                }
                if (!TextUtils.isEmpty(response.privacyPolicyUrl.trim { it <= ' ' })) {
                    AppDataInfoManager.privacyPolicyUrl(response.privacyPolicyUrl.trim { it <= ' ' })
                }
                if (!TextUtils.isEmpty(response.facebookPageUrl.trim { it <= ' ' })) {
                    AppDataInfoManager.setFacebookPageUrl(response.facebookPageUrl.trim { it <= ' ' })
                }
                if (!TextUtils.isEmpty(response.backupDomainDownloadUrl.trim { it <= ' ' })) {
                    AppDataInfoManager.setBackupDomainDownloadUrl(response.backupDomainDownloadUrl.trim { it <= ' ' })
                }
                // A zero or negative load is ignored, and the previous value stays.
                if (response.busyLineLoad > 0) {
                    AppDataInfoManager.setBusyLineLoad(response.busyLineLoad)
                }
                // From here, values are stored as received, with no blank or range check.
                // communityUrl is trimmed but stored even when empty.
                AppDataInfoManager.setWhatsappId(response.whatsappId)
                AppDataInfoManager.setForumUrl(response.communityUrl.trim { it <= ' ' })
                AppDataInfoManager.setFreeLineSpeedLimitThreshold(response.freeLineSpeedLimitThreshold)
                AppDataInfoManager.setFreeLineStreamLimitThreshold(response.freeLineStreamLimitThreshold)
                AppDataInfoManager.setReachBandwidthLimitTimes(response.reachBandwidthLimitTimes)
                // Converts days to milliseconds. The Int constant 1000*60*60*24 = 86,400,000 fits
                // in Int and is widened when multiplied by the Long, so 3 days becomes
                // 259,200,000.
                AppDataInfoManager.setLimitDialogIntervalDays(1000 * 60 * 60 * 24 * response.limitDialogIntervalDays.toLong())

                //弹框上按钮的配置
                AppDataInfoManager.setToastLeftButtonLinkType(response.toastLeftButtonLinkType)
                AppDataInfoManager.setToastLeftButtonLinkUrl(response.toastLeftButtonLinkUrl)
                AppDataInfoManager.setToastRightButtonLinkType(response.toastRightButtonLinkType)
                AppDataInfoManager.setToastRightButtonLinkUrl(response.toastRightButtonLinkUrl)

                // 后台推荐购买哪档流量包
                if (response.recommendProductType > -1) {
                    // Only values of 0 or above are stored; -1 or lower leaves the previous
                    // product type in place.
                    AppDataInfoManager.setRecommendProductType(response.recommendProductType)
                }

                //V2版本支付页面url
                if (!TextUtils.isEmpty(response.subscribeV2Url.trim { it <= ' ' })) {
                    // The V2 url is stored through the plain subscribe-url setter.
                    AppDataInfoManager.setSubscribeUrl(response.subscribeV2Url.trim { it <= ' ' })
                }
                if (!TextUtils.isEmpty(response.resourceUrl.trim { it <= ' ' })) {
                    AppDataInfoManager.setResourceUrl(response.resourceUrl.trim { it <= ' ' })
                }
                if (!TextUtils.isEmpty(response.teAppId.trim { it <= ' ' })) {
                    AppDataInfoManager.setTeAppId(response.teAppId.trim { it <= ' ' })
                }
                if (!TextUtils.isEmpty(response.teServerUrl.trim { it <= ' ' })) {
                    AppDataInfoManager.setTeServerUrl(response.teServerUrl.trim { it <= ' ' })
                }

                // A zero or negative interval is ignored.
                if (response.bannerFlipInterval > 0) {
                    AppDataInfoManager.setBannerFlipInterval(response.bannerFlipInterval)
                }
                AppDataInfoManager.setConnectionFeedbackFrequency(response.connectionFeedbackFrequency)
                AppDataInfoManager.setWebBaseUrl(response.webBaseUrl)
                AppDataInfoManager.setChannelConfigUrl(response.channelConfigUrl)

                AppDataInfoManager.setCloseVpnWatchAds(response.closeVpnWatchAds)
                AppDataInfoManager.setDisplayAdTopFlag(response.displayAdTopFlag)

                AppDataInfoManager.setProxyAdType(response.proxyAdType)

                AppDataInfoManager.setWatchBonusAdLimit(response.watchBonusAdLimit)
                AppDataInfoManager.setRewardTime(response.watchAdBonus)

                // grayTag becomes a tri-state. It is null when missing or empty, true only for
                // exactly "display_limit_time", and false for any other text.
                if (response.grayTag.isNullOrEmpty()){
                    AppDataInfoManager.setLimitTimeGray(null)
                }else{
                    AppDataInfoManager.setLimitTimeGray(response.grayTag == "display_limit_time")
                }

                return@withContext true
            } catch (e: LeonClientException) {
                // Client errors show the text from getMsg and are not sent to the exception report
                // below.
                ToastUtil.showToast(context, e.getMsg(context))
                return@withContext false
            } catch (e: Exception) {
                // Any other failure is printed, reported, and shown with its first stack frame,
                // which names the class, method and line that threw. The message is used only when
                // the stack trace is empty.
                e.printStackTrace()
                ReportLogUtil.reportException(context, e)
                if (e.stackTrace.isNotEmpty()) {
                    ToastUtil.showToast(
                        context,
                        "network error:" + e.stackTrace[0]
                    )
                } else {
                    ToastUtil.showToast(context, "network error:" + e.message)
                }
                return@withContext false
            }
        }
    }

}
