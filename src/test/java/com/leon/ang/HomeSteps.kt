package com.leon.ang

import android.app.Activity
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.fragment.app.Fragment
import com.leon.ang.core.constant.RunningStateEnum
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.service.LeonVpnService
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.fragment.HomeFragment
import com.leon.ang.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.File

/**
 * The Home tab's steps the tests that connect share (HomeConnectTest, PushMessageTest, AdsTest):
 * their test class runs with `@Config(shadows = [HomeSteps.ShadowVpnBuilder::class])`.
 */
object HomeSteps {

    /**
     * The system's part of VpnService.Builder, which Robolectric lacks: the tun it hands back is a
     * file here, which records its closing (Robolectric's own close needs java.io opened to it).
     */
    @Implements(VpnService.Builder::class)
    class ShadowVpnBuilder {
        @field:RealObject
        lateinit var builder: VpnService.Builder

        @Implementation
        fun addAddress(address: String, prefixLength: Int): VpnService.Builder = builder

        @Implementation
        fun addRoute(address: String, prefixLength: Int): VpnService.Builder = builder

        @Implementation
        fun addDnsServer(address: String): VpnService.Builder = builder

        @Implementation
        fun establish(): ParcelFileDescriptor {
            tunClosed = false
            return object : ParcelFileDescriptor(
                ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)) {
                override fun close() {
                    tunClosed = true
                }
            }
        }
    }

    var tunClosed = false

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The Home tab, after the start, with a server (the free 101) chosen earlier and the push token
     * Firebase handed to an earlier start (its token fetch fails here, so the app can't ask).
     */
    fun home(server: ProxyServerBean = ProxyServerBean(serverId = 101, serverName = "Singapore", serverType = 0)): HomeFragment {
        CacheUtil.setSelectedVpnServer(server)
        CacheUtil.set("push_token", "push-token-1")
        return (AppStart.launch() as MainActivity).currentFragment as HomeFragment
    }

    fun tap(view: View) {
        // The buttons ignore a second tap within a second.
        Thread.sleep(1100)
        view.performClick()
        AppStart.settle()
    }

    /** The system's VPN consent, granted by the user. */
    fun grantConsent(home: HomeFragment) {
        val activity = home.requireActivity()
        var asked = shadowOf(activity).nextStartedActivityForResult
        while (asked.intent.action != null) asked = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
    }

    /** Taps connect, grants the consent and runs the service the app starts, as the system does. */
    fun connect(home: HomeFragment): ServiceController<LeonVpnService> {
        tap(home.binding!!.connectButton)
        grantConsent(home)
        return running(home)
    }

    /** Runs the service the app starts once it has the consent, as the system does, until the tab shows it connected. */
    fun running(home: HomeFragment): ServiceController<LeonVpnService> {
        val before = vpnStarts().size
        AppStart.waitFor { vpnStarts().size > before }
        val service = Robolectric.buildService(LeonVpnService::class.java, vpnStarts().last()).create().startCommand(0, 1)
        AppStart.waitFor { home.mModel!!.runningStateEnum.value == RunningStateEnum.CONNECTED }
        assertEquals(RunningStateEnum.CONNECTED, home.mModel!!.runningStateEnum.value)
        return service
    }

    /** Waits for the service to stop itself, destroys it as the system does, and for the UI to follow. */
    fun stopped(home: HomeFragment, service: ServiceController<LeonVpnService>) {
        AppStart.waitFor { shadowOf(service.get()).isStoppedBySelf }
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertTrue(tunClosed)
        service.destroy()
        AppStart.waitFor { home.mModel!!.runningStateEnum.value == RunningStateEnum.NOT_CONNECTED }
        AppStart.settle()
        assertEquals(RunningStateEnum.NOT_CONNECTED, home.mModel!!.runningStateEnum.value)
    }

    fun vpnStarts() =
        shadowOf(app).allStartedServices.filter { it.component?.className == LeonVpnService::class.java.name }

    /** The screen shown over the tabs, if any. */
    fun overlay(home: HomeFragment): Fragment? =
        home.requireActivity().supportFragmentManager.findFragmentById(R.id.fl_content)
}
