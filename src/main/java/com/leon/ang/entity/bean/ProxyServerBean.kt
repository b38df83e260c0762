/*
 * Holds one proxy server's identity, address, tier, signal and optional game display fields as a
 * Serializable data class, which setInfo refreshes in place from a ServerInfoV2VO.
 */
package com.leon.ang.entity.bean

import com.leon.ang.entity.vo.ServerInfoV2VO
import java.io.Serializable

data class ProxyServerBean(
    var serverId: Long=0,
    var serverName: String = "",
    var serverTag: String = "",
    var serverType: Int = 0,
    var serverIp: String = "",
    var serverPort: Int = 0,
    var regionCode: String = "",
    val pingDelay: Int = 0,
    var signal: Int = 0,
    var ifHot: Boolean = false,
    var lastUpdateTimeStamp: Long = 0,
    var gameName: String?="",
    var gameIcon: String?="",
    var isShowGameInfo: Boolean=false
) :
    Serializable {

    /**
     * Copies id, names, region and signal, maps the VO's vip into serverType, clears ifHot and
     * stamps the current time. It leaves address, pingDelay and game fields untouched and returns
     * this same instance.
     */
    fun setInfo(serverInfoVO: ServerInfoV2VO): ProxyServerBean {
        serverId = serverInfoVO.id
        serverName = serverInfoVO.serverName
        serverTag = serverInfoVO.serverTag
        serverType = serverInfoVO.vip
        regionCode = serverInfoVO.regionCode
        signal = serverInfoVO.displaySignal
        ifHot = false
        lastUpdateTimeStamp = System.currentTimeMillis()
        return this
    }
}
