package com.leon.ang

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import androidx.lifecycle.Lifecycle
import com.leon.ang.backend.BackendStandIn
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.dto.ReportShareDTO
import com.leon.ang.entity.vo.AppVersionConfigVO
import com.leon.ang.entity.vo.OpenScreenListVO
import com.leon.ang.entity.vo.OpenScreenVO
import com.leon.ang.entity.vo.ParamsConfigVO
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.WebViewActivity
import com.leon.ang.ui.fragment.HomeFragment
import com.leon.ang.ui.fragment.MineFragment
import com.leon.ang.ui.fragment.OpenScreenFragment
import com.leon.ang.ui.fragment.TopicFragment
import com.leon.ang.ui.fragment.VersionUpdateFragment
import com.leon.ang.ui.fragment.VipFragment
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.IntentUtil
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = AppStart.backend()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun start() = AppStart.launch() as MainActivity

    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun overlay(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fl_content)

    private fun webUrl(fragment: androidx.fragment.app.Fragment) =
        shadowOf(fragment.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl

    @Test
    fun aRecreatedMainScreenKeepsOneFragmentPerTab() {
        start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        AppStart.settle()
        assertEquals(1, main.supportFragmentManager.fragments.count { it is HomeFragment })
        assertTrue(main.currentFragment is HomeFragment && main.currentFragment.isVisible)
    }

    @Test
    fun eachTabShowsItsFragmentAndTheWebTabsLoadTheirPages() {
        val main = start()
        assertTrue(main.currentFragment is HomeFragment && main.currentFragment.isVisible)
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())

        val tabs = mapOf(R.id.rb_topic to TopicFragment::class.java, R.id.rb_vip to VipFragment::class.java,
            R.id.rb_mine to MineFragment::class.java, R.id.rb_home to HomeFragment::class.java)
        for ((tab, type) in tabs) {
            assertTrue(main.findViewById<RadioButton>(tab)!!.isShown)
            main.findViewById<RadioButton>(tab)!!.performClick()
            AppStart.settle()
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible && it.id == R.id.activity_frameLayout }
            assertEquals(listOf(type), shown.map { it.javaClass })
            assertTrue(shown[0].requireView().isShown)
        }
        val fragments = main.supportFragmentManager.fragments
        assertEquals(backend.url() + "/files/forum.html", webUrl(fragments.single { it is TopicFragment }))
        assertEquals(backend.url() + "/files/subscribe.html", webUrl(fragments.single { it is VipFragment }))

        // flagOne without its form bit (0x2) hides the Topic tab.
        backend.on(MsgType.PARAMS_CONFIG, null) { ParamsConfigVO(flagOne = 40) }
        assertFalse(start().findViewById<RadioButton>(R.id.rb_topic)!!.isShown)
    }

    @Test
    fun theTabBubbleShowsTheButtonColumnAndHidesAfterFiveSeconds() {
        start()
        // A fresh main screen, watched from its first moment.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bubble = main.binding!!.layoutTabBubble
        AppStart.waitFor { bubble.root.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, bubble.root.visibility)
        assertEquals("VIP offer", bubble.tvTitle.text.toString())
        // Over the third tab (index 2).
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(main.binding!!.viewLine3.left.toFloat(), bubble.root.left + bubble.root.width / 2f, 1f)

        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertEquals(View.GONE, bubble.root.visibility)
    }

    @Test
    fun theNewcomerOpenScreenShowsFromTheSecondStartAndCloses() {
        // The first start leaves the newcomer promo out; with no promo left it offers the update.
        val first = start()
        assertTrue(overlay(first) is VersionUpdateFragment)

        val main = start()
        val openScreen = overlay(main) as OpenScreenFragment
        assertTrue(openScreen.binding!!.imgOpenScreen.isShown)

        while (started() != null) continue
        openScreen.binding!!.imgClose.performClick()
        AppStart.settle()
        assertNull(overlay(main))
        assertEquals(View.GONE, main.binding!!.flContent.visibility)
        assertTrue(main.currentFragment is HomeFragment)
        // Closing opens no page.
        assertNull(started())
    }

    @Test
    fun aNewerVersionShowsTheUpdatePromptOnceAndAnEqualOneDoesNot() {
        backend.on(MsgType.LIST_OPEN_SCREEN, null) { null }
        backend.on(MsgType.GET_LATEST_VERSION, null) { AppVersionConfigVO("20400", "Faster connections\nBug fixes", "", 0) }
        var main = start()
        val prompt = overlay(main) as VersionUpdateFragment
        assertTrue(prompt.binding!!.titleView.isShown)
        assertTrue(AppStart.visibleText(prompt.requireView()).containsAll(listOf("Faster connections", "Bug fixes")))

        prompt.binding!!.titleView.performClick()
        AppStart.settle()
        assertNull(overlay(main))
        // The version the user closed is not offered again.
        main = start()
        assertNull(overlay(main))

        CacheUtil.set("last_alert_update_version", 0)
        backend.on(MsgType.GET_LATEST_VERSION, null) { AppVersionConfigVO("20301", "Same build", "", 0) }
        main = start()
        assertNull(overlay(main))
    }

    @Test
    fun aForcedUpdateHasNoClose() {
        backend.on(MsgType.LIST_OPEN_SCREEN, null) { null }
        backend.on(MsgType.GET_LATEST_VERSION, null) { AppVersionConfigVO("20500", "Required", "", 1) }
        val main = start()
        val prompt = overlay(main) as VersionUpdateFragment
        assertFalse(prompt.binding!!.titleView.isShown)
    }

    private val box get() = OpenScreenVO(linkType = 7, linkUrl = backend.url() + "/files/blind_box.html", openScreenTitle = "Blind box",
        openScreenContent = "Share to open", openScreenButton = "Share", id = 2)

    /** Starts with the blind box on the open screen and opens its share choices. */
    private fun openBlindBoxShares(): Pair<MainActivity, OpenScreenFragment> {
        backend.on(MsgType.LIST_OPEN_SCREEN, null) { OpenScreenListVO(mutableListOf(box)) }
        val main = start()
        // The system shows the app's window (Robolectric leaves it hidden, and a hidden window's
        // Lottie animation waits).
        val root = main.window.decorView.parent
        root.javaClass.getDeclaredMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        val openScreen = overlay(main) as OpenScreenFragment
        assertTrue(AppStart.visibleText(openScreen.requireView()).containsAll(listOf("Blind box", "Share to open", "Share")))

        openScreen.binding!!.btnShare.performClick()
        AppStart.settle()
        assertTrue(openScreen.binding!!.shareLayout.isShown)
        return main to openScreen
    }

    @Test
    fun sharingTheBlindBoxReportsTheShareAndOpensTheBox() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val (main, openScreen) = openBlindBoxShares()
        openScreen.binding!!.imgWhatsapp.performClick()
        var share: ShadowActivity.IntentForResult? = null
        AppStart.waitFor {
            generateSequence { shadowOf(main).nextStartedActivityForResult }.forEach { if (it.intent.action == Intent.ACTION_CHOOSER) share = it }
            share != null
        }
        val text = share!!.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("A fast and free VPN I use every day."))

        shadowOf(main).receiveResult(share!!.intent, Activity.RESULT_OK, null)
        // Robolectric runs the box animation to its end in one frame, so the reply is let in first.
        repeat(400) { if (!backend.served.contains(MsgType.OPEN_BLIND_BOX)) Thread.sleep(50) }
        val rewards = mutableListOf<String>()
        AppStart.waitFor {
            rewards.add(openScreen.binding!!.rewardContentView.text.toString())
            overlay(main) == null
        }
        assertTrue(rewards.contains("You won 30 min"))
        assertTrue(backend.served.containsAll(listOf(MsgType.REPORT_SHARE, MsgType.OPEN_BLIND_BOX)))
        val web = started()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(box.linkUrl, web.getStringExtra(IntentUtil.INTENT_LINK_URL))
    }

    @Test
    fun aTelegramShareIsReportedWithItsChannelOnReturn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        val platforms = mutableListOf<String?>()
        backend.on(MsgType.REPORT_SHARE, ReportShareDTO::class.java) { platforms.add(it.str("sharePlatform")); null }
        val (main, openScreen) = openBlindBoxShares()
        openScreen.binding!!.imgTelegram.performClick()
        AppStart.waitFor { shadowOf(main).nextStartedActivityForResult?.intent?.`package` == "org.telegram.messenger" }
        // Telegram's result doesn't count; coming back to the screen does.
        main.supportFragmentManager.beginTransaction().setMaxLifecycle(openScreen, Lifecycle.State.STARTED).commitNow()
        main.supportFragmentManager.beginTransaction().setMaxLifecycle(openScreen, Lifecycle.State.RESUMED).commitNow()
        // The box's animation runs to its end and closes the screen.
        AppStart.waitFor { overlay(main) == null }
        assertEquals(listOf("Telegram"), platforms)
    }

    @Test
    fun aDeepLinkOpensItsPageInTheVipTab() {
        AppStart.launch()
        val link = backend.url() + "/files/offer.html"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("leonvpn://main?linkUrl=" + Uri.encode(link) + "&schemeTarget=vip"))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppStart.waitFor { main.currentFragment is VipFragment }
        AppStart.settle()
        // The tab's page is the link; the product list is handed to it by a script call after.
        assertTrue(main.currentFragment is VipFragment)
        assertEquals("webUrl-->$link", ShadowLog.getLogsForTag("WebViewActivity").last { it.msg.startsWith("webUrl") }.msg)
    }

    @Test
    fun backGoesToTheHomeScreen() {
        val main = start()
        main.onBackPressed()
        val home = started()
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
    }
}
