/*
 * String keys for user properties, covering account, VIP, time stamps, channel and install-source
 * data.
 */
package com.leon.ang.core.config

/**
 * 用户属性配置
 *
 */
object TDUserPropertiesConfig {

    /**
     * Shares the value profile with TDEventPropertiesConfig.PROFILE.
     */
    const val PROFILE = "profile"

    const val EMAIL = "email"

    const val USER_TYPE = "user_type"

    const val VIP_TYPE = "vip_type"

    const val FIRST_OPEN_TIME = "first_open_time"

    const val REGISTER_TIME = "register_time"

    const val LAST_LOGIN_TIME = "last_login_time"

    const val VIP_EXPIRE_TIME = "vip_expire_time"

    const val REGISTER_CHANNEL = "register_channel"

    const val FCM_TOKEN = "fcm_token"

    /**
     * Six keys from here on share the google_play_utm_ prefix, one for each UTM field.
     */
    const val GOOGLE_PLAY_UTM_SOURCE = "google_play_utm_source"

    const val GOOGLE_PLAY_UTM_MEDIUM = "google_play_utm_medium"

    const val GOOGLE_PLAY_UTM_CAMPAIGN = "google_play_utm_campaign"

    const val GOOGLE_PLAY_UTM_TERM = "google_play_utm_term"

    const val GOOGLE_PLAY_UTM_KEYWORD = "google_play_utm_keyword"

    const val GOOGLE_PLAY_UTM_CONTENT = "google_play_utm_content"

    const val LAST_LOGIN_VERSION ="last_login_version"

    const val VPN_CONNECTED_ACCUMULATED_TIME = "vpn_connected_accumulated_time"  //vpn总计连接时间
}
