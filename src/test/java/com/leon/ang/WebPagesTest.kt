package com.leon.ang

import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.Observer
import com.leon.ang.backend.BackendStandIn
import com.leon.ang.entity.bean.LoginInvalidBean
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.service.DownloadService
import com.leon.ang.ui.AboutActivity
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.WebViewActivity
import com.leon.ang.ui.fragment.TopicFragment
import com.leon.ang.ui.web.AndroidFunctionJs
import com.leon.ang.ui.web.AndroidWebJs
import com.leon.ang.ui.web.ShareFunctionJs
import com.leon.ang.ui.web.UserVipInfoJsFunction
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.IntentUtil
import com.leon.ang.util.LiveDataBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private lateinit var backend: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = AppStart.backend()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /** Opens the web screen IntentUtil asked for, as the system would. */
    private fun openWebScreen(): WebViewActivity {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        AppStart.settle()
        return screen
    }

    private fun toastText() =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    private fun WebViewActivity.webView() = findViewById<WebView>(R.id.webview)!!

    private fun <T> WebView.bridge(name: String) = shadowOf(this).getJavascriptInterface(name) as T

    @Test
    fun bannerLinkOpensTheWebScreenOnTheStandInsPage() {
        val main = AppStart.launch() as MainActivity
        val page = "${backend.url()}/files/banner.html"
        // What a banner click calls (HomeFragment, MineFragment).
        IntentUtil.intentDispatch(4, page, "click_banner", main, "", -1L, "", "", "")

        val screen = openWebScreen()
        assertEquals(page, shadowOf(screen.webView()).lastLoadedUrl)
        assertFalse(screen.findViewById<View>(R.id.toolbar)!!.isShown)

        // An outside link that no app opens is only logged.
        shadowOf(app).checkActivities(true)
        IntentUtil.intentDispatch(5, "nohandler://banner", "click_banner", main, "", -1L, "", "", "")
    }

    @Test
    fun linksUnderWebBaseUrlStayInTheAppOthersLeaveItAndPrivacyMailLinksOpenAMailApp() {
        AppStart.launch()
        IntentUtil.startWebActivity(IntentUtil.INTENT_TYPE_BANNER, url = "${backend.url()}/files/banner.html")
        val banner = openWebScreen().webView()
        val client = shadowOf(banner).webViewClient

        val inside = AppDataInfoManager.getWebBaseUrl() + "subscribe.html"
        assertTrue(client.shouldOverrideUrlLoading(banner, inside))
        assertEquals(inside, shadowOf(banner).lastLoadedUrl)
        assertTrue(client.shouldOverrideUrlLoading(banner, "https://example.org/news"))
        val out = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals("https://example.org/news", out.dataString)

        IntentUtil.startWebActivity(IntentUtil.INTENT_TYPE_PRIVACY, "Privacy policy", "${backend.url()}/files/forum.html")
        val privacy = openWebScreen()
        assertTrue(AppStart.visibleText(privacy.window.decorView).contains("Privacy policy"))
        val privacyView = privacy.webView()
        assertTrue(shadowOf(privacyView).webViewClient.shouldOverrideUrlLoading(privacyView, "mailto:help@example.org"))
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val send = mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("help@example.org", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        privacy.findViewById<View>(R.id.toolbar_back)!!.performClick()
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun topicTabLoadsTheForumAndPassesNativeEventsBothWays() {
        val main = AppStart.launch() as MainActivity
        main.findViewById<RadioButton>(R.id.rb_topic)!!.performClick()
        AppStart.settle()
        val topic = main.supportFragmentManager.fragments.filterIsInstance<TopicFragment>().single()
        val webView = topic.binding!!.webView
        assertEquals("${backend.url()}/files/forum.html", shadowOf(webView).lastLoadedUrl)

        LiveDataBus.with("change_language").postValue("en")
        AppStart.settle()
        assertEquals("javascript:changeLanguage('en')", shadowOf(webView).lastLoadedUrl)
        LiveDataBus.with("notifyCode").postValue("{\"id\":1}")
        AppStart.settle()
        assertEquals("messageNotice(\"{\\\"id\\\":1}\")", shadowOf(webView).lastEvaluatedJavascript)

        webView.bridge<AndroidWebJs>("AndroidWebView").showNavigation(false)
        AppStart.settle()
        assertFalse(main.findViewById<View>(R.id.rg_tab)!!.isShown)

        // The forum page's expired login asks for re-login.
        val relogin = mutableListOf<Any?>()
        val observer = Observer<Any?> { relogin.add(it) }
        LiveDataBus.with("msg_login_status_invalid").observeForever(observer)
        relogin.clear()
        assertTrue(shadowOf(webView).webChromeClient!!.onJsPrompt(webView, "", "js://webview?code=509", "", null))
        AppStart.settle()
        assertTrue(relogin.first() is LoginInvalidBean)
        LiveDataBus.with("msg_login_status_invalid").removeObserver(observer)
    }

    @Test
    fun pageBridgesReadTheAccountShareAndOpenScreens() {
        AppStart.launch()
        IntentUtil.startWebActivity()
        val screen = openWebScreen()
        val webView = screen.webView()
        assertEquals(AppDataInfoManager.subscribeUrl, shadowOf(webView).lastLoadedUrl)

        val user = webView.bridge<UserVipInfoJsFunction>("AndroidUserInfo")
        assertEquals(CacheUtil.getStr("login_token"), user.getLoginInfo())
        user.updateVipInfo("{\"vipType\":2,\"expireTime\":4102444800000}")
        assertEquals(2, CacheUtil.getUserVipInfo()!!.vipType)
        assertEquals(4102444800000L, CacheUtil.getUserVipInfo()!!.expireTime)

        val share = webView.bridge<ShareFunctionJs>("AndroidShare")
        share.copyToClipboard("join me")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("join me", clipboard.primaryClip!!.getItemAt(0).text)
        share.shareToWhatsapp("join me")
        AppStart.settle()
        assertEquals(app.getString(R.string.app_not_installed).format("WhatsApp"), toastText())
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        share.shareToWhatsapp("join me")
        val chooser = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp", chooser.`package`)
        assertEquals("join me", chooser.getStringExtra(Intent.EXTRA_TEXT))

        val web = webView.bridge<AndroidWebJs>("AndroidWebView")
        assertEquals(app.resources.displayMetrics.widthPixels, web.getWidth())
        web.openBrowser("https://example.org/")
        assertEquals("https://example.org/", shadowOf(app).nextStartedActivity.dataString)
        web.jumpToActivity(AboutActivity::class.java.name, true)
        assertEquals(AboutActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)

        // A class that isn't a screen, or a missing store link, is only logged.
        shadowOf(app).checkActivities(true)
        web.jumpToActivity(String::class.java.name, false)
        web.openGooglePlay(null)
    }

    @Test
    fun downloadBridgeSavesTheStandInsImageAndVideo() {
        AppStart.launch()
        IntentUtil.startWebActivity()
        val web = openWebScreen().webView().bridge<AndroidWebJs>("AndroidWebView")
        // What the page's download call starts, run as the system would run it.
        fun download(name: String, type: String) {
            web.download("${backend.url()}/files/$name", type)
            val start = generateSequence { shadowOf(app).nextStartedService }
                .first { it.component?.className == DownloadService::class.java.name }
            val service = Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1).get()
            AppStart.waitFor { shadowOf(service).isStoppedBySelf }
            shadowOf(Looper.getMainLooper()).idle()
        }

        download("share_image.png", "img")
        assertEquals(app.getString(R.string.download_success), toastText())
        val images = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID), null, null, null)!!
        assertTrue(images.moveToFirst())
        val image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images.getLong(0))
        assertEquals(4, app.contentResolver.openInputStream(image)!!.use { BitmapFactory.decodeStream(it) }.width)

        download("share_clip.mp4", "video")
        val video = File(ShadowMediaScannerConnection.getSavedPaths().single())
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), video.parentFile)
        assertArrayEquals(File("stubs/backend/data/files/share_clip.mp4").readBytes(), video.readBytes())

        download("missing.png", "img")
        assertEquals(app.getString(R.string.download_fail), toastText())
    }

    @Test
    fun expiredLoginOnAPageAsksForReLoginAndClosesIt() {
        AppStart.launch()
        val relogin = mutableListOf<Any?>()
        val observer = Observer<Any?> { relogin.add(it) }
        LiveDataBus.with("msg_login_status_invalid").observeForever(observer)
        relogin.clear() // the bus hands a new observer its last value

        IntentUtil.startWebActivity(IntentUtil.INTENT_TYPE_FORUM)
        val forum = openWebScreen()
        assertEquals(AppDataInfoManager.forumUrl, shadowOf(forum.webView()).lastLoadedUrl)
        assertTrue(shadowOf(forum.webView()).webChromeClient!!
            .onJsPrompt(forum.webView(), AppDataInfoManager.forumUrl, "js://webview?code=509", "", null))
        AppStart.settle()
        assertTrue(relogin.first() is LoginInvalidBean)
        assertTrue(forum.isFinishing)

        IntentUtil.startWebActivity()
        val page = openWebScreen()
        relogin.clear()
        page.webView().bridge<AndroidFunctionJs>("Android").loginStatusInvalid()
        AppStart.settle()
        assertTrue(relogin.first() is LoginInvalidBean)
        assertTrue(page.isFinishing)
        LiveDataBus.with("msg_login_status_invalid").removeObserver(observer)
    }
}
