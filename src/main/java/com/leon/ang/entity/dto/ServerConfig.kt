package com.leon.ang.entity.dto

/**
 * One server's proxy configuration, stored by MmkvManager and read by the VPN service.
 */
data class ServerConfig(
    val configType: String,
    var remarks: String = "",
    var serverType: Int = 0,
    val outboundBean: V2rayConfig.OutboundBean? = null
) {
    val proxyOutbound: V2rayConfig.OutboundBean?
        get() = outboundBean

    companion object {
        fun create(configType: String): ServerConfig {
            return ServerConfig(
                configType,
                outboundBean = V2rayConfig.OutboundBean(
                    protocol = configType,
                    settings = V2rayConfig.OutboundBean.OutSettingsBean(
                        servers = listOf(V2rayConfig.OutboundBean.OutSettingsBean.ServersBean())
                    ),
                    streamSettings = V2rayConfig.OutboundBean.StreamSettingsBean()
                )
            )
        }
    }
}
