/*
 * Shows the connected visuals and sets the connect button to a stop handler. That handler uses a
 * saved disconnect count to decide whether this disconnect opens a feedback dialog or goes through
 * an interstitial ad first. Before either path it formats and caches the elapsed connection time,
 * and both paths end in HomeFragment.stopVpn(0). The feedback flag lives on the instance: it is
 * cleared each time the state is applied and set during a click.
 */
package com.leon.ang.ui.state

import android.view.View
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.admob.InsertAdManager
import com.leon.ang.databinding.FragmentHomeBinding
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.fragment.HomeFragment
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.NoShakeBtnUtil
import com.leon.ang.viewmodel.HomeViewModel

/**
 * Vpn已经连接
 */
class VpnConnectedState : IVpnConnectState {

    @Volatile
    private var isFeedBack = false

    override fun changeState(
        vpnViewModel: HomeViewModel?,
        binding: FragmentHomeBinding?,
        context: HomeFragment?
    ) {
        // Cleared on every apply, so a feedback decision from an earlier disconnect is dropped.
        isFeedBack = false
        vpnViewModel?.vpnProgressDrawable?.value =
            LeonApplication.instance.getDrawable(R.drawable.bg_ring_progressbar_connected)
        vpnViewModel?.vpnStatusDrawable?.value = LeonApplication.instance.getDrawable(R.drawable.icon_connected)
        vpnViewModel?.vpnStatusValue?.value = LeonApplication.instance.resources.getString(R.string.connected)
        //奖励入口可见时显示左侧图标
        val rewardVisible = vpnViewModel?.rewardVisible?.value == true
        // The left icon follows reward visibility as read at apply time; a later change to
        // rewardVisible does not update it until the state is applied again.
        if (rewardVisible) {
            vpnViewModel?.vpnStateDrawableLeft?.value = LeonApplication.instance.getDrawable(R.drawable.icon_connected_left)
        } else {
            vpnViewModel?.vpnStateDrawableLeft?.value = null
        }
        // Replaces any listener left by the not-connected state, so the same button now stops the
        // VPN.
        binding?.connectButton?.setOnClickListener {
            onStopClick(context, it)
        }
    }

    private fun onStopClick(context: HomeFragment?, view: View?) {
        // Ignores rapid repeat taps so one press does not count twice toward the disconnect total.
        if (NoShakeBtnUtil.isFastDoubleClick()) {
            return
        }
        TDAnalytics.track("click_stop")
        //断开次数
        var disconnectNum = CacheUtil.getInt("close_vpn_num", 0)
        disconnectNum += 1
        // The count already includes this disconnect, so the very first stop ever sees 1.
        if (disconnectNum == 1) {
            //第一次断开必弹反馈弹窗
            isFeedBack = true

        } else {
            //不是第一次，按断开反馈频率决定是否弹反馈弹窗，频率不大于0时默认7
            val connectionFeedbackFrequency = AppDataInfoManager.connectionFeedbackFrequency
            // Example: a frequency of 0 falls back to 7, so disconnects 7, 14 and 21 show
            // feedback; a frequency of 5 makes disconnect 10 show it and 11 not.
            if (disconnectNum % (if(connectionFeedbackFrequency<=0) 7 else connectionFeedbackFrequency) == 0) {
                //是频率的倍数，断开时需要弹反馈弹窗
                isFeedBack = true
            }
        }
        //保存断开次数
        CacheUtil.set("close_vpn_num", disconnectNum)
        //记录本次连接时长
        val curTime = System.currentTimeMillis()
        // The duration is measured before stopping, from the start time kept in
        // AppDataInfoManager.
        getTime(curTime - AppDataInfoManager.startConnectTime)
        if (isFeedBack) {
            context?.stopVpn(0)
            // The feedback path skips any ad; the dialog is requested through the bus key
            // open_feedback.
            LiveDataBus.with("open_feedback").value = true
        } else {
            //关闭vpn看广告
            if (AppDataInfoManager.closeVpnWatchAds != 0) {
                // Both callbacks stop the VPN, so the disconnect happens whether the ad was shown
                // or unavailable.
                InsertAdManager.showAd(context?.activity,object : InsertAdManager.OnInsertShowListener{
                    override fun onAdDismissedFullScreenContent() {
                        context?.stopVpn(0)
                    }

                    override fun onNoAd() {
                        context?.stopVpn(0)
                    }

                })
            } else {
                context?.stopVpn(0)
            }
        }
    }

    /**
     * 计算连接的时长并保存
     */
    private fun getTime(duration: Long) {
        // Example: 3,725,000 ms is 3725 s, giving sec 5, min 2, hours 1 and days 0, so the string
        // is 01:02:05; hours wrap at 24 because days take the rest.
        var sec = duration / 1000%60
        var min = duration / 1000/60%60
        val hours = duration / 1000/60/60%24
        val days = duration / 1000/ 60 / 60 / 24
        val time = when  {
            days > 0 -> {
                String.format("%02d:%02d:%02d:%02d",days, hours, min, sec)
            }
            hours > 0 -> {
                String.format("%02d:%02d:%02d",hours,min,sec)
            }
            else -> {
                String.format("%02d:%02d",min,sec)
            }
        }
        CacheUtil.set("vpn_connect_time", time)
        // Stores whole seconds; leftover milliseconds are dropped by integer division.
        CacheUtil.set("vpn_connect_duration_time", duration / 1000)
    }


}
