/*
 * Holds the state of a user-profile screen as LiveData: cached login and VIP info, localized menu
 * labels, banner data and visibility flags. Network and share work (banner list, logout, share)
 * runs in viewModelScope on the IO dispatcher and reports back through postValue. Label updates
 * use value, so their callers must be on the main thread. updateUiForLanguageChange re-reads the
 * menu labels, the banner placeholder and the banner list after a language switch, then ends with
 * refreshExpireTime, so vipInfo must hold a value by then.
 */
package com.leon.ang.viewmodel

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.config.VipTypeConfig
import com.leon.ang.core.constant.ShareButtonEnum
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.dto.UserLogoutDTO
import com.leon.ang.entity.vo.ActivityBaseInfoListVO
import com.leon.ang.entity.vo.ActivityBaseInfoVO
import com.leon.ang.entity.vo.UserLoginInfoVO
import com.leon.ang.entity.vo.UserVipInfoVO
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LoginUtil
import com.leon.ang.util.ShareUtil
import com.leon.ang.util.TimeUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.http.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class MineViewModel() : ViewModel() {

    /**
     * Seeded from the cache when the view model is built; refreshExpireTime reads it with !!, so a
     * null cached value makes that call throw.
     */
    val vipInfo = MutableLiveData<UserVipInfoVO>(CacheUtil.getUserVipInfo())
    val loginInfo = MutableLiveData<UserLoginInfoVO>(CacheUtil.getUserInfo())
    val vipIconVisible = MutableLiveData(false)
    val signIn = MutableLiveData(LeonApplication.instance.getString(R.string.sign_in))

    val deviceNum = MutableLiveData("1/1") // device
    val menuFilter = MutableLiveData(LeonApplication.instance.getString(R.string.menu_filter))
    val devices = MutableLiveData(LeonApplication.instance.getString(R.string.device))
    val menuLanguage = MutableLiveData(LeonApplication.instance.getString(R.string.menu_language))
    val menuShareWhatsapp = MutableLiveData(LeonApplication.instance.getString(R.string.menu_share_whatsapp))
    val menuFacebook = MutableLiveData(LeonApplication.instance.getString(R.string.menu_facebook))
    val menuHelp = MutableLiveData(LeonApplication.instance.getString(R.string.menu_help))
    val menuShare = MutableLiveData(LeonApplication.instance.getString(R.string.share))
    val menuAbout = MutableLiveData(LeonApplication.instance.getString(R.string.menu_about))
    val menuRestore = MutableLiveData(LeonApplication.instance.getString(R.string.menu_restore))
    val maturity = MutableLiveData(LeonApplication.instance.getString(R.string.maturity))
    val maturityVisible = MutableLiveData(false)
    val activityCenter = MutableLiveData(LeonApplication.instance.getString(R.string.activity_center))
    val richRewards = MutableLiveData(LeonApplication.instance.getString(R.string.rich_rewards))

    val logcatVisible = MutableLiveData(false)
    /**
     * Starts as an empty list; loadActivityBanner replaces it only when the server returns at
     * least one item.
     */
    val bannerListData = MutableLiveData<List<ActivityBaseInfoVO>>(ArrayList())
    val activityBannerVisible = MutableLiveData(false)
    val userId = MutableLiveData<String?>()

    /**
     * updateUiForLanguageChange resets signIn only while this is true.
     */
    val tourLogin = MutableLiveData(true)
    /**
     * Computed once here, then again whenever the language changes.
     */
    val defaultDrawable = MutableLiveData(getBannerDefaultDrawable())
    val indicatorVisible = MutableLiveData(false)

    /**
     * Picks the banner placeholder from the cached "pref_language" value: "in" gets the _in
     * drawable, and any other value gets the _en drawable.
     */
    private fun getBannerDefaultDrawable(): Drawable? {
        val language = CacheUtil.getStr("pref_language")
        return if (language == "in") {
            LeonApplication.instance.getDrawable(R.drawable.icon_default_center_activity_in)
        } else {
            LeonApplication.instance.getDrawable(R.drawable.icon_default_center_activity_en)
        }
    }

    /**
     * Tracks the button under "share_button" before sharing. A JSONException is only printed, so
     * the share still goes ahead. The text is built from the current login info and may be null
     * when it reaches shareToWhatsapp.
     */
    fun clickShare(shareButtonEnum: ShareButtonEnum, shareLauncher: ActivityResultLauncher<Intent>) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val properties = JSONObject()
                properties.put("share_button", shareButtonEnum)
                TDAnalytics.track("click_menu_share", properties)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val content: String? =
                ShareUtil.randomShareContent(
                    LeonApplication.instance,
                    loginInfo.value
                )
            ShareUtil.shareToWhatsapp(
                LeonApplication.instance,
                shareLauncher,
                content
            )
        }

    /**
     * A non-null result with a non-empty list is posted to bannerListData, and a null or empty
     * result hides the banner. This method never sets activityBannerVisible to true. Any exception
     * is printed and leaves both values unchanged.
     */
    fun loadActivityBanner() = viewModelScope.launch(Dispatchers.IO) {
        try {
            val res: ActivityBaseInfoListVO? =
                HttpUtil.httpPost(
                    LeonApplication.instance,
                    IRequest(MsgType.LIST_ACTIVITY_INFO),
                    ActivityBaseInfoListVO::class.java
                )
            if (res != null && res.activityBaseInfoVOList.isNotEmpty()) {
                bannerListData.postValue(res.activityBaseInfoVOList)
            } else {
                activityBannerVisible.postValue(false)
            }
        } catch (e: LeonClientException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun refreshExpireTime() {
        // Throws if vipInfo is null.
        val expireTime =  vipInfo.value!!.expireTime
        // Shown only for a positive expiry whose VIP type allows it. For example, expireTime 0
        // hides it whatever the type.
        maturityVisible.value= expireTime> 0 && VipTypeConfig.isShowExpireTime(vipInfo.value?.vipType)
        val date= TimeUtil.formatTimes(expireTime, "yyyy-MM-dd - HH:mm")
        // Fills the date into the maturity string, replacing the bare template that
        // updateUiForLanguageChange sets.
        maturity.value = LeonApplication.instance.getString(R.string.maturity, date)
    }

    /**
     * Logs out with the cached device_token, then signs back in as a tour user with the same
     * token. If the logout call throws, the tour login is skipped.
     */
    fun signOut() = viewModelScope.launch(Dispatchers.IO) {
        try {
            HttpUtil.httpPost(LeonApplication.instance, UserLogoutDTO(CacheUtil.getStr("device_token")))
            LoginUtil.tourLogin(LeonApplication.instance, CacheUtil.getStr("device_token"))
        } catch (e: LeonClientException) {
            // Client errors are shown to the user. Any other failure is only printed.
            ToastUtil.showToast(LeonApplication.instance, e.getMsg(LeonApplication.instance))
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun updateUiForLanguageChange() {
        defaultDrawable.value = getBannerDefaultDrawable()
        // Reloads the banner list in the background while the labels below update at once.
        loadActivityBanner()
        LeonApplication.instance.run {
            menuFilter.value = getString(R.string.menu_filter)
            devices.value = getString(R.string.device)
            menuLanguage.value = getString(R.string.menu_language)
            menuShareWhatsapp.value = getString(R.string.menu_share_whatsapp)
            menuFacebook.value = getString(R.string.menu_facebook)
            menuHelp.value = getString(R.string.menu_help)
            menuShare.value = getString(R.string.share)
            menuAbout.value = getString(R.string.menu_about)
            menuRestore.value = getString(R.string.menu_restore)
            // Sets the template without a date. The refreshExpireTime call at the end overwrites
            // it with the formatted version.
            maturity.value = getString(R.string.maturity)
            activityCenter.value = getString(R.string.activity_center)
            richRewards.value = getString(R.string.rich_rewards)
        }
        // A logged-in user's signIn text is left as it is.
        if (tourLogin.value == true) {
            signIn.value = LeonApplication.instance.getString(R.string.sign_in)
        }
        // Must run after the maturity template is set, so the dated text wins.
        refreshExpireTime()
    }
}
