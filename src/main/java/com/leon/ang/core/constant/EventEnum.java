/*
 * Lists tracking event names, each constant holding the string that getEventName returns. Callers
 * pass these strings on, so the string, not the constant's Java name, is the identifier that
 * leaves the app. Most strings are the lower-cased constant name, but not every one, so renaming a
 * constant is harmless while editing a string changes the sent event.
 */
package com.leon.ang.core.constant;

/**
 * 埋点事件名称
 */

public enum EventEnum {
    /**
     * The PROGRESS_ prefix exists only in the constant name, so the event sent is click_connect.
     */
    PROGRESS_CLICK_CONNECT("click_connect"),
    CONNECT_START("connect_start"),
    CONNECT_START_SUCCESS("connect_start_success"),
    CONNECT_START_FAIL("connect_start_fail"),
    CONNECT_STOP_SUCCESS("connect_stop_success"),
    CLICK_STOP("click_stop"),
    REQUEST_VPN_PERMISSION("request_vpn_permission"),
    REFUSE_VPN_PERMISSION("refuse_vpn_permission"),
    AGREE_VPN_PERMISSION("agree_vpn_permission"),
    VERSION_UPDATE_ALERT("version_update_alert"),
    VERSION_UPDATE_CLOSE_WINDOW("versoin_update_close_window"),
    VERSION_UPDATE_DOWNLOAD_START("version_update_download_start"),
    VERSION_UPDATE_DOWNLOAD_FINISH("version_update_download_finish"),
    VERSION_UPDATE_CLICK_INSTALL("version_update_click_install"),
    BACKUP_DOMAIN_DOWNLOAD("backup_domain_download"),
    CLICK_PROXY_SERVER("click_proxy_server"),
    CLICK_NEWPLAYER_FRAGMENT_REFER("click_newplayer_fragment_refer"),
    CLICK_PROMOTION_FRAGMENT_REFER("click_promotion_fragment_refer"),
    COPY_REFER_LINK("copy_refer_link"),
    CLOSE_INVITE_ACTIVITY("close_invite_activity"),
    GOOGLE_PURCHASE_UPDATED("google_purchase_updated"),
    EXCEPTION_EVENT("exception_event"),
    PING_RESULT("ping_result"),
    SUBSCRIPTION_STATUS_UPDATED("subscription_status_updated"),
    CLICK_TOOLBAR_QUESTION_MARK("click_toolbar_question_mark"),
    CLICK_LOGIN_GOOGLE("click_login_google"),
    CLICK_LOGIN_LOGIN("click_login_login"),
    CLICK_RESET_PWD("click_reset_pwd"),
    CLICK_FEEDBACK_SUBMIT("click_feedback_submit"),
    CLICK_MENU_CONTACT_US("click_menu_contact_us"),
    CLICK_MENU_SHARE("click_menu_share"),
    CLICK_CHECK_FOR_UPDATES("click_check_for_updates"),
    CLICK_MENU_FACEBOOK("click_menu_facebook"),
    CLICK_ACCOUNT_SWITCH("click_account_switch"),
    WHATSAPP_SHARE_SUCCESS("whatsapp_share_success"),
    WHATSAPP_SHARE_CANCEL("whatsapp_share_cancel"),
    CHANGE_GAME("change_game"),
    EXIT_FORUM("exit_forum"),
    FCM_MESSAGE("fcm_message"),
    WEB_VIEW_PAGE_LOAD_TIME("web_view_page_load_time"),
    VPN_HOUR_USE_DURATION("vpn_hour_use_duration"),
    PAYMENT_CLICK("payment_click"),
    PAYMENT_CANCEL("payment_cancel"),
    CLICK_SUBSCRIPTION_PORTAL("click_subscription_portal"),
    FLOW_LIMIT("flow_limit"),
    AVERAGE_SPEED("average_speed"),
    CLICK_OPEN_SCREEN("click_open_screen"),
    CLICK_BANNER("click_banner"),
    CLICK_FLOAT("click_float"),
    CLICK_LIMIT_NET_SPEED("click_limit_net_speed"),
    CLICK_LIMIT_NET_FLOW("click_limit_net_flow"),
    
    /**
     * This semicolon ends the constant list after the trailing comma, so a new event can be
     * appended above it without touching it.
     */
    ;
    /**
     * Only the constructor assigns this field and there is no setter, so each event name stays
     * fixed once the enum is initialized.
     */
    private String eventName;

    EventEnum(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Returns the snake_case string, not the constant name that Enum.name() would give.
     */
    public String getEventName(){
        return eventName;
    }
}
