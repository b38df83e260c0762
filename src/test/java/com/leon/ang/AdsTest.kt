package com.leon.ang

import android.app.Activity
import android.app.NotificationManager
import android.widget.TextView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.leon.ang.HomeSteps.connect
import com.leon.ang.HomeSteps.grantConsent
import com.leon.ang.HomeSteps.home
import com.leon.ang.HomeSteps.running
import com.leon.ang.HomeSteps.stopped
import com.leon.ang.HomeSteps.tap
import com.leon.ang.backend.BackendStandIn
import com.leon.ang.core.constant.RunningStateEnum
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.fragment.VipFragment
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.DeviceUtil
import com.leon.ang.util.helper.NotificationHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Ads never fill here unless a test hands one in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeSteps.ShadowVpnBuilder::class])
class AdsTest {

    /** An interstitial that shows until the test closes it. */
    class Interstitial : InterstitialAd() {
        var callback: FullScreenContentCallback? = null
        var shown = false

        override fun getFullScreenContentCallback() = callback

        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
            this.callback = callback
        }

        override fun show(activity: Activity) {
            shown = true
        }
    }

    /** A rewarded ad the user watches to the end: it grants its minutes and closes. */
    class Rewarded(private val minutes: String) : RewardedAd() {
        var callback: FullScreenContentCallback? = null

        override fun getFullScreenContentCallback() = callback

        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
            this.callback = callback
        }

        override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
            listener.onUserEarnedReward(object : RewardItem {
                override fun getType() = minutes
            })
            callback?.onAdDismissedFullScreenContent()
        }
    }

    private lateinit var backend: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = AppStart.backend()
        // What a new process starts with.
        AppDataInfoManager.freeTimeDuration = 0
    }

    @After
    fun tearDown() {
        backend.stop()
        InterstitialAd.nextAd = null
        RewardedAd.nextAd = null
    }

    @Test
    fun anInterstitialComesAroundConnectAndDisconnectAndWithNoFillTheyGoOn() {
        // Neither the first connect nor a disconnect that asks for feedback: both offer an ad first.
        CacheUtil.set("connect_vpn_num", 1)
        CacheUtil.set("close_vpn_num", 1)
        val home = home()
        AppDataInfoManager.setCloseVpnWatchAds(1)

        val service = connect(home)
        tap(home.binding!!.connectButton)
        stopped(home, service)

        // An ad that fills is shown first; the connect waits until it is closed.
        val ad = Interstitial()
        InterstitialAd.nextAd = ad
        tap(home.binding!!.connectButton)
        assertTrue(ad.shown)
        assertEquals(RunningStateEnum.NOT_CONNECTED, home.mModel!!.runningStateEnum.value)
        ad.callback!!.onAdDismissedFullScreenContent()
        grantConsent(home)
        val again = running(home)
        shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(NotificationHelper.NOTIFICATION_VPN_ID).actions[0].actionIntent.send()
        stopped(home, again)
    }

    @Test
    fun aVipIsShownNoInterstitialNorOfferedRewards() {
        val account = BackendStandIn.Account().apply {
            deviceToken = DeviceUtil.getDeviceToken(app)
            vipType = 3
            expireTime = System.currentTimeMillis() + 86_400_000
            devices.add(deviceToken)
        }
        backend.accountsByDevice[account.deviceToken] = account
        CacheUtil.set("connect_vpn_num", 1)
        val home = home(ProxyServerBean(serverId = 201, serverName = "Singapore Premium", serverType = 1))
        assertFalse(home.binding!!.reward.isShown)
        val ad = Interstitial()
        InterstitialAd.nextAd = ad

        val service = connect(home)
        assertFalse(ad.shown)
        assertSame(ad, InterstitialAd.nextAd)
        shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(NotificationHelper.NOTIFICATION_VPN_ID).actions[0].actionIntent.send()
        stopped(home, service)
    }

    @Test
    fun aRewardAddsFreeTimeAndAFourthADayIsRefused() {
        // A tourist whose free time is used up.
        val account = BackendStandIn.Account().apply {
            deviceToken = DeviceUtil.getDeviceToken(app)
            devices.add(deviceToken)
        }
        backend.accountsByDevice[account.deviceToken] = account
        val home = home()
        assertTrue(home.binding!!.reward.isShown)

        repeat(3) {
            val before = AppDataInfoManager.freeTimeDuration
            RewardedAd.nextAd = Rewarded("30")
            tap(home.binding!!.reward)
            assertEquals(before + 30 * 60_000, AppDataInfoManager.freeTimeDuration)
            assertEquals(it + 1, AppDataInfoManager.watchBonusAdCount)
        }

        val before = AppDataInfoManager.freeTimeDuration
        val ad = Rewarded("30")
        RewardedAd.nextAd = ad
        tap(home.binding!!.reward)
        assertEquals(before, AppDataInfoManager.freeTimeDuration)
        assertSame(ad, RewardedAd.nextAd)
        assertEquals(app.getString(R.string.reward_thresholds),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)!!.text.toString())
        assertTrue((home.requireActivity() as MainActivity).currentFragment is VipFragment)
    }
}
