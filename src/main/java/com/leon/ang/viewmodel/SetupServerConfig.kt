/*
 * Builds a Shadowsocks outbound config from the chosen server and its fetched ServerInfoVO, then
 * saves it through MmkvManager as the selected server. Address, port and id come from
 * ProxyServerBean, while cipher and password come from ServerInfoVO. The transport type picks
 * which stream settings block is added. The result is whatever encodeServerConfig returns for the
 * saved config.
 */
package com.leon.ang.viewmodel

import com.leon.ang.core.config.EConfigTypeConfig
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.entity.dto.ServerConfig
import com.leon.ang.entity.dto.V2rayConfig
import com.leon.ang.entity.vo.ServerInfoVO
import com.leon.ang.util.MmkvManager

internal fun setupServerConfig(
    proxyServerBean: ProxyServerBean,
    serverInfoVO: ServerInfoVO,
    token: String,
    speedLimit: Boolean,
    limitTokenTimeDuration: Int,
    limitTokenNum: Int
): String {
    val config = ServerConfig.create(EConfigTypeConfig.SHADOWSOCKS)
    config.remarks = proxyServerBean.serverName
    config.serverType = proxyServerBean.serverType
    // The !! chain assumes the SHADOWSOCKS template has outbound settings with at least one
    // server; otherwise it throws.
    config.outboundBean!!.settings!!.servers!![0].also {
        it.serverId = proxyServerBean.serverId.toInt()
        it.address = proxyServerBean.serverIp
        it.port = proxyServerBean.serverPort
        it.method = serverInfoVO.cipherMethod
        it.password = serverInfoVO.serverPassword
        it.token = token
        it.speedLimit = speedLimit
        // Without speed limiting, the token limits keep the template's values.
        if (speedLimit) {
            it.limitTokenTimeDuration = limitTokenTimeDuration
            it.limitTokenNum = limitTokenNum
        }
    }
    config.outboundBean.streamSettings?.network = serverInfoVO.transportType
    // Transports other than kcp, ws and quic get only the network name, with no extra settings
    // block.
    when (serverInfoVO.transportType) {
        "kcp" -> {
            val kcpSettings = V2rayConfig.OutboundBean.StreamSettingsBean.KcpSettingsBean()
            kcpSettings.mtu = 576
            kcpSettings.congestion = true
            config.outboundBean.streamSettings?.kcpSettings = kcpSettings
        }
        "ws" -> {
            config.outboundBean.streamSettings?.security = "tls"
            val wsSettings = V2rayConfig.OutboundBean.StreamSettingsBean.WsSettingsBean()
            wsSettings.path = "/leon"
            config.outboundBean.streamSettings?.wsSettings = wsSettings
            val tlsSettings = V2rayConfig.OutboundBean.StreamSettingsBean.TlsSettingsBean()
            config.outboundBean.streamSettings?.tlsSettings = tlsSettings
        }
        "quic" -> {
            config.outboundBean.streamSettings?.quicSettings =
                V2rayConfig.OutboundBean.StreamSettingsBean.QuicSettingBean()
        }
    }

    // enable mux
    config.proxyOutbound?.mux?.enabled = true
    // set mux concurrency to 1
    config.proxyOutbound?.mux?.concurrency = 1
    // Saved under the pref_selected_server key.
    return MmkvManager.encodeServerConfig("pref_selected_server", config)
}
