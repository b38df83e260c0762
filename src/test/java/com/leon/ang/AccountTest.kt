package com.leon.ang

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.leon.ang.backend.AccountRoutes
import com.leon.ang.backend.BackendStandIn
import com.leon.ang.core.hex.MsgType
import com.leon.ang.databinding.FragmentMineBinding
import com.leon.ang.ui.DeviceActivity
import com.leon.ang.ui.LoginActivity
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.ResetPwdActivity
import com.leon.ang.ui.fragment.MineFragment
import com.leon.ang.util.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private lateinit var backend: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()
    private val email = "reader@mail.test"

    @Before
    fun setUp() {
        backend = AppStart.backend()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /** Starts the app and opens the Mine tab. */
    private fun mine(): FragmentMineBinding {
        val main = AppStart.launch() as MainActivity
        main.findViewById<RadioButton>(R.id.rb_mine)!!.performClick()
        AppStart.settle()
        return (main.supportFragmentManager.fragments.single { it is MineFragment } as MineFragment).binding!!
    }

    /** Clicks the view and builds the screen it starts. */
    private fun <T : Activity> open(view: View, type: Class<T>): T {
        view.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        AppStart.settle()
        return screen
    }

    /** Types the credentials and taps log in, past the buttons' shared double-click guard. */
    private fun logIn(screen: LoginActivity, email: String, password: String) {
        Thread.sleep(1100)
        screen.binding!!.emailInput.setText(email)
        screen.binding!!.passwordInput.setText(password)
        screen.binding!!.loginButton.performClick()
        AppStart.settle()
    }

    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)!!.text.toString()

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { AppStart.visibleText(list.getChildAt(it)) }

    @Test
    fun loggingInTurnsMineToTheAccount() {
        val mine = mine()
        assertEquals(app.getString(R.string.sign_in), mine.loginText.text.toString())
        val login = open(mine.loginIcon, LoginActivity::class.java)

        logIn(login, email, "secret123")

        assertTrue(login.isFinishing)
        assertEquals(app.getString(R.string.login_success), toast())
        assertEquals(email, mine.loginText.text.toString())
        assertFalse(mine.tvUserId.isShown)
        assertEquals(500001L, backend.accountsByToken[CacheUtil.getStr("login_token")]!!.userId)
        val served = backend.served.toList()
        assertTrue(served.subList(served.indexOf(MsgType.ACCOUNT_LOGIN_V2), served.size).contains(MsgType.USER_BASE_INFO_URL))
    }

    @Test
    fun malformedInputNeverReachesTheServerAndAWrongPasswordShowsItsMessage() {
        val login = open(mine().loginIcon, LoginActivity::class.java)
        val tourist = CacheUtil.getStr("login_token")

        logIn(login, "reader@mail", "secret123")
        assertEquals(app.getString(R.string.email_format_wrong), login.binding!!.emailLayout.error.toString())
        logIn(login, email, "abc")
        assertEquals(app.getString(R.string.password_format_wrong), login.binding!!.passwordLayout.error.toString())
        assertFalse(backend.served.contains(MsgType.ACCOUNT_LOGIN_V2))

        logIn(login, email, "wrongpass1")
        assertEquals("Wrong email or password", toast())
        assertFalse(login.isFinishing)
        assertEquals(tourist, CacheUtil.getStr("login_token"))

        // Google sign-in: the sign-in service is absent here.
        Thread.sleep(1100)
        login.binding!!.googleLoginButton.performClick()
        AppStart.waitFor { ShadowToast.getLatestToast() != null && toast() == app.getString(R.string.google_no_credentials) }
        assertEquals(app.getString(R.string.google_no_credentials), toast())
        AppStart.settle()
        assertTrue(login.binding!!.googleLoginButton.isShown)
        assertFalse(login.binding!!.loadingLayout.isShown)
        assertFalse(backend.served.contains(MsgType.THIRD_PARTY_LOGIN_V2))
    }

    @Test
    fun resetWithTheMailedCodeThenLogInWithTheNewPassword() {
        val login = open(mine().loginIcon, LoginActivity::class.java)
        login.binding!!.emailInput.setText(email)
        val reset = open(login.binding!!.forgotPasswordText, ResetPwdActivity::class.java)
        val binding = reset.binding!!
        assertEquals(email, binding.etEmail.text.toString())

        Thread.sleep(1100)
        binding.btnSendCode.performClick()
        AppStart.waitFor { binding.chronometer.isShown }
        assertFalse(binding.btnSendCode.isShown)
        AppStart.settle()
        val code = AccountRoutes.of(backend).codes[email]!!

        binding.etVerifyCode.setText("000000".takeIf { it != code } ?: "111111")
        binding.etPassword.setText("newpass456")
        Thread.sleep(1100)
        binding.btnReset.performClick()
        AppStart.settle()
        assertEquals("Wrong verification code", toast())
        assertFalse(reset.isFinishing)

        binding.etVerifyCode.setText(code)
        Thread.sleep(1100)
        binding.btnReset.performClick()
        AppStart.waitFor { reset.isFinishing }
        assertEquals(app.getString(R.string.reset_success), toast())
        assertEquals("newpass456", login.binding!!.passwordInput.text.toString())

        Thread.sleep(1100)
        login.binding!!.loginButton.performClick()
        AppStart.waitFor { login.isFinishing }
        assertEquals(email, backend.accountsByToken[CacheUtil.getStr("login_token")]!!.email)
    }

    @Test
    fun signingOutReturnsToTheTourist() {
        val mine = mine()
        val tourist = backend.accountsByToken[CacheUtil.getStr("login_token")]!!
        logIn(open(mine.loginIcon, LoginActivity::class.java), email, "secret123")
        val accountToken = CacheUtil.getStr("login_token")

        mine.signInOutButton.performClick()
        AppStart.settle()

        assertEquals(app.getString(R.string.sign_in), mine.loginText.text.toString())
        assertEquals("ID : ${tourist.userId}", mine.tvUserId.text.toString())
        assertEquals(tourist, backend.accountsByToken[CacheUtil.getStr("login_token")])
        assertNull(backend.accountsByToken[accountToken])
    }

    @Test
    fun unbindingADeviceRemovesItFromTheList() {
        val mine = mine()
        logIn(open(mine.loginIcon, LoginActivity::class.java), email, "secret123")
        val screen = open(mine.deviceButton, DeviceActivity::class.java)
        val list = screen.binding!!.recyclerView
        // This device first, then the account's other one.
        assertEquals(listOf("robolectric robolectric", "Acme Tab 7"), rows(list).map { it.first() })

        list.getChildAt(1).findViewById<View>(R.id.tv_unbind)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.right_button)!!.performClick()
        AppStart.settle()

        assertFalse(dialog.isShowing)
        assertEquals(1, list.childCount)
        assertEquals(listOf(CacheUtil.getStr("device_token")), backend.accountsByToken[CacheUtil.getStr("login_token")]!!.devices)
    }

    @Test
    fun anExpiredLoginShowsTheMessageAndLogsInAgain() {
        val mine = mine()
        logIn(open(mine.loginIcon, LoginActivity::class.java), email, "secret123")
        // Another device of the account removes this one.
        backend.accountsByToken.remove(CacheUtil.getStr("login_token"))

        open(mine.deviceButton, DeviceActivity::class.java)

        assertEquals(app.getString(R.string.login_status_expired_relogin), toast())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(CacheUtil.getStr("device_token"), backend.accountsByToken[CacheUtil.getStr("login_token")]!!.deviceToken)
    }
}
