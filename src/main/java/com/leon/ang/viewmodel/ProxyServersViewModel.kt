/*
 * Loads the proxy server list and the filtered game list, and handles the user's choice of a
 * server. loadServerInfo runs both requests at the same time on the IO dispatcher, splits the
 * servers into free, VIP and game groups, and posts each group to its own LiveData. selectServer
 * checks the chosen bean in order: a hot server, then a VIP server the user's plan cannot use,
 * then analytics tracking. It then posts the bean on the "select_server" bus and sets
 * finishActivity. All LiveData is written with postValue because the work runs off the main
 * thread.
 */
package com.leon.ang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.thinkingdata.analytics.TDAnalytics

import com.leon.ang.LeonApplication
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.entity.vo.GameInfoVO
import com.leon.ang.entity.vo.GameResultInfoVO
import com.leon.ang.entity.vo.ServerResultInfoV2VO
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.IntentUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.http.HttpUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class ProxyServersViewModel : ViewModel() {

    val toolbarTitle = MutableLiveData<String>()

    /**
     * Starts false and is set to true only after a selection has been posted on the bus.
     */
    val finishActivity = MutableLiveData<Boolean>(false)

    val freeServerList = MutableLiveData<List<ProxyServerBean>>()
    val vipServerList = MutableLiveData<List<ProxyServerBean>>()
    val gameServerList = MutableLiveData<MutableList<ProxyServerBean>>()
    /**
     * Starts as an empty list, so observers get a non-null value before loadServerInfo finishes.
     */
    val gameInfoList = MutableLiveData<List<GameInfoVO>>(arrayListOf())


    /**
     * Returns true only for a bean with ifHot set, after tracking a click event for it; a null
     * bean gives false. A JSON error is printed, but the result is still true.
     */
    private fun isTooHot(bean: ProxyServerBean?): Boolean {
        if (bean?.ifHot == true) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("server_name", bean.serverName)
                TDAnalytics.track("click_proxy_server", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return true
        }
        return false
    }

    /**
     * 加载服务器信息列表
     */
    fun loadServerInfo() = viewModelScope.launch(Dispatchers.IO) {
        // Both requests start before either is awaited, so they run at the same time; any
        // exception becomes null.
        var serverResultDeferred = async {
            try {
                HttpUtil.httpPost(
                    LeonApplication.instance,
                    IRequest(MsgType.SERVER_LIST_V2),
                    ServerResultInfoV2VO::class.java
                ) as ServerResultInfoV2VO
            } catch (e: Exception) {
                null
            }
        }
        var gameResultDeferred = async {
            try {
                HttpUtil.httpPost(
                    LeonApplication.instance,
                    IRequest(MsgType.FILTER_GAME_LIST),
                    GameResultInfoVO::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        val serverResultInfoV2VO = serverResultDeferred.await()
        val gameResultInfoVO = gameResultDeferred.await()
        // If either request failed, nothing is posted and every LiveData keeps its earlier value.
        if (serverResultInfoV2VO != null && gameResultInfoVO != null) {
            gameInfoList.postValue(gameResultInfoVO.gameInfoVOList)

            val freeList: MutableList<ProxyServerBean> = ArrayList()
            val vipList: MutableList<ProxyServerBean> = ArrayList()
            val gameList: MutableList<ProxyServerBean> = ArrayList()
            serverResultInfoV2VO.serverInfoVOList?.forEach {
                // Servers with vip 0 go to free, 1 to VIP and 2 to game; any other value is
                // dropped. A null server list posts three empty lists.
                when (it.vip) {
                    0 -> {
                        freeList.add(ProxyServerBean().setInfo(it))
                    }
                    1 -> {
                        vipList.add(ProxyServerBean().setInfo(it))
                    }
                    2 -> {
                        gameList.add(ProxyServerBean().setInfo(it))
                    }
                }
            }
            freeServerList.postValue(freeList)
            gameServerList.postValue(gameList)
            vipServerList.postValue(vipList)
        }
    }

    fun selectServer(
        bean: ProxyServerBean?,
        gameInfo: GameInfoVO? = null,
        isShowGameInfo: Boolean = false
    ) =
        viewModelScope.launch(Dispatchers.IO) {

            // A hot server is tracked inside isTooHot and then ignored, so no selection is made
            // and the activity stays open.
            if (isTooHot(bean)) return@launch

            //判断当前套餐是否VIP服务器
            if (bean?.serverType == 1) {
                // A user whose vipType is 0 or 4 is sent to the subscription page and nothing is
                // selected. Null VIP info matches neither value, so that user continues.
                val userVipInfo = CacheUtil.getUserVipInfo()
                if (userVipInfo?.vipType == 0
                    || userVipInfo?.vipType == 4
                ) {
                    IntentUtil.startWebActivity(
                        isNeedReport = true,
                        subscriptionPortal = "server_new_subscribe"
                    )
                    return@launch
                }
            }


            // Tracks only when the choice differs from the cached server, so picking the current
            // server again sends no event.
            if (CacheUtil.getSelectedVpnServer()?.serverId != bean?.serverId) {
                try {
                    JSONObject().apply {
                        bean?.let {
                            put("server_name", it.serverName)
                        }
                    }.apply {
                        TDAnalytics.track("click_proxy_server", this)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // The flag is always written, but the game name and logo are copied only when it is
            // true; a null gameInfo leaves both null.
            bean?.isShowGameInfo = isShowGameInfo
            if (isShowGameInfo) {
                bean?.gameName = gameInfo?.name
                bean?.gameIcon = gameInfo?.logo
            }

            //发送选择事件
            LiveDataBus.with("select_server").postValue(bean)
            // Finishing is posted after the bus event, even when the bean is null.
            finishActivity.postValue(true)
        }

}
