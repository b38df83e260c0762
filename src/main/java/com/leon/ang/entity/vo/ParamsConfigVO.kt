package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Every property has a default, so the class can be built with no arguments; all defaults are zero
 * or empty except connectionFeedbackFrequency, which is 7. The s values run 1 to 35 in declaration
 * order with no gaps or repeats, and only String properties carry FieldDef. watchBonusAdLimit,
 * watchAdBonus and grayTag are var and take part in the data-class equals and hashCode, so
 * changing them changes both. grayTag is the only nullable property, yet it defaults to "" rather
 * than null.
 */
data class ParamsConfigVO(
    @BeanFieldAnnotation(s = 1) val flagOne: Int = 0,
    @BeanFieldAnnotation(s = 2) val flagTwo: Int = 0,
    @BeanFieldAnnotation(s = 3) @FieldDef(l = 100) val dominoDownloadUrl: String = "",
    @BeanFieldAnnotation(s = 4) @FieldDef(l = 100) val termsServiceUrl: String = "",
    @BeanFieldAnnotation(s = 5) @FieldDef(l = 100) val privacyPolicyUrl: String = "",
    @BeanFieldAnnotation(s = 6) @FieldDef(l = 100) val facebookPageUrl: String = "",
    @BeanFieldAnnotation(s = 7) val pingDelayThreshold: Int = 0,
    @BeanFieldAnnotation(s = 8) @FieldDef(l = 100) val backupDomainDownloadUrl: String = "",
    @BeanFieldAnnotation(s = 9) val busyLineLoad: Long = 0,
    @BeanFieldAnnotation(s = 10) @FieldDef(l = 20) val whatsappId: String = "",
    @BeanFieldAnnotation(s = 11) @FieldDef(l = 200) val communityUrl: String = "",
    @BeanFieldAnnotation(s = 12) val recommendProductType: Int = 0,
    @BeanFieldAnnotation(s = 13) val freeLineSpeedLimitThreshold: Long = 0,
    @BeanFieldAnnotation(s = 14) val freeLineStreamLimitThreshold: Long = 0,
    @BeanFieldAnnotation(s = 15) @FieldDef(l = 100) val subscribeUrl: String = "",
    @BeanFieldAnnotation(s = 16) val reachBandwidthLimitTimes: Int = 0,
    @BeanFieldAnnotation(s = 17) val limitDialogIntervalDays: Int = 0,
    @BeanFieldAnnotation(s = 18) @FieldDef(l = 100) val resourceUrl: String = "",
    @BeanFieldAnnotation(s = 19) @FieldDef(l = 32) val teAppId: String = "",
    @BeanFieldAnnotation(s = 20) @FieldDef(l = 100) val teServerUrl: String = "",
    @BeanFieldAnnotation(s = 21) val bannerFlipInterval: Int = 0,
    @BeanFieldAnnotation(s = 22) val toastLeftButtonLinkType: Int = 0,
    @BeanFieldAnnotation(s = 23) @FieldDef(l = 100) val toastLeftButtonLinkUrl: String = "",
    @BeanFieldAnnotation(s = 24) val toastRightButtonLinkType: Int = 0,
    @BeanFieldAnnotation(s = 25) @FieldDef(l = 100) val toastRightButtonLinkUrl: String = "",
    @BeanFieldAnnotation(s = 26) val connectionFeedbackFrequency: Int = 7,
    @BeanFieldAnnotation(s = 27) @FieldDef(l = 100) val channelConfigUrl: String = "",
    @BeanFieldAnnotation(s = 28) @FieldDef(l = 200) val subscribeV2Url: String = "",
    @BeanFieldAnnotation(s = 29) @FieldDef(l = 100) val webBaseUrl: String = "",
    @BeanFieldAnnotation(s = 30) val closeVpnWatchAds: Int = 0,
    @BeanFieldAnnotation(s = 31) val displayAdTopFlag: Int = 0,
    @BeanFieldAnnotation(s = 32) val proxyAdType: Int = 0,
    @BeanFieldAnnotation(s = 33) var watchBonusAdLimit: Int = 0,
    @BeanFieldAnnotation(s = 34) var watchAdBonus: Long = 0,
    @BeanFieldAnnotation(s = 35) @FieldDef(l = 50) var grayTag: String? = ""
) : IResponse()
