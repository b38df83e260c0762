package com.leon.ang

import android.os.Looper
import com.leon.ang.HomeSteps.connect
import com.leon.ang.HomeSteps.home
import com.leon.ang.HomeSteps.overlay
import com.leon.ang.backend.BackendStandIn
import com.leon.ang.core.constant.LimitTypeEnum
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.service.LeonVpnService
import com.leon.ang.ui.fragment.NetworkLimitFragment
import libv2ray.V2RayPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeSteps.ShadowVpnBuilder::class])
class SpeedLimitTest {

    private lateinit var backend: BackendStandIn
    private var service: ServiceController<LeonVpnService>? = null
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = AppStart.backend()
        // What a new process starts with.
        AppDataInfoManager.freeTimeDuration = 0
    }

    @After
    fun tearDown() {
        // The system ends the service with the process; the core and its speed loop stop with it.
        service?.destroy()
        backend.stop()
    }

    private fun messages(key: Int) = shadowOf(app).broadcastIntents.filter { it.getIntExtra("key", 0) == key }

    /** The network passes the params' speed limit for as many of the service's 3 s measurements. */
    private fun atTheLimit(measurements: Int) {
        val limit = AppDataInfoManager.freeLineSpeedLimitThreshold
        repeat(measurements) {
            val reached = messages(20).count { it.getStringExtra("content")!!.toLong() >= limit }
            V2RayPoint.addTraffic("proxy", "downlink", limit * 3)
            AppStart.waitFor { messages(20).count { it.getStringExtra("content")!!.toLong() >= limit } > reached }
        }
        // The rest of the measurement's turn (message 16 follows 20), then its delivery.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSpeedLimitedLineAtTheLimitOpensTheSpeedLimitScreenOncePerInterval() {
        // The bind of the free Japan line answers with a speed limit; the params say 3 times.
        val home = home(ProxyServerBean(serverId = 102, serverName = "Japan", serverType = 0))
        service = connect(home)

        atTheLimit(2)
        assertFalse(overlay(home) is NetworkLimitFragment)
        atTheLimit(1)
        val screen = overlay(home) as NetworkLimitFragment
        assertEquals(LimitTypeEnum.SPEED_LIMIT.type, screen.requireArguments().getInt("limitType"))

        screen.binding!!.cancelView.performClick()
        AppStart.waitFor { overlay(home) !is NetworkLimitFragment }
        atTheLimit(2)
        assertFalse(overlay(home) is NetworkLimitFragment)
        assertEquals(1, messages(16).size)
    }

    @Test
    fun anUnlimitedLineAtTheSameSpeedNeverOpensIt() {
        val home = home()
        service = connect(home)

        atTheLimit(3)
        assertFalse(overlay(home) is NetworkLimitFragment)
        assertEquals(0, messages(16).size)
    }
}
