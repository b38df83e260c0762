/*
 * Posts a server lookup over HTTP and returns its ServerInfoVO, or null on any failure. Every
 * failure path resets the running state to NOT_CONNECTED. A missing result or an offline-server
 * error also clears the selected server in both the LiveData and CacheUtil, which keeps the two in
 * step.
 */
package com.leon.ang.viewmodel

import com.leon.ang.LeonApplication
import com.leon.ang.core.constant.RunningStateEnum
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.entity.dto.GetServerInfoDTO
import com.leon.ang.entity.vo.ServerInfoVO
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.http.HttpUtil

internal suspend fun HomeViewModel.getServerInfo(
    serverId: Long,
    serverIp: String = ""
): ServerInfoVO? {
    return try {
        val serverInfoVO = HttpUtil.httpPost(
            LeonApplication.instance,
            GetServerInfoDTO(serverId, serverIp),
            ServerInfoVO::class.java
        )
        if (serverInfoVO == null) {
            // no info for this server: drop the selection
            selectServer.postValue(null)
            CacheUtil.setSelectedVpnServer(null)
            runningStateEnum.postValue(RunningStateEnum.NOT_CONNECTED)
            null
        } else {
            serverInfoVO
        }
    } catch (e: LeonClientException) {
        runningStateEnum.postValue(RunningStateEnum.NOT_CONNECTED)
        // Other client errors keep the selected server and only show their message.
        if (e.code == ExceptionCode.SERVER_OFFLINE.code) {
            selectServer.postValue(null)
            CacheUtil.setSelectedVpnServer(null)
        }
        ToastUtil.showToast(LeonApplication.instance, e.getMsg(LeonApplication.instance))
        null
    } catch (e: Exception) {
        e.printStackTrace()
        runningStateEnum.postValue(RunningStateEnum.NOT_CONNECTED)
        ToastUtil.showToast(LeonApplication.instance, e.message)
        null
    }
}
