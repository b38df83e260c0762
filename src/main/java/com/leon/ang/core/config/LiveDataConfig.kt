/*
 * Holds string keys as compile-time constants, named after UI and account signals such as login,
 * limits, payment, guides and language changes. Most values are lowercase snake_case;
 * FIREBASE_NOTIFY_CODE (notifyCode) and FLOW_LIMIT (FLOW_LIMIT) do not follow that form.
 */
package com.leon.ang.core.config

object LiveDataConfig {

    /**
     * The value login_or_out is a single key that covers both login and logout.
     */
    const val LOGIN = "login_or_out"

    //消息中心
    const val FIREBASE_NOTIFY_CODE = "notifyCode"
    const val UPDATE_WATCH_BONUS_AD_COUNT = "update_watch_bonus_ad_count"


    const val OPEN_SCREEN_CLOSE = "open_screen_close"


    /**
     * Uppercase value, unlike EventConfig.FLOW_LIMIT (flow_limit); the two are different keys.
     */
    const val FLOW_LIMIT = "FLOW_LIMIT"


    const val TIME_DURATION_LIMIT_CLOSE = "time_duration_limit_close"


    const val NET_LIMIT_CLOSE = "net_limit_close"

    const val OPEN_FEEDBACK = "open_feedback"

    /**
     * USER_GUIDE_CLOSE and USER_GUIDE_NEXT are separate keys for the user guide's close and next
     * steps.
     */
    const  val USER_GUIDE_CLOSE="user_guide_close"
    const  val USER_GUIDE_NEXT="user_guide_next"

    const val RESET_PWD_SUCCESS = "reset_pwd_success"

    const val DOWNLOAD_STATUS = "download_status"
    const val UPDATE_CLOSE = "update_close"
    const val SHARE_FAIL = "share_fail"

    const val VIP_TRAFFIC_TIPS_CLOSE = "vip_traffic_tips_close"
    const val CONNECT_VPN = "connect_vpn"
    const val PAYMENT_STATE = "payment_state"
    const val PAYMENT_LOADING = "payment_loading"
    const val DISMISS_TAB_NAVIGATION = "dismiss_tab_navigation"

    const val CONNECT_FEED_BACK_CLOSE="connect_feed_back_close"
    const val UN_BIND_DEVICE="un_bind_device"
    const val UN_SUBSCRIBE = "un_subscribe"
    const val AUTO_LOGIN_FAIL = "auto_login_fail"

    const val GET_VIP_STATE = "get_vip_state"

    const val MSG_LOGIN_STATUS_INVALID = "msg_login_status_invalid"

    // 开始领取新手奖励
    const val START_NEWCOMER_REWARDS = "start_newcomer_rewards"

    // 原生广告关闭
    const val NATIVE_AD_CLOSE = "native_ad_close"

    // 支付弹窗关闭
    const val PAYMENT_DIALOG_CLOSE = "payment_dialog_close"

    // 切换语言
    const val CHANGE_LANGUAGE = "change_language"

    // 选择服务
    const val SELECT_SERVER="select_server"

    // 刷新ui
    const val REFRESH_UI = "refresh_ui"

    // 是否显示选择服务tips
    const val SHOW_CHOOSE_SERVICE_TIPS = "show_choose_service_tips"



}
