/*
 * Drives the home screen of a VPN client: it subscribes to HomeViewModel LiveData and LiveDataBus
 * topics, and it registers a non-exported broadcast receiver that turns connection-state messages
 * into ViewModel callbacks and analytics events. It also shows the banner, rewarded, interstitial
 * and native ads. Most stops go through stopVpn, which writes a reason code into the shared
 * companion field stopReason before asking the ViewModel to stop. The receiver reads that code
 * when the stop-success broadcast arrives, so the code must be set before the stop is requested.
 * The rewarded-ad count and remaining free time live in AppDataInfoManager, and together with the
 * cached is_vip flag they decide whether the reward button and the bottom native ad are shown.
 */
package com.leon.ang.ui.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.thinkingdata.analytics.TDAnalytics
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.admob.AdMobConfig
import com.leon.ang.admob.InsertAdManager
import com.leon.ang.admob.NativeAdManager
import com.leon.ang.admob.RewardAdManager
import com.leon.ang.core.constant.BroadcastMsgConstants
import com.leon.ang.core.constant.FcmMessageCodeEnum
import com.leon.ang.core.constant.LimitTypeEnum
import com.leon.ang.core.constant.RunningStateEnum
import com.leon.ang.databinding.FragmentHomeBinding
import com.leon.ang.databinding.LayoutNativeAdBinding
import com.leon.ang.entity.bean.LoginBean
import com.leon.ang.entity.bean.LoginInvalidBean
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.entity.vo.BannerInfoVO
import com.leon.ang.entity.vo.UserLoginInfoVO
import com.leon.ang.entity.vo.UserVipInfoVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.ProxyVipServersActivity
import com.leon.ang.ui.adapter.BannerAdapter
import com.leon.ang.ui.base.BaseFragment
import com.leon.ang.ui.state.VpnUIStateManager
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.DialogUtils
import com.leon.ang.util.IntentUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.TimeFormatUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.viewmodel.HomeViewModel
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * BaseFragment supplies the nullable binding and mModel used throughout. initView wires the views
 * and the receiver, and initData attaches the observers.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Created in initView; its data is replaced on every banner list update.
     */
    private var bannerAdapter: BannerAdapter? = null
    /**
     * Holds the native ad currently placed in the bottom container. A replaced ad is destroyed
     * when the next one loads, and the last one is destroyed in onDestroy.
     */
    private var homeNativeAd: NativeAd? = null
    companion object {
        const val TAG : String = "HomeFragment"
        /**
         * Set only by onLoginInvalid (from the bean code) and onFlowLimit. It is attached to the
         * stop event only for reasons 1 and 4, which are exactly those two paths.
         */
        var fcmCode = 0
        /**
         * Lives in the companion, so it is shared by every instance. Once it is true, onRestart no
         * longer shows the limit screen.
         */
        var isShowLimitFragment = false
        // 断开原因：1 登录失效，2 登录/退出，3 切换节点，4 流量限制，5 IP 失效
        @Volatile
        var stopReason: Int = 0
        /**
         * Reset in initView. The first user-info update that arrives while local free time is
         * positive clears it and keeps the local value instead of the server's.
         */
        var isFirstInit = true
    }

    /**
     * 接收连接状态消息广播
     */
    private val mMsgReceiver = object : BroadcastReceiver() {
        // Dispatches on the int extra "key". A null intent makes the when subject null, so no
        // branch runs.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getIntExtra("key", 0)) {
                BroadcastMsgConstants.MSG_STATE_RUNNING -> {
                    mModel?.connectCallback()
                }
                // stopReason is not cleared here, so it keeps the last code passed to stopVpn.
                BroadcastMsgConstants.MSG_STATE_STOP_SUCCESS -> {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("disconnect_reason", stopReason)
                        if (stopReason == 1 || stopReason == 4) {
                            jsonObject.put("fcmCode", fcmCode)
                        }
                        TDAnalytics.track("connect_stop_success", jsonObject)
                        // A server switch with restartFlag set shows an interstitial first, then
                        // calls disconnectCallback without a reason, either after dismissal or
                        // when no ad is available. Every other stop calls
                        // disconnectCallback(stopReason) at once. Example: choosing another server
                        // while connected runs stopVpn(3), so this branch shows the ad.
                        if (mModel != null && mModel!!.restartFlag &&
                            stopReason == 3) {
                            // 插屏广告
                            InsertAdManager.showAd(activity, object : InsertAdManager.OnInsertShowListener {
                                override fun onAdDismissedFullScreenContent() {
                                    mModel?.disconnectCallback()
                                }
                                override fun onNoAd() {
                                    mModel?.disconnectCallback()
                                }
                            })
                        } else {
                            mModel?.disconnectCallback(stopReason)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                BroadcastMsgConstants.MSG_STATE_START_FAIL -> {
                    TDAnalytics.track("connect_start_fail")
                    mModel?.disconnectCallback(stopReason)
                }
                BroadcastMsgConstants.MSG_STATE_NOT_RUNNING -> {
                    mModel?.disconnectCallback(stopReason)
                }
                // Increments a persisted connection counter. timeEvent starts timing
                // connect_stop_success, so the event tracked on stop carries the session length.
                BroadcastMsgConstants.MSG_STATE_START_SUCCESS -> {
                    CacheUtil.set("connect_vpn_num", CacheUtil.getInt("connect_vpn_num", 0) + 1)
                    TDAnalytics.track("connect_start_success")
                    TDAnalytics.timeEvent("connect_stop_success")
                    mModel?.connectCallback()
                    // Offered after every successful start; showScore applies its own limits.
                    showScore()
                }
                BroadcastMsgConstants.SPEED_LIMIT -> {
                    mModel?.limitDialog?.value = LimitTypeEnum.SPEED_LIMIT
                }
                BroadcastMsgConstants.CURRENT_SPEED -> {
                    // The content extra is a decimal string. toLong throws NumberFormatException
                    // on non-numeric text.
                    mModel?.addSpeedQueue(intent?.getStringExtra("content")?.toLong())
                }
                // Runs on the IO dispatcher so that flush, which sends the queued events right
                // away, stays off the main thread.
                BroadcastMsgConstants.GOLANG_ERROR -> lifecycleScope.launch(Dispatchers.IO) {
                    val jsonObject = JSONObject()
                    jsonObject.put("msg", intent?.getStringExtra("content"))
                    TDAnalytics.track("go_on_error", jsonObject)
                    TDAnalytics.flush()
                }
                // Records the current server's IP and id as invalid and sets restartFlag, then
                // stops with reason 5. All of this runs in an IO coroutine.
                BroadcastMsgConstants.MSG_PROXY_SERVICE_INVALID -> lifecycleScope.launch(Dispatchers.IO) {
                    val jsonObject = JSONObject()
                    jsonObject.put("reason", "ip_invalid")
                    jsonObject.put("serverIp", mModel?.selectServer?.value?.serverIp)
                    TDAnalytics.track("cdn_alerts", jsonObject)

                    mModel?.invalidServerIp = mModel?.selectServer?.value?.serverIp.toString()
                    mModel?.invalidServerId = mModel?.selectServer?.value?.serverId!!
                    mModel?.restartFlag = true
                    stopVpn(5)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getViewModel(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * Every observer uses the fragment as its lifecycle owner. Bus topics are matched by string
     * key and type, so senders must use the same literal.
     */
    override fun initData() {
        mModel?.bannerListInfo?.observe(this) { onBannerListChanged(this, it) }
        mModel?.userInfo?.observe(this) { onUserInfoChanged(this, it) }
        mModel?.vipInfo?.observe(this) { onVipInfoChanged(this, it) }
        mModel?.runningStateEnum?.observe(this) { onRunningStateChanged(this, it) }
        mModel?.limitDialog?.observe(this) { onLimitTypeChanged(this, it) }
        mModel?.selectServer?.observe(this) { onServerTypeChanged(this, it) }
        mModel?.watchBonusAdCount?.observe(this) { onWatchAdCountChanged(this, it) }
        LiveDataBus.with("login_or_out", LoginBean::class.java).observe(this) { onLoginChanged(this, it) }
        LiveDataBus.with("get_vip_state", UserVipInfoVO::class.java).observe(this) { onVipInfoUpdated(this, it) }
        LiveDataBus.with("select_server", ProxyServerBean::class.java).observe(this) {
            applySelectedServer(this, it)
        }
        LiveDataBus.with("msg_login_status_invalid", LoginInvalidBean::class.java).observe(this) { onLoginInvalid(this, it) }
        LiveDataBus.with("change_language").observe(this) { onLanguageChanged(this, it) }
        LiveDataBus.with("FLOW_LIMIT").observe(this) { onFlowLimit(this, it) }
        LiveDataBus.with("show_choose_service_tips", String::class.java).observe(this) { onChooseProxyTipsChanged(this, it) }
        LiveDataBus.with("time_duration_limit_close", Boolean::class.java).observe(this) { onShowRewardRequested(this, it) }
        LiveDataBus.with("refresh_ui", Long::class.java).observe(this) { onFreeTimeChanged(this, it) }
        LiveDataBus.with("update_watch_bonus_ad_count", Int::class.java).observe(this) { onWatchBonusAdCountChanged(this, it) }
    }

    /**
     * isFirstInit is reset before the data loads start, so the first user-info update can keep the
     * locally held free time.
     */
    override fun initView() {
        isFirstInit = true
        binding?.viewModel = mModel
        mModel?.getBannerData() // 获取轮播图数据
        mModel?.loadServerInfoData()
        mModel?.getGameApp()

        binding?.chooseService?.setOnClickListener { onChooseServiceClick(this, it) }
        binding?.chooseServiceTips?.setOnClickListener { onChooseServiceTipsClick(this, it) }
        binding?.reward?.setOnClickListener { onRewardClick(this, it) }

        bannerAdapter = BannerAdapter()
        // The lifecycle observer ties the banner's looping to this fragment. The loop interval
        // comes from AppDataInfoManager.bannerFlipInterval.
        binding?.banner?.addBannerLifecycleObserver(this)?.setAdapter(bannerAdapter)?.setLoopTime(
            AppDataInfoManager.bannerFlipInterval)?.start()
        bannerAdapter?.setOnBannerListener { data, position -> onBannerClick(this, data, position) }
        binding?.banner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Reports the banner at getRealPos(position), not at position itself. With three
            // banners, positions 0, 1 and 2 report indexes 1, 2 and 0.
            override fun onPageSelected(position: Int) {
                mModel?.bannerListInfo?.value?.let { bannerInfoVOS ->
                    mModel?.uploadBannerShow(bannerInfoVOS[getRealPos(position)])
                }
            }
        })

        // Both branches register the same action as not exported. It is unregistered in
        // onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.let {
                it.registerReceiver(mMsgReceiver, IntentFilter("com.leon.ang.action.activity"), Context.RECEIVER_NOT_EXPORTED)
            }
        } else {
            activity?.let {
                ContextCompat.registerReceiver(it, mMsgReceiver,
                    IntentFilter("com.leon.ang.action.activity"), ContextCompat.RECEIVER_NOT_EXPORTED)
            }
        }
        // Syncs the view with whatever running state the ViewModel already holds when the view is
        // built.
        VpnUIStateManager.changeState(mModel?.runningStateEnum?.value, mModel, binding, this)
    }

    /**
     * The first banner is reported as shown as soon as the list arrives.
     */
    private fun onBannerListChanged(fragment: HomeFragment, list: List<BannerInfoVO>?) {
        bannerAdapter?.setDatas(list)
        if (list?.isNotEmpty()!!) {
            mModel?.uploadBannerShow(list[0])
        }
    }

    /**
     * Mirrors the server's bonus-ad count into AppDataInfoManager and the ViewModel. Example: on
     * the first update with 120000 ms of local free time, that value is kept and isFirstInit is
     * cleared. With 0 ms local, isFirstInit stays true and leftTimeDuration is taken.
     */
    private fun onUserInfoChanged(fragment: HomeFragment, userInfo: UserLoginInfoVO?) {
        AppDataInfoManager.watchBonusAdCount = userInfo!!.watchBonusAdCount
        fragment.mModel?.watchBonusAdCount?.value = AppDataInfoManager.watchBonusAdCount
        if (isFirstInit && AppDataInfoManager.freeTimeDuration > 0) {
            isFirstInit = false
        } else {
            AppDataInfoManager.freeTimeDuration = userInfo.leftTimeDuration
        }
    }

    private fun onVipInfoChanged(fragment: HomeFragment, vipInfo: UserVipInfoVO?) {
        refreshUserVipInfoUI(vipInfo)
    }

    /**
     * Ignores its argument and reads the current value from the ViewModel.
     */
    private fun onRunningStateChanged(fragment: HomeFragment, runningStateEnum: RunningStateEnum?) {
        VpnUIStateManager.changeState(mModel?.runningStateEnum?.value, fragment.mModel, fragment.binding, fragment)
    }

    /**
     * NORMAL and null do nothing, and TIME_DURATION_LIMIT opens its own screen. Every other type,
     * such as speed or flow, goes to showNetLimitFragment. The cast requires the host to be
     * MainActivity.
     */
    private fun onLimitTypeChanged(fragment: HomeFragment, limitTypeEnum: LimitTypeEnum?) {
        when (limitTypeEnum) {
            null, LimitTypeEnum.NORMAL -> return
            LimitTypeEnum.TIME_DURATION_LIMIT -> (fragment.activity as MainActivity).showTimeDurationLimitFragment()
            else -> (fragment.activity as MainActivity).showNetLimitFragment(limitTypeEnum)
        }
    }

    /**
     * The reward button is hidden for serverType 2. Otherwise it shows only when rewards are on,
     * the user is not VIP, and either free time is used up or the bonus count is above zero.
     * Example: rewards on, not VIP, free time 0, so it is visible.
     */
    private fun onServerTypeChanged(fragment: HomeFragment, bean: ProxyServerBean?) {
        if (bean?.serverType == 2) {
            fragment.mModel?.rewardVisible?.value = false
            return
        }
        fragment.mModel?.rewardVisible?.value = (AppDataInfoManager.isOpenReward && !CacheUtil.getBool("is_vip")) &&
            (AppDataInfoManager.freeTimeDuration <= 0 ||
                AppDataInfoManager.watchBonusAdCount > 0)
    }

    /**
     * Only a count of exactly 3 changes the text; no other value resets it.
     */
    private fun onWatchAdCountChanged(fragment: HomeFragment, count: Int?) {
        if (count == 3) {
            fragment.mModel?.watchAdTxt?.value = fragment.getString(R.string.upgrade_vip)
        }
    }

    /**
     * The payload must be non-null because of the !! operator.
     */
    private fun onWatchBonusAdCountChanged(fragment: HomeFragment, count: Int?) {
        AppDataInfoManager.watchBonusAdCount = count!!
        fragment.mModel?.watchBonusAdCount?.value = AppDataInfoManager.watchBonusAdCount
    }

    /**
     * The payload is unused. A login change acts only while connected: it sets restartFlag and
     * stops with reason 2.
     */
    private fun onLoginChanged(
        fragment: HomeFragment,
        bean: LoginBean?
    ) {
        if (fragment.mModel?.runningStateEnum?.value == RunningStateEnum.CONNECTED) {
            fragment.mModel?.restartFlag = true
            fragment.stopVpn(2)
        }
    }

    /**
     * While the cached VIP flag is true, the stored usage timestamp and duration are zeroed.
     */
    private fun onVipInfoUpdated(fragment: HomeFragment, vipInfo: UserVipInfoVO?) {
        fragment.mModel?.vipInfo?.value = vipInfo
        if (CacheUtil.getBool("is_vip")) {
            CacheUtil.set("use_time_stamp", 0L)
            CacheUtil.set("use_duration", 0L)
        }
    }

    /**
     * Does nothing unless checkGameAppInstalled returns true. While connected, a different server
     * id (or no current server) sets restartFlag and stops with reason 3 before the new server is
     * stored. Picking the same server only re-stores it.
     */
    private fun applySelectedServer(fragment: HomeFragment, selectNode: ProxyServerBean?) {
        if (fragment.mModel?.checkGameAppInstalled(selectNode) == true) {
            if (fragment.mModel?.runningStateEnum?.value == RunningStateEnum.CONNECTED) {
                val node = fragment.mModel?.selectServer?.value
                if (fragment.mModel == null || fragment.mModel?.selectServer == null ||
                    node == null || selectNode!!.serverId != node.serverId) {
                    fragment.mModel?.restartFlag = true
                    fragment.stopVpn(3)
                }
            }
            fragment.mModel?.selectServer?.value = selectNode
            CacheUtil.setSelectedVpnServer(selectNode)
        }
    }

    /**
     * Acts only while connected. The code is stored in fcmCode before stopVpn(1) so that the stop
     * event can include it.
     */
    private fun onLoginInvalid(fragment: HomeFragment, bean: LoginInvalidBean) {
        if (fragment.mModel?.runningStateEnum?.value == RunningStateEnum.CONNECTED) {
            fcmCode = bean.code
            fragment.stopVpn(1)
        }
    }

    private fun onLanguageChanged(fragment: HomeFragment, o: Any?) {
        fragment.mModel?.updateUiForLanguageChange()
    }

    /**
     * The flow-limit dialog is raised even when not connected, but the VPN is stopped only when
     * connected.
     */
    private fun onFlowLimit(fragment: HomeFragment, o: Any?) {
        fcmCode = FcmMessageCodeEnum.NETWORK_FLOW_LIMIT.code
        TDAnalytics.track("flow_limit")
        fragment.mModel?.limitDialog?.value = LimitTypeEnum.FLOW_LIMIT
        if (fragment.mModel?.runningStateEnum?.value == RunningStateEnum.CONNECTED) {
            fragment.stopVpn(4)
        }
    }

    private fun onChooseProxyTipsChanged(fragment: HomeFragment, s: String?) {
        fragment.mModel?.chooseProxyTips?.value = s
    }

    /**
     * A false value does nothing; a null value fails the !! check.
     */
    private fun onShowRewardRequested(fragment: HomeFragment, show: Boolean?) {
        if (show!!) {
            fragment.showRewardAd()
        }
    }

    /**
     * Formats the remaining milliseconds for display. At zero or below it calls stopVpnConnect
     * directly, bypassing stopVpn, so stopReason keeps its previous code; it also raises the time
     * limit and shows the reward button.
     */
    private fun onFreeTimeChanged(fragment: HomeFragment, timeMS: Long?) {
        val stringTime = TimeFormatUtil.formatDuration(timeMS!!)
        fragment.mModel?.freeTimeDuration?.value = stringTime
        if (timeMS <= 0) {
            fragment.mModel?.stopVpnConnect()
            fragment.mModel?.limitDialog?.value = LimitTypeEnum.TIME_DURATION_LIMIT
            fragment.mModel?.rewardVisible?.value = true
        }
    }

    /**
     * Unregisters the receiver registered in initView and releases the last native ad.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppDataInfoManager.inNewcomerRewards = false
        activity?.unregisterReceiver(mMsgReceiver)
        homeNativeAd?.destroy()
        homeNativeAd = null
    }

    private fun onChooseServiceClick(fragment: HomeFragment, view: View?) {
        TDAnalytics.track("click_choose_service")
        fragment.startActivity(Intent(fragment.activity, ProxyVipServersActivity::class.java))
    }

    /**
     * Passes AppDataInfoManager.chooseServiceIndex as "proxy_index" to the server list screen.
     */
    private fun onChooseServiceTipsClick(fragment: HomeFragment, view: View?) {
        TDAnalytics.track("click_choose_service_tips")
        val intent = Intent(fragment.activity, ProxyVipServersActivity::class.java)
        intent.putExtra("proxy_index", AppDataInfoManager.chooseServiceIndex)
        fragment.startActivity(intent)
    }

    private fun onRewardClick(fragment: HomeFragment, view: View?) {
        TDAnalytics.track("home_click_reward")
        fragment.showRewardAd()
    }

    private fun onBannerClick(fragment: HomeFragment, data: BannerInfoVO, position: Int) {
        IntentUtil.intentDispatch(data.linkType, data.linkUrl, "click_banner",
            fragment.activity, "main_bottom_renew", data.id, data.materialSource, data.materialId, data.materialName)
    }

    /**
     * Acts only when the app is in the background, the user is not VIP, free time is used up and
     * the screen has not been shown yet. It refreshes VIP info and shows the limit screen once.
     */
    fun onRestart() {
        if (LeonApplication.getInstance().isInBackGround()
            && !CacheUtil.getBool("is_vip") && AppDataInfoManager.freeTimeDuration <= 0 &&
            !isShowLimitFragment) {
            mModel?.getLoginVipInfo()
            (activity as MainActivity).showTimeDurationLimitFragment()
            isShowLimitFragment = true
        }
    }

    /**
     * Acts only in NOT_CONNECTED. VpnService.prepare returns null when consent is already granted,
     * and otherwise returns the intent for the system consent dialog.
     */
    fun connectVPN() {
        TDAnalytics.track("click_connect")
        if (mModel?.runningStateEnum?.value == RunningStateEnum.NOT_CONNECTED) {
            val intent = VpnService.prepare(LeonApplication.getInstance())
            if (intent == null) {
                // 已开启VPN权限
                startVPNConnect()
            } else {
                TDAnalytics.track("request_vpn_permission")
                try {
                    requestVpnPermission.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    // The catch is reached when no activity can handle the consent intent; the
                    // user gets a toast and an exception event is tracked.
                    ToastUtil.showToast(activity, R.string.device_not_support_vpn)
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("msg", "device_not_support_vpn")
                        TDAnalytics.track("exception_event", jsonObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Registered in a property initializer so that it exists before the fragment is created, as
     * registerForActivityResult requires. Only RESULT_OK starts the connection.
     */
    private val requestVpnPermission =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                TDAnalytics.track("agree_vpn_permission")
                startVPNConnect()
            } else {
                TDAnalytics.track("refuse_vpn_permission")
            }
        }

    /**
     * Three or more bonus watches stop here with a toast and switchFragment(2). On a reward, the
     * reward type string is read as minutes. Example: "30" becomes 30 × 60 × 1000 = 1800000 ms
     * added through updateFreeDuration, and the count goes up by one.
     */
    private fun showRewardAd() {
        if (AppDataInfoManager.watchBonusAdCount >= 3) {
            ToastUtil.showToast(requireContext(), R.string.reward_thresholds)
            (activity as MainActivity).switchFragment(2)
            return
        }
        RewardAdManager.showRewardAd(activity, object : RewardAdManager.OnRewardShowListener {
            override fun onAdFailedToShowFullScreenContent() {
                ToastUtil.showToast(requireContext(), R.string.reward_retry)
            }

            override fun onNoAd() {
                ToastUtil.showToast(requireContext(), R.string.reward_retry)
            }

            override fun onUserEarnedReward(rewardItem: RewardItem) {
                ToastUtil.showToast(requireContext(), getString(
                    R.string.reward_time_toast, rewardItem.type))
                ++AppDataInfoManager.watchBonusAdCount
                mModel?.watchBonusAdCount?.value = AppDataInfoManager.watchBonusAdCount
                mModel?.updateFreeDuration(rewardItem.type.toLong() * 60 * 1000)
            }
        })
    }

    /** 显示评分 */
    private fun showScore() {
        // Only VIP users who have not scored, and whose score_time is below 2, get the dialog.
        // score_time is not changed here.
        if (!CacheUtil.getBool("is_vip") || CacheUtil.getBool("scored", false) ||
            CacheUtil.getInt("score_time", 0) >= 2) {
            return
        }
        DialogUtils.showScoreDialog(activity)
    }

    private fun startVPNConnect() {
        mModel?.startVpnConnect()
    }

    /**
     * The reason must be stored before stopVpnConnect because the receiver reads it when the stop
     * broadcast arrives.
     */
    fun stopVpn(reason: Int) {
        stopReason = reason
        mModel?.stopVpnConnect()
    }

    /**
     * Returns the next index and wraps to 0 at the end of the list. Example: with a size of 3,
     * position 2 gives 3, which becomes 0. Without data, position + 1 is returned unchanged.
     */
    fun getRealPos(position: Int): Int {
        var pos2 = position
        pos2++
        if (mModel?.bannerListInfo?.value != null &&
            pos2 >= mModel?.bannerListInfo?.value?.size!!) pos2 = 0
        return pos2
    }

    /**
     * The listener checks isAdded and the "home_bottom" type before touching views. It then swaps
     * the container content and destroys the previously held ad.
     */
    private fun loadNativeAd(): Job {
        return lifecycleScope.launch(Dispatchers.IO) {
            NativeAdManager.loadAd(requireContext(), AdMobConfig.HOME_BOTTOM_NATIVE_ID,
                "home_bottom", object : NativeAdManager.OnAdLoadedListener {
                override fun onLoaded(nativeAd: NativeAd, type: String) {
                    if (!this@HomeFragment.isAdded || type != "home_bottom") return
                    val adView: LayoutNativeAdBinding = LayoutNativeAdBinding.inflate(layoutInflater)
                    populateNativeAdView(nativeAd, adView)
                    binding?.adContainer?.removeAllViews()
                    binding?.adContainer?.addView(adView.root)
                    homeNativeAd?.destroy()
                    homeNativeAd = nativeAd
                }
            })
        }
    }

    /**
     * Each child view is registered with the NativeAdView before its content is set, and
     * setNativeAd is called last. A missing body, call to action or rating is made INVISIBLE,
     * keeping its space; a missing icon is set to GONE.
     */
    fun populateNativeAdView(
        nativeAd: NativeAd,
        unifiedAdBinding: LayoutNativeAdBinding
    ) {
        val adView = unifiedAdBinding.root
        val headlineView: TextView = unifiedAdBinding.headline
        adView.headlineView = headlineView
        val bodyView: TextView = unifiedAdBinding.body
        adView.bodyView = bodyView
        val callToActionView: Button = unifiedAdBinding.callToAction
        adView.callToActionView = callToActionView
        val iconView: ImageFilterView = unifiedAdBinding.appIcon
        adView.iconView = iconView
        val starRatingView: RatingBar = unifiedAdBinding.stars
        adView.starRatingView = starRatingView
        headlineView.text = nativeAd.headline
        if (nativeAd.body == null) {
            bodyView.visibility = View.INVISIBLE
        } else {
            bodyView.visibility = View.VISIBLE
            bodyView.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            callToActionView.visibility = View.INVISIBLE
        } else {
            callToActionView.visibility = View.VISIBLE
            callToActionView.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.setImageDrawable(nativeAd.icon?.drawable)
            iconView.visibility = View.VISIBLE
        }
        if (nativeAd.starRating == null) {
            starRatingView.visibility = View.INVISIBLE
        } else {
            starRatingView.rating = nativeAd.starRating!!.toFloat()
            starRatingView.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)
    }

    /**
     * A null value is ignored. Banners are filtered again, and for non-VIP users the reward rule
     * from onServerTypeChanged is applied, the bottom ad flag is set and loaded, and the free time
     * is shown. VIP users get both the reward button and the ad hidden.
     */
    private fun refreshUserVipInfoUI(vipInfoVO: UserVipInfoVO?) {
        if (vipInfoVO != null) {
            mModel?.bannerListData?.value?.let { mModel?.filterBanner(it) }

            if (!CacheUtil.getBool("is_vip")) {
                mModel?.rewardVisible?.value = AppDataInfoManager.isOpenReward &&
                    mModel?.selectServer?.value?.serverType != 2 &&
                    (AppDataInfoManager.freeTimeDuration <= 0 || AppDataInfoManager.watchBonusAdCount > 0)
                mModel?.bottomNativeAdVisible?.value = AppDataInfoManager.isShowHomeBottomAd
                if (AppDataInfoManager.isShowHomeBottomAd) {
                    loadNativeAd()
                }
                val timeDuration: String = TimeFormatUtil.formatDuration(AppDataInfoManager.freeTimeDuration)
                mModel?.freeTimeDuration?.value = timeDuration
            } else {
                mModel?.rewardVisible?.value = false
                mModel?.bottomNativeAdVisible?.value = false
            }
        }
    }

}
