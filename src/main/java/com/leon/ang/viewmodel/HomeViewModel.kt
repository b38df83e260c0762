/*
 * Holds the home screen's state as LiveData and drives the proxy connection flow. It loads the
 * server list and splits it into free, VIP and game tiers, picks a default server, checks
 * membership expiry, filters banners, and reacts to connect and disconnect events. The choose*
 * helpers only read the tier lists that loadServerInfoData posted, so they return null until that
 * load has landed. Each change of the chosen server is also written through CacheUtil. Most work
 * runs on Dispatchers.IO, so LiveData there is updated with postValue and a posted value is not
 * yet visible through .value.
 */
package com.leon.ang.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.constant.BroadcastMsgConstants
import com.leon.ang.core.constant.LimitTypeEnum
import com.leon.ang.core.constant.RunningStateEnum
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.entity.bean.UserVipInfoBean
import com.leon.ang.entity.dto.GetServerInfoDTO
import com.leon.ang.entity.dto.UserUnBindDTO
import com.leon.ang.entity.vo.BannerInfoVO
import com.leon.ang.entity.vo.BannerListVO
import com.leon.ang.entity.vo.GameInfoVO
import com.leon.ang.entity.vo.GameResultInfoVO
import com.leon.ang.entity.vo.ServerInfoVO
import com.leon.ang.entity.vo.ServerResultInfoV2VO
import com.leon.ang.entity.vo.UserLoginInfoVO
import com.leon.ang.entity.vo.UserVipInfoVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.thread.MonitorThread
import com.leon.ang.util.AppPackageUtil
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.MessageUtil
import com.leon.ang.util.ReportDurationUtil
import com.leon.ang.util.ReportNetDataUtil
import com.leon.ang.util.TDAnalyticsUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.http.HttpUtil
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.leon.ang.viewmodel.setupServerConfig as configureServer

class HomeViewModel : ViewModel() {

    /**
     * Passed to MonitorThread.startMonitor when the connection comes up; this class only reads it,
     * so it stays 0 unless set from outside.
     */
    var serverId: Long = 0
    /**
     * Volatile because disconnectCallback reads and clears it on an IO thread while other threads
     * may set it; when true, the next disconnect starts exactly one new connection attempt.
     */
    @Volatile
    var restartFlag: Boolean = false // 断开后是否需要重新连接

    // 配置项
    val userInfo: MutableLiveData<UserLoginInfoVO?> = MutableLiveData(CacheUtil.getUserInfo())
    /**
     * Starts from the cached VIP info; filterBanner and ifUserExpired decide from its vipType, and
     * a null value counts as no matching type.
     */
    val vipInfo: MutableLiveData<UserVipInfoVO?> = MutableLiveData(CacheUtil.getUserVipInfo())
    /**
     * Seeded once from AppDataInfoManager.isOpenReward at creation; later changes to that flag are
     * not picked up here.
     */
    var rewardVisible: MutableLiveData<Boolean> =
        MutableLiveData(AppDataInfoManager.isOpenReward)
    var bottomNativeAdVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val bannerListData: MutableLiveData<BannerListVO> = MutableLiveData()
    /**
     * The filtered view of bannerListData, rebuilt by filterBanner whenever banners load or the
     * language changes.
     */
    val bannerListInfo: MutableLiveData<List<BannerInfoVO>> = MutableLiveData(ArrayList())
    val limitDialog: MutableLiveData<LimitTypeEnum> = MutableLiveData(LimitTypeEnum.NORMAL)

    // 服务器
    val selectServer: MutableLiveData<ProxyServerBean?> =
        MutableLiveData(CacheUtil.getSelectedVpnServer())
    val chooseProxyTips: MutableLiveData<String> = MutableLiveData("")
    /**
     * Filled only by loadServerInfoData from entries with vip == 0; its first element is the
     * default pick.
     */
    private val freeServerList: MutableLiveData<List<ProxyServerBean?>?> =
        MutableLiveData(ArrayList())
    /**
     * Entries with vip == 1, read by chooseVipServer.
     */
    private val vipServerList: MutableLiveData<List<ProxyServerBean?>?> =
        MutableLiveData(ArrayList())
    /**
     * Entries with vip == 2, read by chooseGameServer and used when the selected server type is
     * neither 0 nor 1.
     */
    private val gameServerList: MutableLiveData<List<ProxyServerBean?>?> =
        MutableLiveData(ArrayList())

    // vpn 连接状态
    val runningStateEnum: MutableLiveData<RunningStateEnum> =
        MutableLiveData(RunningStateEnum.NOT_CONNECTED)
    /**
     * These display resources are read from the application instance, so the application must
     * exist before this view model is created.
     */
    val vpnStatusValue: MutableLiveData<String?> =
        MutableLiveData(LeonApplication.getInstance().getString(R.string.start))
    val vpnStatusDrawable: MutableLiveData<Drawable?> =
        MutableLiveData(LeonApplication.getInstance().getDrawable(R.drawable.icon_not_connected))
    val vpnProgressDrawable: MutableLiveData<Drawable?> =
        MutableLiveData(LeonApplication.getInstance().getDrawable(R.drawable.bg_ring_progressbar))
    val vpnStateDrawableLeft: MutableLiveData<Drawable?> =
        MutableLiveData(LeonApplication.getInstance().getDrawable(R.drawable.icon_not_connect_left))

    // 游戏
    val specialGameApp: MutableLiveData<List<GameInfoVO>> = MutableLiveData(ArrayList())

    // ad
    val watchBonusAdCount: MutableLiveData<Int> = MutableLiveData(0)
    val watchAdTxt: MutableLiveData<String?> = MutableLiveData(
        LeonApplication.getInstance().getString(
            R.string.watch_ad,
            AppDataInfoManager.getWatchAdBonus()
        )
    )

    // 自由版
    val freeTimeDuration: MutableLiveData<String?> = MutableLiveData()
    /**
     * Banner ids already reported by uploadBannerShow, so each id is reported at most once per
     * view model instance.
     */
    private val uploadList: MutableSet<Long> = mutableSetOf()
    var invalidServerIp: String = ""
    var invalidServerId: Long = -1
    // 选择服务器
    private suspend fun chooseFreeServer(): ProxyServerBean? {
        // Returns the head of the free list, or null if the list is null or empty. The head
        // becomes the selection only when nothing is selected yet; otherwise the selection is left
        // alone but the head is still returned.
        return withContext(Dispatchers.IO) {
            if (freeServerList.value.isNullOrEmpty()) return@withContext null
            val proxyServerBean = freeServerList.value!![0]
            if (selectServer.value == null) {
                // postValue is needed because this runs on an IO thread, so selectServer.value
                // stays null until the main thread applies it.
                selectServer.postValue(proxyServerBean)
                CacheUtil.setSelectedVpnServer(proxyServerBean)
            }
            proxyServerBean
        }
    }

    /**
     * Same pattern as chooseFreeServer, but over the game tier.
     */
    private suspend fun chooseGameServer(): ProxyServerBean? {
        return withContext(Dispatchers.IO) {
            if (gameServerList.value.isNullOrEmpty()) return@withContext null
            val proxyServerBean = gameServerList.value!![0]
            if (selectServer.value == null) {
                selectServer.postValue(proxyServerBean)
                CacheUtil.setSelectedVpnServer(proxyServerBean)
            }
            proxyServerBean
        }
    }

    /**
     * Same pattern as chooseFreeServer, but over the VIP tier.
     */
    private suspend fun chooseVipServer(): ProxyServerBean? {
        return withContext(Dispatchers.IO) {

            if (vipServerList.value.isNullOrEmpty()) return@withContext null
            val proxyServerBean = vipServerList.value!![0]
            if (selectServer.value == null) {
                selectServer.postValue(proxyServerBean)
                CacheUtil.setSelectedVpnServer(proxyServerBean)
            }
            proxyServerBean
        }
    }

    /**
     * Picks by the current selection's type: 1 goes to the VIP list, 0 to the free list, and
     * anything else goes to the game list, including a null selection. The result is always
     * written to the cache, even when it is null. When a selection already exists, the cache gets
     * the head of that tier while selectServer keeps its old bean.
     */
    private suspend fun getNewProxyServerBean(): ProxyServerBean? {
        return withContext(Dispatchers.IO) {
            val selectServerBean = when (selectServer.value?.serverType) {
                1 -> chooseVipServer()
                0 -> chooseFreeServer()
                else -> chooseGameServer()
            }
            CacheUtil.setSelectedVpnServer(selectServerBean)
            selectServerBean
        }
    }

    // 获取服务器信息
    suspend fun getProxyServerBean(isVip: Boolean): ProxyServerBean? {
        // An existing selection is returned as is, whatever isVip says. Only with no selection
        // does isVip choose between the head of the VIP list and the head of the free list.
        return withContext(Dispatchers.IO) {
            val selectVpnServer = selectServer.value
            // 如果选择过服务器就直接返回
            if (selectVpnServer != null) {
                return@withContext selectVpnServer
            }

            if (isVip) {
                chooseVipServer()
            } else {
                chooseFreeServer()
            }
        }
    }

    /**
     * Banners with linkType 2 are kept for vipType 0, 1 or 4, and linkType 3 only for vipType 5;
     * every other linkType is kept. With vipInfo null, linkType 2 and 3 banners are dropped. A
     * null input posts an empty list.
     */
    fun filterBanner(bannerListVO: BannerListVO?) {
        val list: MutableList<BannerInfoVO> = ArrayList()
        bannerListVO?.bannerInfoVOList?.forEach {
            // 按会员类型过滤横幅
            if (it.linkType == 2) {
                val vipType = vipInfo.value?.vipType
                if (vipType == 0 || vipType == 1 || vipType == 4) {
                    list.add(it)
                }
            } else if (it.linkType == 3) {
                if (vipInfo.value?.vipType == 5) {
                    list.add(it)
                }
            } else {
                list.add(it)
            }
        }
        bannerListInfo.postValue(list)
    }

    fun updateUiForLanguageChange() {
        getBannerData()
        if (watchBonusAdCount.value == 3) {
            watchAdTxt.value =
                LeonApplication.getInstance().getString(R.string.upgrade_vip)
        } else {
            watchAdTxt.value =
                LeonApplication.getInstance().getString(
                    R.string.watch_ad,
                    AppDataInfoManager.getWatchAdBonus()
                )
        }
        // Reassigning the same value fires the observers again, so text that depends on the state
        // is re-resolved in the new language. It uses setValue, so this method must run on the
        // main thread.
        runningStateEnum.value = runningStateEnum.value
    }


    // 请求接口
    suspend fun getServerInfo(serverId: Long, serverIp: String = ""): ServerInfoVO? {
        // Returns null after a LeonClientException, having started a VIP info refresh and shown
        // the error as a toast. Any other exception type propagates to the caller.
        return withContext(Dispatchers.IO) {
            try {
                val serverResultInfoVO: ServerInfoVO =
                    HttpUtil.httpPost(
                        LeonApplication.getInstance(),
                        GetServerInfoDTO(
                            serverId,
                            serverIp
                        ), ServerInfoVO::class.java
                    ) as ServerInfoVO
                return@withContext serverResultInfoVO
            } catch (e: LeonClientException) {
                getLoginVipInfo()
                ToastUtil.showToast(LeonApplication.getInstance(), e.getMsg(LeonApplication.getInstance()))
            }

            return@withContext null
        }
    }

    // 检查用户是否过期
    suspend fun ifUserExpired(serverType: Int): Boolean {
        // Only serverType 1 (VIP) is checked; every other type reports not expired.
        return withContext(Dispatchers.IO) {
            if (serverType != 1) return@withContext false

            loadLoginVipInfo()
            val vipType = vipInfo.value?.vipType
            // A normal or free user found on a VIP server is marked expired locally and counted as
            // expired at once.
            if (serverType == 1 && (vipType == UserVipInfoBean.PLAT_NORMAL_USER || vipType == UserVipInfoBean.PLAT_FREE_USER)) {
                vipInfo.postValue(
                    UserVipInfoVO().apply {
                        this.vipType = UserVipInfoBean.PLAT_EXPIRED_USER
                    }
                )
                CacheUtil.setUserVipInfo(vipInfo.value)
                return@withContext true
            }

            // Since serverType is always 1 here, normal and free users were already handled above,
            // so only the expired type reaches true on this line.
            if (vipType == UserVipInfoBean.PLAT_NORMAL_USER || vipType == UserVipInfoBean.PLAT_FREE_USER || vipType == UserVipInfoBean.PLAT_EXPIRED_USER) {
                return@withContext true
            }

            if (vipType == UserVipInfoBean.PLAT_VIP_USER || vipType == UserVipInfoBean.TRUNC_X_CARD_EXPIRED_USER){
                // Waits five seconds for these two types before reading the cached expiry time.
                delay(TimeUnit.SECONDS.toMillis(5)) // 等待服务器同步
            }
            // An expireTime of -1, or a missing cache entry, means unknown and counts as not
            // expired. Example: expireTime 1000 with a persistent now of 1200 gives true, and with
            // 900 gives false.
            var localDate = CacheUtil.getUserVipInfo()?.expireTime ?: -1
            if (vipType == UserVipInfoBean.TRUNC_X_CARD_USER || vipType == UserVipInfoBean.TRUNC_X_CARD_EXPIRED_USER) {
                localDate = CacheUtil.getUserVipInfo()?.expireTime ?: -1
            }
            val persistentNow = CacheUtil.getPersistentNow()
            return@withContext (localDate != -1L && localDate <= persistentNow)
        }
    }

    /**
     * A null response or an empty banner list leaves the previous banners in place; errors are
     * only printed.
     */
    fun getBannerData() = viewModelScope.launch(Dispatchers.IO) {
        try {
            val bannerListVO: BannerListVO =
                HttpUtil.httpPost(
                    LeonApplication.getInstance(),
                    IRequest(MsgType.BANNER_LIST), BannerListVO::class.java
                ) ?: return@launch
            if (bannerListVO.bannerInfoVOList.isNullOrEmpty()) return@launch
            bannerListData.postValue(bannerListVO)
            filterBanner(bannerListVO)
        } catch (e: LeonClientException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Splits the server list by its vip field: 0 is free, 1 is VIP and 2 is game, and any other
     * value is dropped. Example: entries with vip 0, 2 and 3 give one free server, one game server
     * and an empty VIP list.
     */
    fun loadServerInfoData() = viewModelScope.launch(Dispatchers.IO) {
        try {
            val serverInfoList: ServerResultInfoV2VO =
                HttpUtil.httpPost(
                    LeonApplication.getInstance(),
                    IRequest(MsgType.SERVER_LIST_V2), ServerResultInfoV2VO::class.java
                ) ?: return@launch
            if (serverInfoList.serverInfoVOList.isNullOrEmpty()) return@launch
            val freeServers: MutableList<ProxyServerBean> = ArrayList()
            val vipServers: MutableList<ProxyServerBean> = ArrayList()
            val gameServers: MutableList<ProxyServerBean> = ArrayList()
            serverInfoList.serverInfoVOList?.forEach {
                when (it.vip) {
                    0 -> {
                        freeServers.add(ProxyServerBean().setInfo(it))
                    }

                    1 -> {
                        vipServers.add(ProxyServerBean().setInfo(it))
                    }

                    2 -> {
                        gameServers.add(ProxyServerBean().setInfo(it))
                    }
                }
            }

            freeServerList.postValue(freeServers)
            vipServerList.postValue(vipServers)
            gameServerList.postValue(gameServers)
            // 未选择服务器时默认选中第一个免费服务器
            if (selectServer.value != null) return@launch
            if (freeServers.isEmpty()) return@launch
            selectServer.postValue(freeServers[0])
            CacheUtil.setSelectedVpnServer(freeServers[0])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main dispatcher, so setValue is allowed. It records the connect time and starts
     * the traffic and monitor timers. Duration reporting is skipped for game servers (type 2).
     */
    fun connectCallback(): Job {
        return viewModelScope.launch {
            runningStateEnum.value= RunningStateEnum.CONNECTED
            AppDataInfoManager.startConnectTime = System.currentTimeMillis()
            ReportNetDataUtil.startTimer(selectServer.value?.serverId, selectServer.value?.serverIp, selectServer.value?.serverName)
            MonitorThread.startMonitor(serverId)
            if (selectServer.value?.serverType != 2) {
                ReportDurationUtil.startMonitor()
            }

        }
    }

    /**
     * Stops the monitors and then releases the cached server token. A failed unbind is shown as a
     * toast, but the token is removed either way, so the unbind is tried only once.
     */
    fun disconnectCallback(stopReason: Int = 0): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            runningStateEnum.postValue(RunningStateEnum.NOT_CONNECTED)
            MonitorThread.stopMonitor()
            ReportNetDataUtil.stopTimer()
            if (selectServer.value?.serverType != 2) {
                ReportDurationUtil.stopMonitor()
            }
            val serverToken = CacheUtil.getStr("server_token", "")
            if (!serverToken.isNullOrEmpty()) {
                try {
                    val userUnBindDTO = UserUnBindDTO(serverToken)
                    HttpUtil.httpPost(LeonApplication.getInstance(), userUnBindDTO)
                } catch (e: LeonClientException) {
                    ToastUtil.showToast(LeonApplication.getInstance(), e.getMsg(LeonApplication.getInstance()))
                }
                CacheUtil.remove("server_token")
            }
            // The flag is cleared before reconnecting, so one disconnect causes at most one
            // restart, and that restart gets the same stopReason.
            if (restartFlag) {
                restartFlag = false
                startVpnConnect(stopReason)
            }
        }
    }

    // 请求流程
    fun startVpnConnect(stopReason: Int = 0): Job {
        // The whole connect sequence runs in StartVpnConnectLambda on an IO coroutine; the view
        // model passes itself so that sequence can use this state.
        return viewModelScope.launch(Dispatchers.IO) {
            StartVpnConnectLambda(this@HomeViewModel, stopReason).run()
        }
    }

    /**
     * 获取登录会员信息
     */
    fun getLoginVipInfo(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            loadLoginVipInfo()
        }
    }

    // 获取游戏应用列表
    fun getGameApp(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            try {

                val gameResultInfoVO: GameResultInfoVO =
                    HttpUtil.httpPost(
                        LeonApplication.getInstance(),
                        IRequest(MsgType.FILTER_GAME_LIST), GameResultInfoVO::class.java
                    ) ?: return@launch
                specialGameApp.postValue(gameResultInfoVO.gameInfoVOList)
            } catch (e: LeonClientException) {
                e.printStackTrace()
            }
        }
    }

    fun addSpeedQueue(speed: Long?) {
        ReportNetDataUtil.addSpeedQueue(speed)
    }

    fun updateFreeDuration(duration: Long) {
        ReportDurationUtil.addTotalDuration(duration)
    }

    /**
     * Only posts DISCONNECTING and messages the service; the state goes back to NOT_CONNECTED only
     * when disconnectCallback runs.
     */
    fun stopVpnConnect(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            runningStateEnum.postValue(RunningStateEnum.DISCONNECTING)
            MessageUtil.sendMsg2Service(LeonApplication.getInstance(), BroadcastMsgConstants.MSG_STATE_STOP, "")
        }
    }

    /**
     * Delegates to the top-level setupServerConfig, imported as configureServer. The !! operators
     * throw NullPointerException if the server bean, the server info or the token is null.
     */
    suspend fun setupServerConfig(proxyServerBean: ProxyServerBean?, serverInfoVO: ServerInfoVO?, token: String?, speedLimit: Boolean, limitTokenTimeDuration: Int, limitTokenNum: Int): String? {
        return withContext(Dispatchers.IO) {
            configureServer(proxyServerBean!!, serverInfoVO!!, token!!, speedLimit, limitTokenTimeDuration, limitTokenNum)
        }
    }

    /**
     * Only linkType 5 and 6 banners are reported, and each id only once, through uploadList.
     */
    fun uploadBannerShow(bannerInfo: BannerInfoVO) {
        if (bannerInfo.linkType != 5 && bannerInfo.linkType != 6) return
        if (uploadList.contains(bannerInfo.id)) return
        uploadList.add(bannerInfo.id)
        TDAnalyticsUtil.uploadAd("banner_show", bannerInfo.id, bannerInfo.linkUrl, bannerInfo.materialSource, bannerInfo.materialId, bannerInfo.materialName)
    }

    /**
     * Non-game servers always pass. For a game server, every package name of specialGameApp is
     * split on '#', so "a.b#c.d" adds two candidates, and the installed ones are looked up.
     */
    fun checkGameAppInstalled(bean: ProxyServerBean? = selectServer.value): Boolean {
        if (bean?.serverType == 2){
            val pkgValueList: MutableList<String> = mutableListOf()
            specialGameApp.value?.forEach {
                it.packageName?.split("#")?.forEach { pkg ->
                    pkgValueList.add(pkg)
                }
            }
            val installedApps = AppPackageUtil.getInstalledApps(LeonApplication.getInstance(), pkgValueList)
            // If none is installed, a toast is shown and false returned. The state is reset to
            // NOT_CONNECTED unless a connection is already up.
            if (installedApps.isEmpty()){
                ToastUtil.showToast(LeonApplication.getInstance(), LeonApplication.getInstance().getString(R.string.game_not_install))
                if (runningStateEnum.value == RunningStateEnum.CONNECTED) {
                    return false
                }
                runningStateEnum.postValue(RunningStateEnum.NOT_CONNECTED)
                return false
            }
            // The installed game apps are stored as JSON under a fixed preference key for later
            // use.
            val toJson = Gson().toJson(installedApps)
            CacheUtil.set("pref_per_game_app_direct_list", toJson)
        }
        return true
    }
}
