package com.leon.ang.entity.dto

/**
 * The parts of a v2ray config the app writes: the proxy outbound with its server, transport and
 * mux settings. Serialised with Gson into the core's JSON config.
 */
class V2rayConfig {

    data class OutboundBean(
        val tag: String = "proxy",
        var protocol: String,
        var settings: OutSettingsBean? = null,
        var streamSettings: StreamSettingsBean? = null,
        var mux: MuxBean? = MuxBean(false)
    ) {

        data class OutSettingsBean(
            var servers: List<ServersBean>? = null
        ) {

            data class ServersBean(
                var serverId: Int = 0,
                var address: String = "",
                var port: Int = 0,
                var method: String = "",
                var password: String = "",
                var token: String = "",
                var speedLimit: Boolean = false,
                var limitTokenTimeDuration: Int = 0,
                var limitTokenNum: Int = 0
            )
        }

        data class StreamSettingsBean(
            var network: String = "tcp",
            var security: String = "",
            var kcpSettings: KcpSettingsBean? = null,
            var wsSettings: WsSettingsBean? = null,
            var tlsSettings: TlsSettingsBean? = null,
            var quicSettings: QuicSettingBean? = null
        ) {

            data class KcpSettingsBean(
                var mtu: Int = 1350,
                var congestion: Boolean = false
            )

            data class WsSettingsBean(
                var path: String = ""
            )

            class TlsSettingsBean

            class QuicSettingBean
        }

        data class MuxBean(
            var enabled: Boolean,
            var concurrency: Int = 8
        )
    }
}
