/*
 * Carries out one VPN connection attempt for a HomeViewModel. It checks remaining free time or VIP
 * status, picks a server, and checks the user level and the game app. It then resolves the node
 * address and requests a tunnel token over HTTP before configuring and starting the VPN service.
 * Progress and failures reach the UI through the view model's runningStateEnum and limitDialog
 * LiveData and through toasts. A stopReason of 5 makes both server selection and node lookup reuse
 * the current server and pass its invalid address.
 */
package com.leon.ang.viewmodel

import android.text.TextUtils
import cn.thinkingdata.analytics.TDAnalytics
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.constant.LimitTypeEnum
import com.leon.ang.core.constant.RunningStateEnum
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.entity.dto.UserBindDTO
import com.leon.ang.entity.vo.ServerInfoVO
import com.leon.ang.entity.vo.UserBindVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.service.LeonServiceManager
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.ReportLogUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.http.HttpUtil
import org.json.JSONException
import org.json.JSONObject
import com.leon.ang.viewmodel.getServerInfo as getServerInfoOrReset

@Suppress("DEPRECATION")
class StartVpnConnectLambda(private val viewModel: HomeViewModel, private val stopReason : Int) {

    /**
     * Every check that fails before CONNECTING is posted returns without changing
     * runningStateEnum.
     */
    suspend fun run() {
        val isVip = CacheUtil.getBool("is_vip")
        //判断是否存在剩余时长，如果存在就可以进行连接，如果是会员 不管是否存在剩余时长，都可以进行连接
        if ((AppDataInfoManager.freeTimeDuration <= 0) && !isVip) {
            //当前选中的服务器类型为2时，不受时长限制
            val value = viewModel.selectServer.value
            // A null selection has a null serverType, which is not 2, so it also triggers the time
            // limit dialog.
            if (value?.serverType != 2) {
                TDAnalytics.track("time_duration_limit")
                viewModel.limitDialog.postValue(LimitTypeEnum.TIME_DURATION_LIMIT)
                return
            }
        }
        var proxyServerBean: ProxyServerBean?
        if (stopReason != 5) {
            // For any stopReason except 5, the server is chosen by getProxyServerBean using the
            // VIP flag; for 5, the currently selected server is reused.
            proxyServerBean = viewModel.getProxyServerBean(isVip)
        }else{
            proxyServerBean = viewModel.selectServer.value
        }
        // A null server is treated as still loading, and this case only shows a toast.
        if (proxyServerBean == null) {
            ToastUtil.showToast(LeonApplication.instance, R.string.server_info_loading)
            return
        }
        //判断用户等级是否符合当前的
        if (viewModel.ifUserExpired(proxyServerBean.serverType)){
            return
        }
        //检查游戏应用是否已安装
        if (!viewModel.checkGameAppInstalled()) {
            return
        }
        var firebasePushToken = CacheUtil.getStr("push_token")
        // When no push token is cached, one is requested asynchronously and this attempt goes on
        // with "defaultToken"; the listener only reports a failed request and does not feed the
        // result back here.
        if (firebasePushToken.isNullOrEmpty()){
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                logFailedToken(it)
            }
            firebasePushToken = "defaultToken"
        }
        // This must be set before getServerInfoOrReset reads viewModel.serverId.
        viewModel.serverId = proxyServerBean.serverId
        viewModel.runningStateEnum.postValue(RunningStateEnum.CONNECTING)
        var nodeVO: ServerInfoVO?
        if (stopReason != 5) {
            nodeVO = viewModel.getServerInfoOrReset(viewModel.serverId)
        }else{
            // With stopReason 5, the lookup also receives invalidServerIp.
            nodeVO = viewModel.getServerInfoOrReset(viewModel.serverId,viewModel.invalidServerIp)
        }
        if (nodeVO == null) {
            return
        }
        val serverConfig = nodeVO.line
        val serverInfo =
            serverConfig.split(":")
        proxyServerBean.serverIp = serverInfo[0].toString()
        proxyServerBean.serverPort = serverInfo[1].toInt()
        viewModel.selectServer.postValue(proxyServerBean)
        //缓存上一次连接的线路
        CacheUtil.set("user_latest_connect_ip",proxyServerBean.serverIp)
        //从服务器获取connect token
        val deviceToken = CacheUtil.getStr("device_token")
        val serverId = proxyServerBean.serverId
        val serverIp =proxyServerBean.serverIp
        val userBindDTO =
            UserBindDTO(null,serverId,deviceToken,firebasePushToken,serverIp)
        val userBindVO = try {
            val result =
                HttpUtil.httpPost(LeonApplication.instance, userBindDTO, UserBindVO::class.java)
            // A missing or empty token is turned into an IO_EXCEPTION LeonClientException, so it
            // takes the same error path as failures reported by the server.
            if (result == null || TextUtils.isEmpty(result.token)) {
                throw LeonClientException(ExceptionCode.IO_EXCEPTION, "tunnel token null")
            }
            result
        } catch (leonClientException: LeonClientException) {
            // Any bind failure resets the state to NOT_CONNECTED; a NETWORK_FLOW_LIMIT code shows
            // the time limit dialog instead of the error toast.
            viewModel.runningStateEnum.postValue(RunningStateEnum.NOT_CONNECTED)
            if (leonClientException.code == ExceptionCode.NETWORK_FLOW_LIMIT.code) {
                TDAnalytics.track("time_duration_limit")
                viewModel.limitDialog.postValue(LimitTypeEnum.TIME_DURATION_LIMIT)
                return
            }
            ToastUtil.showToast(
                LeonApplication.instance,
                leonClientException.getMsg(LeonApplication.instance)
            )
            return
        } catch (throwable: Exception) {
            viewModel.runningStateEnum.postValue(RunningStateEnum.NOT_CONNECTED)
            ToastUtil.showToast(LeonApplication.instance, throwable.message)
            return
        }
        var limitSpeed: Boolean
        // Only an ifSpeedLimit of 1 marks the connection as speed limited; any other value also
        // posts NORMAL to limitDialog.
        if (userBindVO.ifSpeedLimit == 1) {
            //限制
            limitSpeed = true
        } else {
            limitSpeed = false
            viewModel.limitDialog.postValue(LimitTypeEnum.NORMAL)
        }
        viewModel.setupServerConfig(
            proxyServerBean,
            nodeVO,
            userBindVO.token,
            limitSpeed,
            userBindVO.limitTokenTimeDuration,
            userBindVO.limitTokenNum
        )
        val jsonObject = JSONObject()
        // If the server name cannot be added, the error is only printed and the connect_start
        // event is still tracked.
        try {
            jsonObject.put("server_name", proxyServerBean.serverName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        TDAnalytics.track("connect_start", jsonObject)
        LeonServiceManager.startVpnService(LeonApplication.instance)
        //save connect token
        CacheUtil.set("server_token", userBindVO.token)
    }

    companion object{
        //report log
        private fun logFailedToken(task: Task<String>) {
            if (task.isSuccessful) return
            ReportLogUtil.reportException(LeonApplication.instance, task.exception)
        }
    }
}
