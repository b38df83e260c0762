package com.leon.ang

import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.leon.ang.HomeSteps.connect
import com.leon.ang.HomeSteps.home
import com.leon.ang.HomeSteps.overlay
import com.leon.ang.HomeSteps.stopped
import com.leon.ang.backend.BackendStandIn
import com.leon.ang.core.hex.MsgType
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.service.LeonFirebaseMessagingService
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.StartActivity
import com.leon.ang.ui.WebViewActivity
import com.leon.ang.ui.fragment.NetworkLimitFragment
import com.leon.ang.ui.fragment.TopicFragment
import com.leon.ang.util.CacheUtil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Firebase's push server is absent: each test hands the app's messaging service a message itself. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeSteps.ShadowVpnBuilder::class])
class PushMessageTest {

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
    fun aNewTokenIsCachedAndSentWithACacheLogin() {
        AppStart.launch()
        val account = backend.accountsByToken[CacheUtil.getStr("login_token")]!!
        backend.served.clear()

        service().onNewToken("push-token-2")
        AppStart.waitFor { backend.served.contains(MsgType.USER_BASE_INFO_URL) }
        AppStart.settle()
        assertEquals("push-token-2", CacheUtil.getStr("push_token"))
        assertEquals(listOf(MsgType.CACHE_LOGIN_V2, MsgType.USER_BASE_INFO_URL), backend.served)
        assertEquals("push-token-2", account.pushToken)
    }

    @Test
    fun aLoginOnAnotherPhoneStopsTheVpnAndLogsInAgain() {
        val home = home()
        val account = backend.accountsByToken[CacheUtil.getStr("login_token")]!!
        val service = connect(home)
        backend.served.clear()

        push("expireCode" to "1010")
        stopped(home, service)
        assertTrue(notificationTexts().contains(app.getString(R.string.account_login_in_another_mobile)))
        val started = mutableListOf<String?>()
        AppStart.waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started.add(it.component?.className) }
            started.contains(MainActivity::class.java.name)
        }
        AppStart.settle()
        assertTrue(started.contains(MainActivity::class.java.name))
        assertTrue(backend.served.contains(MsgType.TOUR_USER_LOGIN_V2))
        // The message was reported, with the app's properties, in the batch the new login sent.
        AppStart.waitFor { account.analytics.any { it["#event_name"]?.asString == "fcm_message" } }
        val properties = account.analytics.first { it["#event_name"]?.asString == "fcm_message" }.getAsJsonObject("properties")
        assertEquals("{expireCode=1010}", properties["fcm_message"].asString)
        assertEquals("google", properties["channel"].asString)
    }

    @Test
    fun aFlowLimitShowsTheLimitScreenAndANotification() {
        val home = home()

        push("expireCode" to "1014")
        AppStart.waitFor { overlay(home) is NetworkLimitFragment }
        assertTrue(overlay(home) is NetworkLimitFragment)
        assertTrue(AppDataInfoManager.flowLimitTitle.isNotEmpty())
        assertTrue(AppStart.visibleText(overlay(home)!!.requireView()).contains(AppDataInfoManager.flowLimitTitle))
        assertTrue(notificationTitles().contains(app.getString(R.string.flow_limit_notify_title)))
    }

    @Test
    fun otherMessagesGoWhereTheirKeysSay() {
        val main = AppStart.launch() as MainActivity
        val url = backend.url() + "/files/forum.html"

        // A jump message's notification opens the screen it names, with its link.
        push("jump_activity" to WebViewActivity::class.java.name, "linkUrl" to url, "linkType" to "banner",
            "gcm.n.e" to "1", "gcm.n.title" to "News", "gcm.n.body" to "Read all about it")
        val jump = open("News")
        assertEquals(WebViewActivity::class.java.name, jump.component!!.className)
        assertEquals(url, jump.getStringExtra("linkUrl"))
        assertEquals("banner", jump.getStringExtra("linkType"))

        // A notice goes to the web pages.
        push("notifyCode" to "7")
        val topic = main.supportFragmentManager.fragments.filterIsInstance<TopicFragment>().single()
        assertEquals("messageNotice(${JSONObject.quote("{\"notifyCode\":\"7\"}")})",
            shadowOf(topic.binding!!.webView).lastEvaluatedJavascript)

        // Any other message's notification opens the start screen.
        push("gcm.n.e" to "1", "gcm.n.title" to "Hello", "gcm.n.body" to "Welcome back")
        assertEquals(StartActivity::class.java.name, open("Hello").component!!.className)
    }

    private fun service() = Robolectric.buildService(LeonFirebaseMessagingService::class.java).create().get()

    private fun push(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("push")
        data.forEach { message.addData(it.first, it.second) }
        service().onMessageReceived(message.build())
        AppStart.settle()
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun notificationTitles() = notifications().map { shadowOf(it).contentTitle?.toString() }

    private fun notificationTexts() = notifications().map { shadowOf(it).contentText?.toString() }

    /** Taps the notification with this title: the screen it starts. */
    private fun open(title: String): Intent {
        while (shadowOf(app).nextStartedActivity != null) continue
        notifications().single { shadowOf(it).contentTitle == title }.contentIntent.send()
        return shadowOf(app).nextStartedActivity
    }
}
