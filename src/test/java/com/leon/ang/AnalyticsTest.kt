package com.leon.ang

import android.widget.RadioButton
import com.google.gson.JsonObject
import com.leon.ang.backend.BackendStandIn
import com.leon.ang.core.hex.MsgType
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.DeviceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = AppStart.backend()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun theStartsUserPropertiesAndTrackedEventsReachTheAnalyticsServer() {
        val main = AppStart.launch()
        val account = backend.accountsByToken[CacheUtil.getStr("login_token")]!!

        // The tourist's properties go out as soon as the start has logged in, under the device token.
        AppStart.waitFor { userSet(account, "register_channel") != null && userSet(account, "vip_type") != null }
        val tourist = userSet(account, "register_channel")!!
        assertEquals(DeviceUtil.getDeviceToken(RuntimeEnvironment.getApplication()), tourist["#distinct_id"].asString)
        assertEquals("google", tourist.getAsJsonObject("properties")["register_channel"].asString)
        assertEquals(20301, userSet(account, "last_login_version")!!.getAsJsonObject("properties")["last_login_version"].asInt)
        assertEquals(0, userSet(account, "vip_type")!!.getAsJsonObject("properties")["vip_type"].asInt)

        // An event goes out with the next batch, with the properties the start registered for all.
        main.findViewById<RadioButton>(R.id.rb_mine)!!.performClick()
        AppStart.waitFor { tracked(account, "click_tab") != null }
        val tab = tracked(account, "click_tab")
        assertNotNull(tab)
        val properties = tab!!.getAsJsonObject("properties")
        assertEquals(3, properties["tabName"].asInt)
        assertEquals("google", properties["channel"].asString)
        assertEquals("prod", properties["profile"].asString)
    }

    @Test
    fun eventsStillGoOutWhenTheServerTimeIsMissing() {
        backend.on(MsgType.QUERY_SYSTEM_BASE_CONFIG, null) { null }
        val main = AppStart.launch()
        val account = backend.accountsByToken[CacheUtil.getStr("login_token")]!!
        main.findViewById<RadioButton>(R.id.rb_mine)!!.performClick()
        AppStart.waitFor { tracked(account, "click_tab") != null }
        assertNotNull(tracked(account, "click_tab"))
    }

    private fun userSet(account: BackendStandIn.Account, property: String): JsonObject? = account.analytics.firstOrNull {
        it["#type"].asString == "user_set" && it.getAsJsonObject("properties").has(property)
    }

    private fun tracked(account: BackendStandIn.Account, event: String): JsonObject? = account.analytics.firstOrNull {
        it["#type"].asString == "track" && it["#event_name"]?.asString == event
    }
}
