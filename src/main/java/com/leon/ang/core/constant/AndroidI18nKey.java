/*
 * Maps each constant to a string key that names one localized text entry, which callers read
 * through getKey; because setKey can reassign it, the key is mutable.
 */
package com.leon.ang.core.constant;

/**
 * i18n 语言配置键
 */

public enum AndroidI18nKey {
    FORUM_TITLE("forum_title"),
    SPEED_LIMIT_TITLE("speed_limit_title"),
    SPEED_LIMIT_SUB_TITLE("speed_limit_sub_title"),
    FLOW_LIMIT_TITLE("flow_limit_title"),
    FLOW_LIMIT_SUB_TITLE("flow_limit_sub_title"),
    SPEED_LIMIT_FILTER_BUTTON_TXT("speed_limit_filter_button_txt"),
    FLOW_LIMIT_FILTER_BUTTON_TXT("flow_limit_filter_button_txt"),
    UPGRADE_BUTTON_TXT("upgrade_button_txt"),
    /**
     * These two keys use camelCase, unlike the snake_case keys around them, so lookups must use
     * this exact spelling.
     */
    TOAST_LEFT_BUTTON_CONTENT("toastLeftButtonContent"),
    TOAST_RIGHT_BUTTON_CONTENT("toastRightButtonContent"),
    VIP_TIPS_TITLE("vip_tips_title"),
    VIP_TIPS_SUB_TITLE("vip_tips_sub_title"),
    VIP_TIPS_CONTENT("vip_tips_content"),
    FILTER_TITLE("filter_title"),
    FILTER_CONTENT("filter_content"),

    /**
     * The lone semicolon closes the constant list, and the trailing comma before it adds no
     * constant.
     */
    ;
    private String key;

    AndroidI18nKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Enum constants are process-wide singletons, so a call here changes the key every caller sees
     * for that constant until it is set again.
     */
    public void setKey(String key) {
        this.key = key;
    }
}
