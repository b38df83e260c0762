package com.leon.ang.core.config

/**
 * 订阅门户配置
 *
 */
object SubscriptionPortalConfig {

    // bear 订阅 新用户价格购买
    const val BEAR_SUBSCRIBE_NEW_SUBSCRIBE = "bear_subscribe_new_subscribe"

    // open screen 新人用户弹窗购买
    const val OPEN_SCREEN_NEWER_SUBSCRIBE = "open_screen_newer_subscribe"

    // open screen 新用户弹窗购买
    const val OPEN_SCREEN_NEW_SUBSCRIBE = "open_screen_new_subscribe"

    // main 页面 toolbar 新用户购买按钮
    const val MAIN_TOOLBAR_NEW_SUBSCRIBE = "main_toolbar_new_subscribe"

    // main 页面 bottom 新用户购买按钮
    const val MAIN_BOTTOM_NEW_SUBSCRIBE = "main_bottom_new_subscribe"

    // main 页面 bottom 续费用户购买按钮
    const val MAIN_BOTTOM_RENEW = "main_bottom_renew"

    // main 页面 float 新用户购买按钮
    const val MAIN_FLOATING_NEW_SUBSCRIBE = "main_floating_new_subscribe"

    // main 页面 float 新人用户购买按钮
    const val MAIN_FLOATING_NEWER_SUBSCRIBE = "main_floating_newer_subscribe"

    // main 页面 float 续费用户购买按钮
    const val MAIN_FLOATING_RENEW = "main_floating_renew"

    // main 页面 取消流程弹窗 续费用户购买按钮
    const val MAIN_CANCEL_DIALOG_RENEW = "main_cancel_dialog_renew"

    // 我的页面 新用户购买按钮
    const val MAIN_MENU_NEW_SUBSCRIBE = "main_menu_new_subscribe"

    // 我的页面 续费购买按钮
    const val MAIN_MENU_RENEW = "main_menu_renew"

    // faq 新用户购买按钮
    const val FAQ_NEW_SUBSCRIBE = "faq_new_subscribe"

    // faq 续费购买按钮
    const val FAQ_RENEW = "faq_renew"

    // 账号与订阅 续费购买按钮
    const val ACCOUNT_RENEW = "account_renew"

    // 流控弹窗 新用户购买按钮
    const val FLOW_LIMIT_NEW_SUBSCRIBE = "flow_limit_new_subscribe"

    // 时长限制弹窗 新用户购买按钮
    const val TIME_DURATION_LIMIT_NEW_SUBSCRIBE = "time_duration_limit_new_subscribe"

    // 限速弹窗 新用户购买按钮
    const val SPEED_LIMIT_NEW_SUBSCRIBE = "speed_limit_new_subscribe"

    // 服务器列表 新用户购买按钮
    const val SERVER_NEW_SUBSCRIBE = "server_new_subscribe"

    // 服务器列表 bottom 新用户购买按钮
    const val SERVER_BOTTOM_NEW_SUBSCRIBE = "server_bottom_new_subscribe"

    // 服务器列表 bottom 续费用户购买按钮
    const val SERVER_BOTTOM_RENEW = "server_bottom_renew"

    // 服务器列表 取消流程弹窗 续费用户购买按钮
    const val SERVER_CANCEL_DIALOG_RENEW = "server_cancel_dialog_renew"

}
