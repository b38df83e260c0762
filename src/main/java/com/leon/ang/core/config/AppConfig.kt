/*
 * Collects app-wide constants: debug and release API domains, website and store links, broadcast
 * actions, routing tags, keys for stored login and user state, local proxy ports, DNS servers and
 * the channel config location. Every member is a compile-time const except CHANNEL_CONFIG_PATH.
 */
package com.leon.ang.core.config

import com.leon.ang.LeonApplication

object AppConfig {
    const val debugApiDomain: String = "https://webapitest.api.example"
    const val releaseApiDomain: String = "https://webapi.api.example"
    // 官网
    const val websiteDomain = "https://website.example"
    // 去谷歌商店商品详情页
    const val googlePlayDownloadLink =  "https://play.google.com/store/apps/details?id="
    // 谷歌订阅管理 地址
    const val playStoreSubscriptionLink = "https://play.google.com/store/account/subscriptions"

    const val BROADCAST_ACTION_ACTIVITY = "com.leon.ang.action.activity"
    const val BROADCAST_ACTION_SERVICE = "com.leon.ang.action.service"

    const val FRESH_VPN_PACKAGE = "com.leon.ang"
    const val TAG_DIRECT = "direct"
    const val TAG_BLOCKED = "block"
    const val TAG_AGENT = "proxy"
    const val PREF_SELECTED_SERVER = "pref_selected_server"
    const val DIR_ASSETS = "assets"

    const val LOGIN_TOKEN = "login_token"
    const val USER_VIP_INFO = "user_vip_info"
    const val USER_INFO = "user_info"
    const val USER_ID = "user_id"
    const val PRODUCT_INFO = "product_info"

    const val NEED_UPDATE = "need_update"

    // 用户最近连接的 IP
    const val USER_LATEST_CONNECT_IP = "user_latest_connect_ip"

    // 用户主动连接的服务器
    const val USER_SELECTED_VPN_SERVER = "user_selected_server"

    /**
     * Ports are kept as strings, not numbers, so any caller needing an Int must parse them.
     */
    const val PORT_LOCAL_DNS = "10853"
    const val PORT_HTTP = "10809"
    const val PORT_SOCKS = "10808"
    const val IP_SOCKS = "127.0.0.1"
    const val CUSTOM_LOG = "customlog"
    const val DNS_DIRECT = "223.5.5.5"
    const val DNS_AGENT = "1.1.1.1"

    // 最后触发 速度限制 弹窗的 时间戳
    const val LAST_SPEED_LIMIT_NOTICE_TIMESTAMP = "last_speed_limit_notice_timestamp"

    const val VIP_TRAFFIC_TIPS = "vip_traffic_tips"

    const val CHANNEL_NAME = "v2ray_config.txt"
    /**
     * This is built when AppConfig is first accessed, because a non-const val runs in the object's
     * initializer, so the application instance must exist by then. The trailing slash lets
     * CHANNEL_NAME be appended directly.
     */
    val CHANNEL_CONFIG_PATH: String = "${LeonApplication.getInstance().filesDir.absolutePath}/config/"
}
