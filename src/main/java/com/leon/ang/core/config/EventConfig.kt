/*
 * Holds the string names of app events as compile-time constants, grouped loosely by feature:
 * updates, start-up permissions, banners, VPN connection, limits, ads, login, payment and sharing.
 * Each constant is a Kotlin const val, so its text is inlined wherever it is used, and any code
 * matching on an event sees the value, not the constant name. Every value is lowercase snake_case,
 * and no two values in this object repeat.
 */
package com.leon.ang.core.config

object EventConfig {
    //全局事件
    const val VERSION_UPDATE_ALERT = "version_update_alert"
    const val VERSION_UPDATE_DOWNLOAD_START = "version_update_download_start"
    const val VERSION_UPDATE_DOWNLOAD_FINISH = "version_update_download_finish"
    const val VERSION_UPDATE_CLOSE_WINDOW = "versoin_update_close_window"
    const val VERSION_UPDATE_CLICK_INSTALL = "version_update_click_install"
    const val CLICK_CHECK_FOR_UPDATES = "click_check_for_updates"

    //开屏事件
    const val AGREE_VPN_PERMISSION = "agree_vpn_permission"
    const val REFUSE_VPN_PERMISSION = "refuse_vpn_permission"
    const val REQUEST_VPN_PERMISSION = "request_vpn_permission"
    const val NO_NOTIFICATION_PERMISSION = "no_notification_permission"

    //banner
    const val BANNER_SHOW = "banner_show"
    const val CLICK_BANNER = "click_banner"

    const val CLICK_MINE_BANNER = "click_mine_banner"

    //标签页
    const val CLICK_TAB = "click_tab"

    //评分弹窗
    const val CANCEL_GOOGLE_SCORE = "cancel_google_score"
    const val GOOGLE_SCORE_SUCCESS = "google_score_success"

    const val CLICK_CHOOSE_SERVICE_TIPS = "click_choose_service_tips"


    const val FIRST_START_OF_DAY = "first_start_of_day"

    const val CLICK_PROXY_SERVICE_TAB = "click_proxy_service_tab"
    const val CLICK_PROXY_SERVER = "click_proxy_server"

    //ping结果
    const val PING_RESULT = "ping_result"
    const val AVERAGE_SPEED = "average_speed"

    const val CLICK_TOOLBAR_QUESTION_MARK="click_toolbar_question_mark"
    const val CLICK_OPEN_SCREEN = "click_open_screen"
    const val OPEN_SCREEN_SHOW = "open_screen_show"



    //vpn
    const val PROGRESS_CLICK_CONNECT = "click_connect"
    /**
     * The value is click_connect, without the PROGRESS prefix, so text-based matching must use
     * that string.
     */
    const val CONNECT_START = "connect_start"
    /**
     * Success and fail share the connect_start prefix, so each outcome has its own distinct name.
     */
    const val CONNECT_START_SUCCESS = "connect_start_success"
    const val CONNECT_START_FAIL = "connect_start_fail"
    const val CONNECT_STOP_SUCCESS = "connect_stop_success"
    const val CHANGE_GAME = "change_game"


    const val HOME_CLICK_REWARD = "home_click_reward"


    /**
     * Same name as LiveDataConfig.FLOW_LIMIT, but the values differ in case (flow_limit vs
     * FLOW_LIMIT), and string comparison is case-sensitive, so the two never match.
     */
    const val FLOW_LIMIT = "flow_limit"
    /**
     * Each limit-click name here has a _cancel twin, which keeps confirm and cancel apart for both
     * net flow and net speed.
     */
    const val CLICK_LIMIT_NET_FLOW = "click_limit_net_flow"
    const val CLICK_LIMIT_NET_FLOW_CANCEL = "click_limit_net_flow_cancel"
    const val CLICK_LIMIT_NET_SPEED = "click_limit_net_speed"
    const val CLICK_LIMIT_NET_SPEED_CANCEL = "click_limit_net_speed_cancel"


    const val CLICK_LIMIT_TIME_DURATION = "click_limit_time_duration"
    /**
     * Differs from CLICK_LIMIT_TIME_DURATION only by the _reward_ad suffix, so the two clicks stay
     * separate names.
     */
    const val CLICK_LIMIT_TIME_DURATION_REWARD_AD = "click_limit_time_duration_reward_ad"

    const val TIME_DURATION_LIMIT = "time_duration_limit"
    const val VPN_HOUR_USE_DURATION = "vpn_hour_use_duration"


    const val CLICK_FORM = "click_form"
    const val CONNECT_FEED_BACK = "connect_feed_back"


    //退出事件
    const val CLICK_STOP = "click_stop"

    //悬浮按钮
    const val CLICK_FLOAT = "click_float"
    const val PROXY_SERVICE = "proxy_service"

    const val CLICK_CHOOSE_SERVICE = "click_choose_service"

    //活动中心
    const val CLICK_ACTIVITY_CENTER = "click_activity_center"
    const val OPEN_AD_DONE = "open_ad_done"
    const val REWARD_AD_DONE = "reward_ad_done"
    const val CLOSE_INVITE_ACTIVITY = "close_invite_activity"
    const val EXCEPTION_EVENT = "exception_event"
    const val GO_ON_ERROR = "go_on_error"
    const val CLICK_MENU_FACEBOOK = "click_menu_facebook"


    const val CLICK_MENU_CONTACT_US = "click_menu_contact_us"


    const val CLICK_SUBSCRIPTION_PORTAL = "click_subscription_portal"


    const val CLICK_MENU_SHARE = "click_menu_share"

    const val CLICK_FEEDBACK_SUBMIT = "click_feedback_submit"

    const val CLICK_ACCOUNT_SWITCH = "click_account_switch"

    //登录
    const val CLICK_LOGIN_LOGIN = "click_login_login"
    const val CLICK_LOGIN_GOOGLE = "click_login_google"


    const val CLICK_RESET_PWD = "click_reset_pwd"


    const val PAYMENT_CLICK = "payment_click"
    const val PAYMENT_CANCEL = "payment_cancel"
    const val GOOGLE_PURCHASE_UPDATED = "google_purchase_updated"
    const val SUBSCRIPTION_STATUS_UPDATED = "subscription_status_updated"


    const val WEB_VIEW_PAGE_LOAD_TIME = "web_view_page_load_time"
    const val COPY_REFER_LINK = "copy_refer_link"
    const val CLICK_NEWPLAYER_FRAGMENT_REFER = "click_newplayer_fragment_refer"
    const val CLICK_PROMOTION_FRAGMENT_REFER = "click_promotion_fragment_refer"
    const val INSERT_AD_SHOW_FAIL = "insert_ad_show_fail"

    const val GOOGLE_LOGIN_FAIL = "google_login_fail"


    const val INSERT_AD_DONE = "insert_ad_done"

    const val EXIT_APP = "exit_app" // 退出app
    const val EXIT_FORUM = "exit_forum" // 退出论坛

    /**
     * Same text as TDEventPropertiesConfig.FCM_MESSAGE; they are separate constants, so changing
     * one value leaves the other as it is.
     */
    const val FCM_MESSAGE = "fcm_message"

    const val INTENT_SCHEME = "intent_scheme"

    const val CDN_ALERTS = "cdn_alerts"
    const val BACKUP_DOMAIN_DOWNLOAD = "backup_domain_download"


    /**
     * Paired with WHATSAPP_SHARE_CANCEL below, so a share reports exactly one of the two outcomes
     * by name.
     */
    const val WHATSAPP_SHARE_SUCCESS = "whatsapp_share_success"
    const val WHATSAPP_SHARE_CANCEL = "whatsapp_share_cancel"

}
