/*
 * Holds the main screen's observable state and loads the remote data behind it. Each loader starts
 * a coroutine in viewModelScope on Dispatchers.IO, calls HttpUtil.httpPost with an IRequest for
 * one MsgType, and publishes the result with postValue because it runs off the main thread. Text
 * configuration is written into the AppDataInfoManager singleton rather than into LiveData here.
 * Tab labels are set with .value in init and in updateUiForLanguageChange, so both must run on the
 * main thread. Several methods read and write CacheUtil keys, so their effects persist across
 * launches.
 */
package com.leon.ang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.thinkingdata.analytics.TDAnalytics

import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.dto.UserGuideReportDTO
import com.leon.ang.entity.vo.AndroidI18nContentVO
import com.leon.ang.entity.vo.AppVersionConfigVO
import com.leon.ang.entity.vo.ButtonColumnVO
import com.leon.ang.entity.vo.OpenScreenListVO
import com.leon.ang.entity.vo.OpenScreenVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.manager.PaymentManager
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.TimeUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.UpdateApkUtil
import com.leon.ang.util.http.HttpUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    companion object {
        const val TAG = "MainViewModel"
    }

    // 会员信息实时数据
    val vipInfo = MutableLiveData(CacheUtil.getUserVipInfo())

    // 用户登录信息实时数据
    val loginInfo = MutableLiveData(CacheUtil.getUserInfo())

    // 开屏广告信息
    val openScreenInfo = MutableLiveData<List<OpenScreenVO>>()
    val buttonColumnData = MutableLiveData<ButtonColumnVO>()

    // 界面ui信息相关实时数据
    val tabBubbleVisible = MutableLiveData(false)

    val feedbackPass = MutableLiveData(false)

    val navigationVisible = MutableLiveData(true)

    val lineVisible = MutableLiveData(true)
    /**
     * Read once when the ViewModel is built; later changes to the form flag in AppDataInfoManager
     * are not reflected here unless something sets this value.
     */
    val formVisible = MutableLiveData(AppDataInfoManager.isOpenForm())

    /**
     * These four labels are filled by loadStringResources at construction and refilled by
     * updateUiForLanguageChange.
     */
    val home = MutableLiveData<String>()
    val topic = MutableLiveData<String>()
    val vip = MutableLiveData<String>()
    val mine = MutableLiveData<String>()

    // 版本更新信息
    var appVersionInfo = MutableLiveData<AppVersionConfigVO?>()

    init {
        loadStringResources()
    }

    /**
     * Strings come from the application context, so they follow whatever locale that context has
     * when this runs.
     */
    private fun loadStringResources() {
        home.value = LeonApplication.instance.getString(R.string.home)
        topic.value = LeonApplication.instance.getString(R.string.topic)
        vip.value = LeonApplication.instance.getString(R.string.vip)
        mine.value = LeonApplication.instance.getString(R.string.mine)
    }

    /**
     * Posts null both when there is no update and when the newest version was already alerted. For
     * example, newest 12 with stored 10 posts the VO, while stored 12 posts null. This method
     * reads last_alert_update_version but never writes it.
     */
    fun checkUpdate() = viewModelScope.launch(Dispatchers.IO) {
        val versionVO = UpdateApkUtil.checkUpdates(LeonApplication.instance)

        if (versionVO == null) {
            // 不需要更新
            appVersionInfo.postValue(null)
        } else {
            // Requires version to be a non-null decimal integer string; otherwise !! or toInt
            // throws inside the coroutine.
            val newestVersion = versionVO.version!!.toInt()
            val lastAlertVersion = CacheUtil.getInt("last_alert_update_version", 0)
            if (lastAlertVersion < newestVersion) {
                appVersionInfo.postValue(versionVO)
                // The accepted update info is also cached so other code can read it without
                // another network call.
                CacheUtil.setAppUpdateInfo(versionVO)
            } else {
                appVersionInfo.postValue(null)
            }
        }
    }

    /**
     * Any exception is only logged and nothing is posted, so observers keep whatever value they
     * last had.
     */
    fun getOpenScreenData() = viewModelScope.launch(Dispatchers.IO) {
        val resultList = mutableListOf<OpenScreenVO>()
        try {
            val response = HttpUtil.httpPost(
                context = LeonApplication.instance,
                payload = IRequest(MsgType.LIST_OPEN_SCREEN),
                responseType = OpenScreenListVO::class.java
            )
            if (response == null) {
                openScreenInfo.postValue(null)
            } else {
                // Entries with linkType 8 are kept only when new_user_start_time is above 1. A
                // stored 2 keeps them; 0 or 1 drops them. All other entries pass unchanged and in
                // order.
                for (openScreenVO in response.openScreenList) {
                    // 新用户广告
                    if (openScreenVO.linkType == 8) {
                        if (CacheUtil.getInt("new_user_start_time", 0) > 1) {
                            resultList.add(openScreenVO)
                        }
                        // 普通广告
                    } else {
                        resultList.add(openScreenVO)
                    }
                }
                openScreenInfo.postValue(resultList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadGooglePayData() = viewModelScope.launch(Dispatchers.IO) {
        PaymentManager.startGoogleBillingConnection()
    }

    // 文案信息
    fun loadShareContentData() = viewModelScope.launch(Dispatchers.IO) {
        // Declared nullable outside the try so that both failure paths fall through to the null
        // check below.
        var eventContent: AndroidI18nContentVO? = null
        try {
            val payload = IRequest(MsgType.ANDROID_BASE_I18N_CONTENT)
            eventContent = HttpUtil.httpPost(
                LeonApplication.instance,
                payload,
                responseType = AndroidI18nContentVO::class.java
            )
        } catch (e: LeonClientException) {
            // Client errors are shown to the user as a toast; any other exception is only logged.
            ToastUtil.showToast(LeonApplication.instance, e.getMsg(LeonApplication.instance))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // On failure the method returns early and AppDataInfoManager keeps its previous text.
        if (eventContent == null) {
            return@launch
        }
        // These collections are built locally and assigned wholesale after the loop. That replaces
        // the previous contents rather than merging with them, and duplicate values collapse in
        // the hash sets.
        val set = hashSetOf<String>()
        val openScreenShareContents = hashSetOf<String>()
        val shareToastContents = hashSetOf<String>()
        val map = hashMapOf<String, String>()

        eventContent.i18nContentList?.forEach {
            // The first matching branch wins, and exact keys are tested before prefixes. Keys that
            // match nothing are ignored. For single-value prefixes such as open_screen_title, a
            // later entry overwrites an earlier one.
            when {
                "speed_limit_title" == it.key -> {
                    AppDataInfoManager.speedLimitTitle = it.value
                }

                "flow_limit_title" == it.key -> {
                    AppDataInfoManager.flowLimitTitle = it.value
                }

                "time_duration_limit_title" == it.key -> {
                    AppDataInfoManager.timeDurationTitle = it.value
                }

                "speed_limit_sub_title" == it.key -> {
                    AppDataInfoManager.speedLimitSubtitle = it.value
                }

                "flow_limit_sub_title" == it.key -> {
                    AppDataInfoManager.flowLimitSubtitle = it.value
                }

                "time_duration_limit_sub_title" == it.key -> {
                    AppDataInfoManager.timeDurationSubTitle = it.value
                }

                "vip_tips_title" == it.key -> {
                    AppDataInfoManager.vipTipsTitle = it.value
                }

                "vip_tips_sub_title" == it.key -> {
                    AppDataInfoManager.vipTipsSubTitle = it.value
                }

                "choose_service_index" == it.key -> {
                    AppDataInfoManager.chooseServiceIndex = it.value
                }

                "choose_service_tips" == it.key -> {
                    // This value is not stored. It is pushed to listeners on the
                    // show_choose_service_tips channel.
                    LiveDataBus
                        .with("show_choose_service_tips", String::class.java)
                        .postValue(it.value)
                }

                it.key.startsWith("copy_promotion_code") -> {
                    set.add(it.value)
                }

                it.key.startsWith("android_share_content") -> {
                    openScreenShareContents.add(it.value)
                }

                it.key.startsWith("share_toast_content") -> {
                    shareToastContents.add(it.value)
                }

                // The full key is kept, so feedback_a and feedback_b stay as separate map entries.
                it.key.startsWith("feedback") -> {
                    map[it.key] = it.value
                }

                it.key.startsWith("open_screen_title") -> {
                    AppDataInfoManager.openScreenTitle = it.value
                }

                it.key.startsWith("open_screen_content") -> {
                    AppDataInfoManager.openScreenContent = it.value
                }

                it.key.startsWith("open_screen_button") -> {
                    AppDataInfoManager.openScreenButton = it.value
                }

                it.key.startsWith("toastLeftButtonContentGrayTest") -> {
                    AppDataInfoManager.toastLeftButtonContent = it.value
                }

                it.key.startsWith("toastRightButtonContent") -> {
                    AppDataInfoManager.toastRightButtonContent = it.value
                }

                it.key.startsWith("toastTopButtonContent") -> {
                    AppDataInfoManager.toastTopButtonContent = it.value
                }

                it.key.startsWith("toastBottomButtonContent") -> {
                    AppDataInfoManager.toastBottomButtonContent = it.value
                }
            }
        }

        AppDataInfoManager.shareContentSet = set
        AppDataInfoManager.openScreenShareContents = openScreenShareContents
        AppDataInfoManager.shareToastContents = shareToastContents
        AppDataInfoManager.feedBackContent = map
    }

    //加载底部栏
    fun loadTabBottomColumn() = viewModelScope.launch(Dispatchers.IO) {
        // A null response returns early, so buttonColumnData is left untouched.
        try {
            val response = HttpUtil.httpPost(
                LeonApplication.instance,
                payload = IRequest(MsgType.LIST_BUTTON_COLUMN),
                responseType = ButtonColumnVO::class.java
            ) ?: return@launch
            buttonColumnData.postValue(response)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 上报用户引导
    fun reportUserGuide() = viewModelScope.launch(Dispatchers.IO) {
        // 记录用户引导阶段
        CacheUtil.set("guide_stage", 1)
        // guide_stage is written before the request, so the local stage is recorded even if the
        // report fails.
        val deviceToken = CacheUtil.getStr("device_token")
        try {
            val param = UserGuideReportDTO(deviceToken, guideStage = 1)
            // The response is ignored; only exceptions are handled, and both kinds are just
            // logged.
            HttpUtil.httpPost(LeonApplication.instance, payload = param)
        } catch (e: LeonClientException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 语言修改的时候
    fun updateUiForLanguageChange() {
        // Share content reloads asynchronously, while the labels below update immediately with the
        // same lookups as loadStringResources.
        loadShareContentData()
        home.value = LeonApplication.instance.getString(R.string.home)
        topic.value = LeonApplication.instance.getString(R.string.topic)
        vip.value = LeonApplication.instance.getString(R.string.vip)
        mine.value = LeonApplication.instance.getString(R.string.mine)
    }

    /**
     * Tracks first_start_of_day once per change in TimeUtil.formatTimes output. When the stored
     * string differs from the current one, the event is sent and the new string saved; later calls
     * with the same output do nothing.
     */
    fun uploadFirstStart() {
        val formatTime = CacheUtil.getStr("first_start_time_of_day")
        val newTime = TimeUtil.formatTimes(System.currentTimeMillis())
        if (formatTime != newTime) {
            TDAnalytics.track("first_start_of_day")
            // flush asks the analytics SDK to upload queued events now instead of waiting for its
            // batch.
            TDAnalytics.flush()
            // The new time is saved only after tracking, so a crash before this line allows the
            // event to be sent again on the next call.
            CacheUtil.set("first_start_time_of_day", newTime)
        }
    }
}
