package com.leon.ang.manager

import com.youth.banner.config.BannerConfig

/**
 * In-memory runtime configuration of the app: switches, URLs and limits filled from the params
 * config response (SettingsUtil.loadParamsConfig), server-side i18n texts (MainViewModel) and a
 * few session values. Nothing is persisted; every value starts at its default on each launch.
 *
 * Several values are read as properties but set through setX functions, or read through getX
 * functions, by Kotlin callers. Those setters are explicit functions over a private property
 * setter, and those getters are explicit functions whose property getter is renamed on the JVM.
 */
object AppDataInfoManager {

    // Params config: switches (flagOne bits)

    var isOpenReserveHost: Boolean = false
        private set

    fun setOpenReserveHost(open: Boolean) {
        isOpenReserveHost = open
    }

    var isOpenReward: Boolean = false
        private set

    fun setOpenReward(open: Boolean) {
        isOpenReward = open
    }

    private var openForm: Boolean = false

    fun isOpenForm(): Boolean = openForm

    fun setOpenForm(open: Boolean) {
        openForm = open
    }

    var isShowHomeBottomAd: Boolean = false
        private set

    fun setShowHomeBottomAd(show: Boolean) {
        isShowHomeBottomAd = show
    }

    // Params config: URLs and ids

    /**
     * Path with a %s language placeholder, formatted by DomainUtil.getTermsServiceUrl.
     */
    var termsServiceUrl: String = ""
        private set

    fun termsServiceUrl(url: String) {
        termsServiceUrl = url
    }

    /**
     * Path with a %s language placeholder, formatted by DomainUtil.getPrivacyPolicyUrl.
     */
    var privacyPolicyUrl: String = ""
        private set

    fun privacyPolicyUrl(url: String) {
        privacyPolicyUrl = url
    }

    @get:JvmName("facebookPageUrl")
    var facebookPageUrl: String = ""
        private set

    fun getFacebookPageUrl(): String = facebookPageUrl

    fun setFacebookPageUrl(url: String) {
        facebookPageUrl = url
    }

    var backupDomainDownloadUrl: String = ""
        private set

    fun setBackupDomainDownloadUrl(url: String) {
        backupDomainDownloadUrl = url
    }

    var whatsappId: String = ""
        private set

    fun setWhatsappId(id: String) {
        whatsappId = id
    }

    var forumUrl: String = ""
        private set

    fun setForumUrl(url: String) {
        forumUrl = url
    }

    var subscribeUrl: String = ""
        private set

    fun setSubscribeUrl(url: String) {
        subscribeUrl = url
    }

    /**
     * Prefix joined directly to resource file names, e.g. resourceUrl + "flag_us.png".
     */
    var resourceUrl: String = ""
        private set

    fun setResourceUrl(url: String) {
        resourceUrl = url
    }

    var teAppId: String = ""
        private set

    fun setTeAppId(appId: String) {
        teAppId = appId
    }

    var teServerUrl: String = ""
        private set

    fun setTeServerUrl(url: String) {
        teServerUrl = url
    }

    /**
     * URLs starting with this prefix stay inside the app's WebView.
     */
    private var webBaseUrl: String = ""

    fun getWebBaseUrl(): String = webBaseUrl

    fun setWebBaseUrl(url: String) {
        webBaseUrl = url
    }

    private var channelConfigUrl: String = ""

    fun getChannelConfigUrl(): String = channelConfigUrl

    fun setChannelConfigUrl(url: String) {
        channelConfigUrl = url
    }

    // Params config: limits

    private var busyLineLoad: Long = 0

    fun setBusyLineLoad(load: Long) {
        busyLineLoad = load
    }

    var freeLineSpeedLimitThreshold: Long = 0
        private set

    fun setFreeLineSpeedLimitThreshold(threshold: Long) {
        freeLineSpeedLimitThreshold = threshold
    }

    private var freeLineStreamLimitThreshold: Long = 0

    fun setFreeLineStreamLimitThreshold(threshold: Long) {
        freeLineStreamLimitThreshold = threshold
    }

    var reachBandwidthLimitTimes: Int = 0
        private set

    fun setReachBandwidthLimitTimes(times: Int) {
        reachBandwidthLimitTimes = times
    }

    /**
     * Despite the name, SettingsUtil passes the interval already converted to milliseconds.
     */
    var limitDialogIntervalDays: Long = 0
        private set

    fun setLimitDialogIntervalDays(interval: Long) {
        limitDialogIntervalDays = interval
    }

    private var recommendProductType: Int = 0

    fun setRecommendProductType(type: Int) {
        recommendProductType = type
    }

    // Params config: limit dialog buttons

    var toastLeftButtonLinkType: Int = 0
        private set

    fun setToastLeftButtonLinkType(type: Int) {
        toastLeftButtonLinkType = type
    }

    var toastLeftButtonLinkUrl: String = ""
        private set

    fun setToastLeftButtonLinkUrl(url: String) {
        toastLeftButtonLinkUrl = url
    }

    var toastRightButtonLinkType: Int = 0
        private set

    fun setToastRightButtonLinkType(type: Int) {
        toastRightButtonLinkType = type
    }

    var toastRightButtonLinkUrl: String = ""
        private set

    fun setToastRightButtonLinkUrl(url: String) {
        toastRightButtonLinkUrl = url
    }

    // Params config: UI and ads

    /**
     * Banner loop time in milliseconds; the Banner library's own default until the server sends a
     * positive interval.
     */
    var bannerFlipInterval: Long = BannerConfig.LOOP_TIME.toLong()
        private set

    fun setBannerFlipInterval(interval: Int) {
        bannerFlipInterval = interval.toLong()
    }

    /**
     * Every n-th disconnect opens the feedback form; callers use 7 when this is 0 or less.
     */
    var connectionFeedbackFrequency: Int = 0
        private set

    fun setConnectionFeedbackFrequency(frequency: Int) {
        connectionFeedbackFrequency = frequency
    }

    /**
     * Non-zero shows an interstitial ad when the user disconnects.
     */
    var closeVpnWatchAds: Int = 0
        private set

    fun setCloseVpnWatchAds(flag: Int) {
        closeVpnWatchAds = flag
    }

    private var displayAdTopFlag: Int = 0

    fun setDisplayAdTopFlag(flag: Int) {
        displayAdTopFlag = flag
    }

    /**
     * Ad on the server list: 0 banner, 1 native, anything else none.
     */
    private var proxyAdType: Int = 0

    fun getProxyAdType(): Int = proxyAdType

    fun setProxyAdType(type: Int) {
        proxyAdType = type
    }

    private var watchBonusAdLimit: Int = 0

    fun setWatchBonusAdLimit(limit: Int) {
        watchBonusAdLimit = limit
    }

    /**
     * Bonus granted per watched reward ad, stored by SettingsUtil through setRewardTime.
     */
    @get:JvmName("watchAdBonus")
    var watchAdBonus: Long = 0
        private set

    fun getWatchAdBonus(): Long = watchAdBonus

    fun setRewardTime(rewardTime: Long) {
        watchAdBonus = rewardTime
    }

    /**
     * Gray-release tag: null when the server sends none, otherwise whether it is
     * "display_limit_time".
     */
    var limitTimeGray: Boolean? = null
        private set

    fun setLimitTimeGray(gray: Boolean?) {
        limitTimeGray = gray
    }

    // Ad consent

    var isAllowRequestAd: Boolean = false
        private set

    fun setAllowRequestAd(allow: Boolean) {
        isAllowRequestAd = allow
    }

    private var visibleEuropeanUpdate: Boolean = false

    fun isVisibleEuropeanUpdate(): Boolean = visibleEuropeanUpdate

    fun setVisibleEuropeanUpdate(visible: Boolean) {
        visibleEuropeanUpdate = visible
    }

    // Server-side i18n texts

    var speedLimitTitle: String = ""
    var speedLimitSubtitle: String = ""
    var flowLimitTitle: String = ""
    var flowLimitSubtitle: String = ""

    @get:JvmName("timeDurationTitle")
    var timeDurationTitle: String = ""

    fun getTimeDurationTitle(): String = timeDurationTitle

    @get:JvmName("timeDurationSubTitle")
    var timeDurationSubTitle: String = ""

    fun getTimeDurationSubTitle(): String = timeDurationSubTitle

    var vipTipsTitle: String = ""
    var vipTipsSubTitle: String = ""

    /**
     * Passed to the server list as the "proxy_index" extra.
     */
    var chooseServiceIndex: String = ""

    var openScreenTitle: String = ""
    var openScreenContent: String = ""
    var openScreenButton: String = ""

    var toastLeftButtonContent: String = ""
    var toastRightButtonContent: String = ""

    @get:JvmName("toastTopButtonContent")
    var toastTopButtonContent: String = ""

    fun getToastTopButtonContent(): String = toastTopButtonContent

    @get:JvmName("toastBottomButtonContent")
    var toastBottomButtonContent: String = ""

    fun getToastBottomButtonContent(): String = toastBottomButtonContent

    /**
     * "copy_promotion_code*" texts.
     */
    var shareContentSet: Set<String> = emptySet()

    /**
     * Copy-to-share templates; the same texts as [shareContentSet].
     */
    val copyShareContents: Set<String>
        get() = shareContentSet

    /**
     * "android_share_content*" texts.
     */
    @get:JvmName("openScreenShareContents")
    var openScreenShareContents: Set<String> = emptySet()

    fun getOpenScreenShareContents(): Set<String> = openScreenShareContents

    /**
     * "share_toast_content*" texts.
     */
    var shareToastContents: Set<String> = emptySet()

    /**
     * "feedback*" texts keyed by their full i18n key.
     */
    var feedBackContent: Map<String, String> = emptyMap()

    /**
     * Disconnect feedback options, [feedBackContent] ordered by key so the options keep a stable
     * order (the last one opens the free-text box).
     */
    val feedBackItemContent: Map<String, String>
        get() = feedBackContent.toSortedMap()

    // Session state

    /**
     * Remaining free time in milliseconds, counted down by ReportDurationUtil on a background
     * coroutine and replaced by server values.
     */
    @Volatile
    var freeTimeDuration: Long = 0

    @get:JvmName("watchBonusAdCount")
    var watchBonusAdCount: Int = 0

    fun getWatchBonusAdCount(): Int = watchBonusAdCount

    /**
     * Time of the last successful connect, in epoch milliseconds.
     */
    var startConnectTime: Long = 0

    var inNewcomerRewards: Boolean = false

    private var chooseImgOrVideo: Boolean = false

    fun setChooseImgOrVideo(choosing: Boolean) {
        chooseImgOrVideo = choosing
    }
}
