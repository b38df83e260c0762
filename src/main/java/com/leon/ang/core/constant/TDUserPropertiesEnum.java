/*
 * Lists the property keys set on the tracked user profile, each constant holding a final key
 * string that getProperties returns.
 */
package com.leon.ang.core.constant;

/**
 * 埋点静态属性
 */
public enum TDUserPropertiesEnum {
    /**
     * The string "profile" is also an event property key in TDEventPropertiesEnum.
     */
    PROFILE("profile"),
    FIRST_OPEN_TIME("first_open_time"),
    EMAIL("email"),
    LAST_LOGIN_TIME("last_login_time"),
    LAST_LOGIN_VERSION("last_login_version"),
    REGISTER_TIME("register_time"),
    REGISTER_CHANNEL("register_channel"),
    /**
     * The six GOOGLE_PLAY_UTM_ keys run from here, one for each utm_ field: source, medium,
     * campaign, content, term and keyword.
     */
    GOOGLE_PLAY_UTM_SOURCE("google_play_utm_source"),
    GOOGLE_PLAY_UTM_MEDIUM("google_play_utm_medium"),
    GOOGLE_PLAY_UTM_CAMPAIGN("google_play_utm_campaign"),
    GOOGLE_PLAY_UTM_CONTENT("google_play_utm_content"),
    GOOGLE_PLAY_UTM_TERM("google_play_utm_term"),
    GOOGLE_PLAY_UTM_KEYWORD("google_play_utm_keyword"),
    USER_TYPE("user_type"),
    FCM_TOKEN("fcm_token"),
    VIP_TYPE("vip_type"),
    VIP_EXPIRE_TIME("vip_expire_time"),
    VPN_CONNECTED_ACCUMULATED_TIME("vpn_connected_accumulated_time")
    ;

    /**
     * Final and assigned once by the constructor, so each key string is fixed for the life of the
     * process.
     */
    private final String properties;

    TDUserPropertiesEnum(String properties) {
        this.properties = properties;
    }

    public String getProperties() {
        return properties;
    }

}
