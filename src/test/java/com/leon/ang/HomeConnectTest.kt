package com.leon.ang

import android.app.NotificationManager
import android.widget.TextView
import com.leon.ang.HomeSteps.connect
import com.leon.ang.HomeSteps.grantConsent
import com.leon.ang.HomeSteps.home
import com.leon.ang.HomeSteps.overlay
import com.leon.ang.HomeSteps.stopped
import com.leon.ang.HomeSteps.tap
import com.leon.ang.HomeSteps.vpnStarts
import com.leon.ang.backend.BackendStandIn
import com.leon.ang.core.constant.RunningStateEnum
import com.leon.ang.core.hex.MsgType
import com.leon.ang.databinding.LayoutAdProcessBindingImpl
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.fragment.ConnectFeedBackFragment
import com.leon.ang.ui.fragment.TimeDurationLimitFragment
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.DeviceUtil
import com.leon.ang.util.helper.NotificationHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeSteps.ShadowVpnBuilder::class])
class HomeConnectTest {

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
    }

    @Test
    fun connectBindsStartsTheVpnAndDisconnectUnbindsAndStopsIt() {
        val home = home()
        val account = backend.accountsByToken[CacheUtil.getStr("login_token")]!!
        assertEquals(listOf(11L, 12L, 13L), home.mModel!!.bannerListInfo.value!!.map { it.id })

        val service = connect(home)
        assertTrue(backend.served.containsAll(listOf(MsgType.GET_SERVER_INFO, MsgType.SERVER_BIND)))
        val token = CacheUtil.getStr("server_token")!!
        assertEquals(mapOf(token to 101L), account.connections)
        assertTrue(AppStart.visibleText(home.requireView()).contains(app.getString(R.string.connected)))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(NotificationHelper.NOTIFICATION_VPN_ID)
        assertEquals(app.getString(R.string.fresh_vpn_connected), shadowOf(notification).contentTitle)

        // The first disconnect asks for feedback.
        tap(home.binding!!.connectButton)
        stopped(home, service)
        assertTrue(backend.served.contains(MsgType.SERVER_UNBIND))
        assertTrue(account.connections.isEmpty())
        assertTrue(AppStart.visibleText(home.requireView()).contains(app.getString(R.string.start)))
        val feedback = overlay(home) as ConnectFeedBackFragment
        feedback.binding!!.reportButton.performClick()
        AppStart.waitFor { overlay(home) == null }

        // A new connection binds a new token; the notification's action disconnects it.
        val again = connect(home)
        val second = CacheUtil.getStr("server_token")!!
        assertEquals(mapOf(second to 101L), account.connections)
        assertTrue(second != token)
        shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(NotificationHelper.NOTIFICATION_VPN_ID).actions[0].actionIntent.send()
        stopped(home, again)
        assertTrue(account.connections.isEmpty())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text with real sizes
    fun freeTimeRunsOutWhileConnectedThenConnectIsRefused() {
        // A tourist with 5 s of free time left.
        val account = BackendStandIn.Account().apply {
            deviceToken = DeviceUtil.getDeviceToken(app)
            leftTimeDuration = 5000
            devices.add(deviceToken)
        }
        backend.accountsByDevice[account.deviceToken] = account
        val home = home()

        val service = connect(home)
        stopped(home, service)
        AppStart.waitFor { overlay(home) is TimeDurationLimitFragment }
        assertTrue(overlay(home) is TimeDurationLimitFragment)
        assertEquals(0L, account.leftTimeDuration)
        // The large title says the time is used up; each step's value stands above its dot.
        val limit = overlay(home)!!.requireView()
        assertEquals("Free time used up", limit.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        val steps = (overlay(home) as TimeDurationLimitFragment).binding!!.layoutAdProcess as LayoutAdProcessBindingImpl
        assertTrue(steps.valueText1.bottom <= steps.rice1Image.top)

        val shown = overlay(home)
        backend.served.clear()
        tap(home.binding!!.connectButton)
        assertFalse(backend.served.contains(MsgType.SERVER_BIND))
        assertEquals(RunningStateEnum.NOT_CONNECTED, home.mModel!!.runningStateEnum.value)
        assertTrue(overlay(home) is TimeDurationLimitFragment && overlay(home) !== shown)
    }

    @Test
    fun usedUpFreeLineFlowRefusesTheBindAndShowsTheLimitScreen() {
        val home = home()
        backend.accountsByToken[CacheUtil.getStr("login_token")]!!.freeLineFlowUsed = Long.MAX_VALUE

        tap(home.binding!!.connectButton)
        grantConsent(home)
        AppStart.waitFor { overlay(home) is TimeDurationLimitFragment }
        assertTrue(overlay(home) is TimeDurationLimitFragment)
        assertTrue(backend.served.contains(MsgType.SERVER_BIND))
        assertEquals(RunningStateEnum.NOT_CONNECTED, home.mModel!!.runningStateEnum.value)
        assertTrue(vpnStarts().isEmpty())
    }

    @Test
    fun aVipConnectsToAVipServerAndIsAskedToRateTheApp() {
        val account = BackendStandIn.Account().apply {
            deviceToken = DeviceUtil.getDeviceToken(app)
            vipType = 3
            expireTime = System.currentTimeMillis() + 86_400_000
            devices.add(deviceToken)
        }
        backend.accountsByDevice[account.deviceToken] = account
        val home = home(ProxyServerBean(serverId = 201, serverName = "Singapore Premium", serverType = 1))
        // The banner that sells VIP is not shown to one.
        assertEquals(listOf(12L, 13L), home.mModel!!.bannerListInfo.value!!.map { it.id })

        val service = connect(home)
        assertEquals(201L, account.connections.values.single())
        assertTrue(AppStart.visibleText(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(app.getString(R.string.score_content)))
        shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(NotificationHelper.NOTIFICATION_VPN_ID).actions[0].actionIntent.send()
        stopped(home, service)
    }

    @Test
    fun anOfflineServerEndsTheConnectingAndDropsTheChoice() {
        val home = home(ProxyServerBean(serverId = 999, serverName = "Gone", serverType = 0))

        tap(home.binding!!.connectButton)
        grantConsent(home)
        AppStart.waitFor { ShadowToast.getLatestToast() != null }
        AppStart.settle()
        assertEquals("server offline",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)!!.text.toString())
        assertEquals(RunningStateEnum.NOT_CONNECTED, home.mModel!!.runningStateEnum.value)
        assertEquals(null, CacheUtil.getSelectedVpnServer())
        assertFalse(backend.served.contains(MsgType.SERVER_BIND))
    }
}
