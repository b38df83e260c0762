package com.leon.ang.core.constant

enum class NotificationChannelEnum(val channelId: String, val channelName: String) {
    VPN_CONNECTED("vpn_connected", "VPN")
}
