/*
 * Holds the app's shared string constants: a loopback address and port numbers, routing tags, two
 * DNS server addresses, broadcast action names, and a long list of key names for stored settings
 * and user data. The object has no state and no methods, and every value is a compile-time
 * constant, so the compiler copies each value into the code that uses it. Only the string values
 * carry meaning; the constant names can change without affecting any stored data.
 */
package com.leon.ang

object AppConfig {
    const val DIR_ASSETS = "assets"
    const val USER_INFO = "user_info"

    const val IP_SOCKS = "127.0.0.1"
    const val PORT_SOCKS = "10808"
    const val PORT_HTTP = "10809"
    const val PORT_LOCAL_DNS = "10853"

    /**
     * These are three distinct tag strings. Code that matches on a tag has to use exactly these
     * values.
     */
    const val TAG_AGENT = "proxy"
    const val TAG_DIRECT = "direct"
    const val TAG_BLOCKED = "block"

    /**
     * Both DNS servers are plain IPv4 address strings, with no scheme and no port.
     */
    const val DNS_AGENT = "1.1.1.1"
    const val DNS_DIRECT = "223.5.5.5"

    /**
     * Both action names start with the same prefix as FRESH_VPN_PACKAGE and differ only in their
     * last segment.
     */
    const val BROADCAST_ACTION_ACTIVITY = "com.leon.ang.action.activity"
    const val BROADCAST_ACTION_SERVICE = "com.leon.ang.action.service"

    /**
     * Changing one of these string values, rather than just the constant name, means lookups by
     * the new key no longer find data saved under the old key.
     */
    const val PREF_REMOTE_DNS = "pref_remote_dns"
    const val PREF_LOCAL_DNS_ENABLED = "pref_local_dns_enabled"

    const val PREF_VPN_DNS = "pref_vpn_dns"
    const val PREF_PREFER_IPV6 = "pref_prefer_ipv6"
    const val PREF_LOCAL_DNS_PORT = "pref_local_dns_port"
    const val PREF_LANGUAGE = "pref_language"
    const val PREF_SOCKS_PORT = "pref_socks_port"
    const val PREF_HTTP_PORT = "pref_http_port"
    const val PREF_LOGLEVEL = "pref_core_loglevel"
    const val PREF_VPN_MODE = "pref_vpn_mode"

    const val PREF_SELECTED_SERVER = "pref_selected_server"

    const val PREF_CONFIRM_REMOVE = "pref_confirm_remove"
    const val PREF_ALLOW_INSECURE = "pref_allow_insecure"
    const val PREF_PROXY_SHARING = "pref_proxy_sharing_enabled"
    const val PREF_BYPASS_APPS = "pref_bypass_apps"
    const val PREF_PER_APP_PROXY = "pref_per_app_proxy"
    const val PREF_PER_APP_PROXY_SET = "pref_per_app_proxy_set"
    const val PREF_PER_APP_DIRECT_SET = "pref_per_app_direct_set"

    // V2Ray routing configuration
    const val PREF_V2RAY_ROUTING_AGENT = "pref_v2ray_routing_agent"
    const val PREF_V2RAY_ROUTING_BLOCKED = "pref_v2ray_routing_blocked"
    const val PREF_V2RAY_ROUTING_DIRECT = "pref_v2ray_routing_direct"
    const val PREF_ROUTING_DOMAIN_STRATEGY = "pref_routing_domain_strategy"
    const val PREF_ROUTING_MODE = "pref_routing_mode"

    const val PREF_FAKE_DNS_ENABLED = "pref_fake_dns_enabled"
    const val PREF_DOMESTIC_DNS = "pref_domestic_dns"
    const val PREF_SNIFFING_ENABLED = "pref_sniffing_enabled"
    const val PREF_SERVER_CHOOSE_STRATEGY = "pref_server_choose_strategy"


    /**
     * Most values here are snake_case, but the two toast button keys use camelCase and CUSTOM_LOG
     * has no separator. Keep these values exactly as written, because each value is the key.
     */
    const val SHARE_CONTENT = "share_content"
    const val FORUM_URL = "forum_url"
    const val LOGIN_TOKEN = "login_token"
    const val SERVER_TOKEN = "server_token"
    const val OPEN_FORUM = "open_forum"
    const val PRODUCT_INFO = "product_info"
    const val MAC = "mac"
    const val USER_ID = "user_id"
    const val WHATSAPP_ID = "whatsapp_id"
    const val TOAST_LEFT_BUTTON_CONTENT = "toastLeftButtonContent"
    const val TOAST_RIGHT_BUTTON_CONTENT = "toastRightButtonContent"
    const val TOAST_LEFT_LINK_TYPE = "toast_left_link_type"
    const val TOAST_LEFT_LINK_URL = "toast_left_link_url"
    const val TOAST_RIGHT_LINK_TYPE = "toast_right_link_type"
    const val TOAST_RIGHT_LINK_URL = "toast_right_link_url"
    const val SHARE_TOAST_CONTENT = "share_toast_content"
    const val BACKUP_WEBSITE_DOMAIN = "backup_website_domain"
    const val OPEN_SCREEN_TITLE = "open_screen_title"
    const val OPEN_SCREEN_CONTENT = "open_screen_content"
    const val OPEN_SCREEN_SHARE_CONTENT = "open_screen_share_content"
    const val OPEN_SCREEN_BUTTON = "open_screen_button"
    const val GUIDE_STAGE = "guide_stage"
    const val VIP_TRAFFIC_TIPS = "vip_traffic_tips"
    const val DEVICE_TOKEN = "device_token"
    const val GOOGLE_TRANSACTION_ID = "google_transaction_id"
    const val BACKUP_DOMAIN_SET = "backup_domain_set"
    /**
     * The value "user_selected_server" differs from PREF_SELECTED_SERVER's "pref_selected_server",
     * so the two constants name separate keys.
     */
    const val USER_SELECTED_VPN_SERVER = "user_selected_server"
    const val LAST_ALERT_UPDATE_VERSION = "last_alert_update_version"
    const val PUSH_TOKEN = "push_token"
    const val FILTER_STAGE = "filter_stage"
    const val REFERRER_INFO_VERSION = "referrer_info_version"
    const val CDN_BACKUP_DOMAIN = "cdn_backup_domain"
    const val CDN_FILE_NAME = "cdn_file_name"
    const val CUSTOM_LOG = "customlog"

    const val OPEN_BOOST_MODE = "open_boost_mode"
    const val USER_VIP_INFO = "user_vip_info"
    const val VPN_USE_DURATION = "vpn_use_duration"
    const val LIMIT_DIALOG_INTERVAL_TIMESTAMP = "limit_dialog_interval_timestamp"
    const val SHOW_GAME_DIALOG_FLAG = "show_game_dialog_flag"
    const val FREE_LINE_STREAM_LIMIT_THRESHOLD = "free_line_stream_limit_threshold"
    const val LAST_SPEED_LIMIT_NOTICE_TIMESTAMP = "last_speed_limit_notice_timestamp"
    const val REACH_BANDWIDTH_LIMIT_TIMES = "reach_bandwidth_limit_times"

    const val IF_AGREE_PRIVACY = "if_agree_privacy"

    // Fresh VPN specific
    const val FRESH_VPN_PACKAGE = "com.leon.ang"
}
