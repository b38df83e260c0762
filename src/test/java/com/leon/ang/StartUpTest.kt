package com.leon.ang

import android.widget.TextView
import androidx.lifecycle.Observer
import com.leon.ang.backend.BackendStandIn
import com.leon.ang.core.config.AppConfig
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType
import com.leon.ang.core.hex.ResponseStreamFactory
import com.leon.ang.entity.bean.LoginInvalidBean
import com.leon.ang.entity.dto.TourUserLoginDTO
import com.leon.ang.entity.vo.FaqResultVO
import com.leon.ang.entity.vo.UserBaseInfoVO
import com.leon.ang.entity.vo.UserFaqInfoVO
import com.leon.ang.entity.vo.UserLoginInfoVO
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.StartActivity
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.http.HttpUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartUpTest {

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
    fun startUpLogsTheTouristInAndOpensTheMainScreen() {
        val screen = AppStart.launch()

        assertTrue(screen is MainActivity)
        val token = CacheUtil.getStr("login_token")
        assertEquals(backend.accountsByToken[token]!!.deviceToken, CacheUtil.getStr("device_token"))
        assertTrue(backend.served.containsAll(listOf(MsgType.PARAMS_CONFIG, MsgType.QUERY_SYSTEM_BASE_CONFIG,
            MsgType.TOUR_USER_LOGIN_V2, MsgType.USER_BASE_INFO_URL)))
        val channel = File(AppConfig.CHANNEL_CONFIG_PATH, "v2ray_config.txt")
        assertEquals(File("stubs/backend/data/files/v2ray_config.txt").readText(), channel.readText())

        // The next start signs in again with the cached token.
        backend.served.clear()
        assertTrue(AppStart.launch() is MainActivity)
        assertTrue(backend.served.contains(MsgType.CACHE_LOGIN_V2))
        assertTrue(!backend.served.contains(MsgType.TOUR_USER_LOGIN_V2))

        // A cached VIP record of null doesn't stop the sign-in.
        CacheUtil.setUserVipInfo(null)
        assertTrue(AppStart.launch() is MainActivity)
    }

    @Test
    fun startScreenShowsItsViewsAndTheReopenMessageWhenTheBackendIsDown() {
        backend.stop()
        val screen = AppStart.launch()

        assertTrue(screen is StartActivity)
        assertTrue(screen.findViewById<TextView>(R.id.tv_start_now)!!.isShown)
        AppStart.waitFor { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)!!
        assertEquals(screen.getString(R.string.reopen_app), toast.text.toString())
    }

    @Test
    fun requestAndReplyRoundTripThroughTheAppsOwnLayouts() = runBlocking {
        val login = HttpUtil.httpPost(null, TourUserLoginDTO("device-1", "brand", "model", "push", 0), UserLoginInfoVO::class.java)!!
        val account = backend.accountsByDevice["device-1"]!!
        assertEquals(account.loginToken, login.loginToken)
        assertEquals(account.userId, login.userId)
        assertEquals(account.leftTimeDuration, login.leftTimeDuration)

        val faq = FaqResultVO(mutableListOf(UserFaqInfoVO("Why?", "Because."), UserFaqInfoVO("ünïcode", "")))
        val factory = ResponseStreamFactory()
        factory.readRequestHex(BackendStandIn.write(faq))
        assertEquals(faq, factory.responseDecode(FaqResultVO::class.java))
    }

    @Test
    fun serverErrorsBecomeClientExceptionsAndAnExpiredLoginAsksForReLogin() = runBlocking {
        val relogin = mutableListOf<Any?>()
        val observer = Observer<Any?> { relogin.add(it) }
        LiveDataBus.with("msg_login_status_invalid").observeForever(observer)
        relogin.clear()
        CacheUtil.set("login_token", "unknown-token")
        try {
            HttpUtil.httpPost(RuntimeEnvironment.getApplication(), IRequest(MsgType.USER_BASE_INFO_URL), UserBaseInfoVO::class.java)
            fail("expected the server's refusal")
        } catch (e: LeonClientException) {
            assertEquals(509, e.code)
        }
        AppStart.settle()
        assertTrue(relogin.single() is LoginInvalidBean)
        LiveDataBus.with("msg_login_status_invalid").removeObserver(observer)
        assertNotNull(backend.served)

        // A reply without a code is a server error.
        backend.context("/bare/") { exchange ->
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        HttpUtil.API_HOST = backend.url() + "/bare"
        try {
            HttpUtil.httpPost(null, IRequest(MsgType.USER_BASE_INFO_URL), UserBaseInfoVO::class.java)
            fail("expected a server error")
        } catch (e: LeonClientException) {
            assertEquals(ExceptionCode.SERVER_ERROR.code, e.code)
        }
    }
}
