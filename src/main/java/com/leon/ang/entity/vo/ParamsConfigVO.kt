package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Every property has a default, so the class can be built with no arguments; all defaults are zero
 * or empty except connectionFeedbackFrequency, which is 7. The order values run 1 to 35 in declaration
 * order with no gaps or repeats, and only String properties carry FieldDef. watchBonusAdLimit,
 * watchAdBonus and grayTag are var and take part in the data-class equals and hashCode, so
 * changing them changes both. grayTag is the only nullable property, yet it defaults to "" rather
 * than null.
 */
data class ParamsConfigVO(
    @BeanFieldAnnotation(order = 1) val flagOne: Int = 0,
    @BeanFieldAnnotation(order = 2) val flagTwo: Int = 0,
    @BeanFieldAnnotation(order = 3) @FieldDef(length = 100) val dominoDownloadUrl: String = "",
    @BeanFieldAnnotation(order = 4) @FieldDef(length = 100) val termsServiceUrl: String = "",
    @BeanFieldAnnotation(order = 5) @FieldDef(length = 100) val privacyPolicyUrl: String = "",
    @BeanFieldAnnotation(order = 6) @FieldDef(length = 100) val facebookPageUrl: String = "",
    @BeanFieldAnnotation(order = 7) val pingDelayThreshold: Int = 0,
    @BeanFieldAnnotation(order = 8) @FieldDef(length = 100) val backupDomainDownloadUrl: String = "",
    @BeanFieldAnnotation(order = 9) val busyLineLoad: Long = 0,
    @BeanFieldAnnotation(order = 10) @FieldDef(length = 20) val whatsappId: String = "",
    @BeanFieldAnnotation(order = 11) @FieldDef(length = 200) val communityUrl: String = "",
    @BeanFieldAnnotation(order = 12) val recommendProductType: Int = 0,
    @BeanFieldAnnotation(order = 13) val freeLineSpeedLimitThreshold: Long = 0,
    @BeanFieldAnnotation(order = 14) val freeLineStreamLimitThreshold: Long = 0,
    @BeanFieldAnnotation(order = 15) @FieldDef(length = 100) val subscribeUrl: String = "",
    @BeanFieldAnnotation(order = 16) val reachBandwidthLimitTimes: Int = 0,
    @BeanFieldAnnotation(order = 17) val limitDialogIntervalDays: Int = 0,
    @BeanFieldAnnotation(order = 18) @FieldDef(length = 100) val resourceUrl: String = "",
    @BeanFieldAnnotation(order = 19) @FieldDef(length = 32) val teAppId: String = "",
    @BeanFieldAnnotation(order = 20) @FieldDef(length = 100) val teServerUrl: String = "",
    @BeanFieldAnnotation(order = 21) val bannerFlipInterval: Int = 0,
    @BeanFieldAnnotation(order = 22) val toastLeftButtonLinkType: Int = 0,
    @BeanFieldAnnotation(order = 23) @FieldDef(length = 100) val toastLeftButtonLinkUrl: String = "",
    @BeanFieldAnnotation(order = 24) val toastRightButtonLinkType: Int = 0,
    @BeanFieldAnnotation(order = 25) @FieldDef(length = 100) val toastRightButtonLinkUrl: String = "",
    @BeanFieldAnnotation(order = 26) val connectionFeedbackFrequency: Int = 7,
    @BeanFieldAnnotation(order = 27) @FieldDef(length = 100) val channelConfigUrl: String = "",
    @BeanFieldAnnotation(order = 28) @FieldDef(length = 200) val subscribeV2Url: String = "",
    @BeanFieldAnnotation(order = 29) @FieldDef(length = 100) val webBaseUrl: String = "",
    @BeanFieldAnnotation(order = 30) val closeVpnWatchAds: Int = 0,
    @BeanFieldAnnotation(order = 31) val displayAdTopFlag: Int = 0,
    @BeanFieldAnnotation(order = 32) val proxyAdType: Int = 0,
    @BeanFieldAnnotation(order = 33) var watchBonusAdLimit: Int = 0,
    @BeanFieldAnnotation(order = 34) var watchAdBonus: Long = 0,
    @BeanFieldAnnotation(order = 35) @FieldDef(length = 50) var grayTag: String? = ""
) : IResponse()
