/*
 * Shows the idle visuals and sets the connect button to a handler that gates a new connection. A
 * non-VIP user with no free time left gets a limit dialog, unless the selected server has type 2.
 * Otherwise the game-installed check must pass. The VPN then connects directly on the first
 * connection, or after an interstitial ad on later ones. The connection count is only read here.
 */
package com.leon.ang.ui.state

import android.view.View
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.admob.InsertAdManager
import com.leon.ang.core.constant.LimitTypeEnum
import com.leon.ang.databinding.FragmentHomeBinding
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.fragment.HomeFragment
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.NoShakeBtnUtil
import com.leon.ang.viewmodel.HomeViewModel

/**
 * Vpn未连接
 */
class VpnNotConnectedState : IVpnConnectState {
    override fun changeState(
        vpnViewModel: HomeViewModel?,
        binding: FragmentHomeBinding?,
        context: HomeFragment?
    ) {
        vpnViewModel?.vpnProgressDrawable?.value =
            LeonApplication.instance.getDrawable(R.drawable.bg_ring_progressbar)
        vpnViewModel?.vpnStatusDrawable?.value = LeonApplication.instance.getDrawable(R.drawable.icon_not_connected)
        vpnViewModel?.vpnStatusValue?.value = LeonApplication.instance.resources.getString(R.string.start)
        //奖励入口可见时显示左侧图标
        val rewardVisible = vpnViewModel?.rewardVisible?.value == true
        if (rewardVisible) {
            vpnViewModel?.vpnStateDrawableLeft?.value = LeonApplication.instance.getDrawable(R.drawable.icon_not_connect_left)
        } else {
            vpnViewModel?.vpnStateDrawableLeft?.value = null
        }
        // Replaces the connected state's stop listener, so the same button now starts a
        // connection.
        binding?.connectButton?.setOnClickListener {
            onConnectClick(vpnViewModel, context, it)
        }
    }

    private fun onConnectClick(vpnViewModel: HomeViewModel?, context: HomeFragment?, view: View?) {
        if (NoShakeBtnUtil.isFastDoubleClick()) {
            return
        }
        val isVIP = CacheUtil.getBool("is_vip")
        val proxyServerBean = vpnViewModel?.selectServer?.value
        //限免时长用完、非VIP、且所选服务器类型不为2时弹限制弹窗
        if (AppDataInfoManager.freeTimeDuration <= 0 && !isVIP && (vpnViewModel==null||vpnViewModel?.selectServer==null||proxyServerBean==null||proxyServerBean?.serverType != 2)) {
            TDAnalytics.track("time_duration_limit")
            // postValue queues delivery to observers of limitDialog on the main thread.
            vpnViewModel?.limitDialog?.postValue(LimitTypeEnum.TIME_DURATION_LIMIT)
            return
        }
        //检查游戏是否已安装
        val ret = vpnViewModel?.checkGameAppInstalled() ?: false
        // A false result, or a null view model, ends the click without connecting.
        if (ret) {
            val connectVpnNum = CacheUtil.getInt("connect_vpn_num", 0)
            // A stored count below 1 means no earlier connection, so no ad is shown.
            if (connectVpnNum < 1) {
                //首次连接，允许直接连接
                context?.connectVPN()
            } else {
                //先弹插屏广告，广告关闭或无广告时再连VPN
                InsertAdManager.showAd(context?.activity,object : InsertAdManager.OnInsertShowListener{
                    // Connecting on both dismissal and no-ad keeps the ad from blocking the
                    // connection.
                    override fun onAdDismissedFullScreenContent() {
                        context?.connectVPN()
                    }
                    override fun onNoAd() {
                        context?.connectVPN()
                    }

                })
            }
        }
    }


}
