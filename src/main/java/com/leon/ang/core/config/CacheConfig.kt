/*
 * Defines the string keys under which settings, tokens, counters and timestamps are stored and
 * read back. Routing, DNS, port and proxy options use the pref_ prefix, while device, account,
 * usage and domain-fallback values do not. Changing a string stops lookups from finding values
 * already saved under the old key.
 */
package com.leon.ang.core.config

object CacheConfig {
    const val PREF_ROUTING_MODE = "pref_routing_mode"
    const val PREF_VPN_MODE = "pref_vpn_mode"
    const val PREF_VPN_DNS = "pref_vpn_dns"
    const val PREF_PER_APP_PROXY = "pref_per_app_proxy"
    const val PREF_BYPASS_APPS = "pref_bypass_apps"
    const val PREF_CONFIRM_REMOVE = "pref_confirm_remove"

    const val PREF_PER_APP_PROXY_SET = "pref_per_app_proxy_set"
    const val PREF_ROUTING_DOMAIN_STRATEGY = "pref_routing_domain_strategy"
    const val PREF_REMOTE_DNS = "pref_remote_dns"
    const val PREF_DOMESTIC_DNS = "pref_domestic_dns"
    /**
     * The constant name and its string differ (loglevel versus pref_core_loglevel), so searching
     * stored data needs the string, not the name.
     */
    const val PREF_LOGLEVEL = "pref_core_loglevel"
    const val PREF_ALLOW_INSECURE = "pref_allow_insecure"
    const val PREF_SOCKS_PORT = "pref_socks_port"
    const val PREF_HTTP_PORT = "pref_http_port"

    const val PREF_LOCAL_DNS_ENABLED = "pref_local_dns_enabled"
    const val PREF_FAKE_DNS_ENABLED = "pref_fake_dns_enabled"
    const val PREF_LOCAL_DNS_PORT = "pref_local_dns_port"
    const val PREF_SNIFFING_ENABLED = "pref_sniffing_enabled"
    /**
     * Likewise, the string ends in _enabled though the constant name does not.
     */
    const val PREF_PROXY_SHARING = "pref_proxy_sharing_enabled"
    const val PREF_LANGUAGE = "pref_language"

    const val PREF_PER_APP_DIRECT_SET = "pref_per_app_direct_set"
    const val PREF_V2RAY_ROUTING_BLOCKED = "pref_v2ray_routing_blocked"
    const val PREF_V2RAY_ROUTING_DIRECT = "pref_v2ray_routing_direct"
    const val PREF_V2RAY_ROUTING_AGENT = "pref_v2ray_routing_agent"
    const val PREF_PREFER_IPV6 = "pref_prefer_ipv6"
    const val PREF_PER_GAME_APP_DIRECT_LIST = "pref_per_game_app_direct_list"
    const val PREF_SERVER_CHOOSE_STRATEGY = "pref_server_choose_strategy"

    /**
     * From here on, keys drop the pref_ prefix; MAC and the three token keys hold device and
     * account identifiers.
     */
    const val MAC = "mac"
    const val PUSH_TOKEN = "push_token"
    const val SERVER_TOKEN = "server_token"
    const val IF_AGREE_PRIVACY = "if_agree_privacy"  // 是否同意隐私条款
    const val DEVICE_TOKEN = "device_token"
    const val NEW_USER_START_TIME = "new_user_start_time"
    const val GOOGLE_TRANSACTION_ID =
        "google_transaction_id"  // 谷歌交易 ID
    const val IS_VIP = "is_vip"
    /**
     * USE_DURATION and USE_TIME_STAMP share a comment but are distinct strings, so they name two
     * separate stored values.
     */
    const val USE_DURATION = "use_duration" // 用于统计有效启动的使用时长，时间戳
    const val USE_TIME_STAMP = "use_time_stamp" // 用于统计有效启动的使用时长，时间戳
    const val OPEN_APP_NUM =
        "open_app_num"  // 打开 app 的次数
    const val SCORE_TIME = "score_time" // 评分时间
    const val CONNECT_VPN_NUM =
        "connect_vpn_num"    // 连接 VPN 的次数
    const val CLOSE_VPN_NUM =
        "close_vpn_num"    // 断开 VPN 的次数
    /**
     * SCORED pairs with SCORE_TIME: a flag and a timestamp stored under two keys.
     */
    const val SCORED = "scored" // 是否已经评分过了

    const val FILTER_STAGE = "filter_stage"
    const val GUIDE_STAGE = "guide_stage"
    const val FIRST_SHOW_GAME = "first_show_game"
    const val SHOW_GAME_DIALOG_FLAG = "show_game_dialog_flag"

    // 用于统计 VPN 的连接时长，时间戳
    const val VPN_CONNECT_TIME = "vpn_connect_time"

    // 用于统计 VPN 的单次的连接用的时间
    const val VPN_CONNECT_DURATION_TIME = "vpn_connect_duration_time"
    // VPN 用了多久时间的 VPN，即每次断开连接，其时长总和
    const val VPN_USE_DURATION = "vpn_use_duration"

    const val OPEN_BOOST_MODE = "open_boost_mode"

    // 当天首次启动时间
    const val FIRST_START_TIME_OF_DAY = "first_start_time_of_day"

    // 谷歌 referrerInfo 上报 接口时使用  判断版本号
    const val REFERRER_INFO_VERSION = "referrer_info_version"

    // 备用官网 域名
    const val BACKUP_WEBSITE_DOMAIN = "backup_website_domain"

    // 待检测的备用 域名集合
    const val BACKUP_DOMAIN_SET = "backup_domain_set"

    // 关闭 升级弹窗后 记录下来
    const val LAST_ALERT_UPDATE_VERSION = "last_alert_update_version"

    // https 备用 域名
    const val CDN_BACKUP_DOMAIN = "cdn_backup_domain"

    // https 备用 domainJson文件名
    const val CDN_FILE_NAME = "cdn_file_name"


}
