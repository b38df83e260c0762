/*
 * Lists the property keys attached to tracking events, each constant holding the key string that
 * getProperties returns. The field is final, so a key cannot change at runtime.
 */
package com.leon.ang.core.constant;

/**
 * 埋点动态属性
 */

public enum TDEventPropertiesEnum {
    CHANNEL("channel"),
    ANDROID_SDK("android_sdk"),
    MAC("mac"),
    PROFILE("profile"),
    VPN_USE_DURATION("vpn_use_duration"),
    SERVER_ID("server_id"),
    SERVER_NAME("server_name"),
    SERVER_IP("server_ip"),
    PRODUCT_ID("product_id"),
    RESPONSE_CODE("response_code"),
    DEBUG_MESSAGE("debug_message"),
    /**
     * Has the same string as EventEnum.FCM_MESSAGE, used here as a property key and there as an
     * event name.
     */
    FCM_MESSAGE("fcm_message"),
    SUBSCRIPTION_PORTAL("subscription_portal"),
    SHARE_BUTTON("share_button"),
    /**
     * There is no trailing comma here, so a new constant must add one before it.
     */
    SPEED_BYTES("speed_bytes")
    ;


    private final String properties;

    TDEventPropertiesEnum(String properties) {
        this.properties = properties;
    }

    public String getProperties() {
        return properties;
    }

}
