/*
 * String property keys attached to events, all lowercase snake_case constants.
 */
package com.leon.ang.core.config

/**
 * 事件属性配置
 *
 */
object TDEventPropertiesConfig {

    /**
     * Same text as TDUserPropertiesConfig.PROFILE, but a separate constant.
     */
    const val PROFILE = "profile"

    const val CHANNEL = "channel"

    const val ANDROID_SDK = "android_sdk"

    const val PRODUCT_ID = "product_id"

    const val SHARE_BUTTON = "share_button"

    const val SPEED_BYTES = "speed_bytes"

    const val VPN_USE_DURATION = "vpn_use_duration"

    const val SERVER_NAME = "server_name"

    const val SERVER_IP = "server_ip"

    const val DEBUG_MESSAGE = "debug_message"

    /**
     * Same text as EventConfig.FCM_MESSAGE, used here as a property key.
     */
    const val FCM_MESSAGE = "fcm_message"

    const val RESPONSE_CODE = "response_code"

    const val MAC = "mac"

    const val SERVER_ID = "server_id"

    const val SUBSCRIPTION_PORTAL = "subscription_portal"

    const val GRAY_TAG = "gray_tag"

}
