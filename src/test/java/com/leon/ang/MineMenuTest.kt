package com.leon.ang

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.leon.ang.backend.BackendStandIn
import com.leon.ang.core.hex.MsgType
import com.leon.ang.databinding.FragmentMineBinding
import com.leon.ang.entity.vo.AppVersionConfigVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.AboutActivity
import com.leon.ang.ui.CenterActivity
import com.leon.ang.ui.FaqActivity
import com.leon.ang.ui.FeedbackActivity
import com.leon.ang.ui.FilterActivity
import com.leon.ang.ui.LanguageActivity
import com.leon.ang.ui.LogcatActivity
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.WebViewActivity
import com.leon.ang.ui.fragment.MineFragment
import com.leon.ang.ui.fragment.VersionUpdateFragment
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.IntentUtil
import com.leon.ang.util.LiveDataBus
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MineMenuTest {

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

    private fun install(packageName: String, label: String, vararg permissions: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
            }
        })
    }

    /** Starts the app and opens the Mine tab. */
    private fun mine(): FragmentMineBinding {
        val main = AppStart.launch() as MainActivity
        main.findViewById<RadioButton>(R.id.rb_mine)!!.performClick()
        AppStart.settle()
        return (main.supportFragmentManager.fragments.single { it is MineFragment } as MineFragment).binding!!
    }

    /** Clicks the view and builds the screen it starts. */
    private fun <T : Activity> open(view: View, type: Class<T>): ActivityController<T> {
        view.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(type, intent).setup()
        AppStart.settle()
        return controller
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { AppStart.visibleText(list.getChildAt(it)) }

    /** The visible text of the screen that holds the Mine tab: the tab names and the Mine tab's labels. */
    private fun labels(mine: FragmentMineBinding) = AppStart.visibleText(mine.root.rootView)

    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)!!.text.toString()

    @Test
    fun choosingALanguageSavesAndAppliesItAndTellsTheOtherScreens() {
        var mine = mine()
        val screen = open(mine.languageButton, LanguageActivity::class.java).get()
        val list = screen.binding!!.languageList
        assertEquals(listOf(listOf("English", "English"), listOf("Bahasa Indonesia", "Indonesian")), rows(list))

        val posted = mutableListOf<Any?>()
        LiveDataBus.with("change_language").observeForever { posted.add(it) }
        list.getChildAt(1).performClick()
        AppStart.settle()

        assertEquals("in", CacheUtil.getStr("pref_language"))
        assertEquals(Locale("in"), app.resources.configuration.locale)
        assertEquals(listOf<Any?>("in"), posted)
        assertTrue(screen.isFinishing)
        val indonesian = listOf("Beranda", "Saya", "Filter aplikasi", "Bahasa", "Bantuan", "Tentang")
        assertTrue(labels(mine).containsAll(indonesian))

        // A restart begins in English; the app's start-up applies the saved language again.
        app.resources.run { configuration.setLocale(Locale.ENGLISH); updateConfiguration(configuration, displayMetrics) }
        Locale.setDefault(Locale.ENGLISH)
        assertEquals("Home", app.getString(R.string.home))
        mine = mine()
        assertTrue(labels(mine).containsAll(indonesian))

        open(mine.languageButton, LanguageActivity::class.java).get().binding!!.languageList.getChildAt(0).performClick()
        AppStart.settle()
        assertTrue(labels(mine).containsAll(listOf("Home", "Me", "App filter", "Language", "Help", "About")))
    }

    @Test
    fun appFilterListsNetworkAppsSearchesAndSavesTheDirectApps() {
        install("org.example.chat", "Example Chat", Manifest.permission.INTERNET)
        install("org.example.maps", "Example Maps", Manifest.permission.INTERNET)
        install("org.example.notes", "Example Notes")
        val controller = open(mine().filterButton, FilterActivity::class.java)
        val binding = controller.get().binding!!
        val names = rows(binding.list).flatten()
        assertTrue(names.containsAll(listOf("Example Chat", "Example Maps")))
        assertFalse(names.contains("Example Notes"))
        assertFalse(binding.waitingBar.isShown)

        binding.searchEdit.setText("MAPS")
        AppStart.settle()
        assertEquals(listOf(listOf("Example Maps")), rows(binding.list))
        val switch = binding.list.getChildAt(0).findViewById<SwitchCompat>(R.id.sw_app_status)!!
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(switch.isChecked)

        controller.pause()
        AppStart.settle()
        val saved = PreferenceManager.getDefaultSharedPreferences(app).getStringSet("pref_per_app_direct_set", null)
        assertEquals(setOf("org.example.maps"), saved)
        assertEquals(setOf("org.example.maps"), CacheUtil.getStringSet("pref_per_app_direct_set"))
    }

    @Test
    fun faqShowsTheServersQuestionsAndSendsChatToThePaywallOrWhatsApp() {
        install("com.whatsapp", "WhatsApp", Manifest.permission.INTERNET)
        var faq = open(mine().menuLayout.faqItem, FaqActivity::class.java).get()
        val texts = rows(faq.binding!!.faqList).flatten()
        assertEquals(listOf("Why can't I connect?", "Check your network, then choose another server and try again."), texts.take(2))
        assertTrue(texts.contains("How do I restore my subscription?"))

        // A free user (vip type 0) is sent to the subscription page.
        faq.binding!!.liveChatText.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("Feedback", faq.binding!!.upgradeText.text.toString())
        faq.binding!!.upgradeText.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // A premium user chats on WhatsApp.
        backend.accountsByToken[CacheUtil.getStr("login_token")]!!.vipType = 2
        faq = open(mine().menuLayout.faqItem, FaqActivity::class.java).get()
        faq.binding!!.liveChatText.performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("com.whatsapp", chat.`package`)
        assertEquals("https://api.whatsapp.com/send?phone=10000000000", chat.dataString)
    }

    @Test
    fun feedbackIsRefusedWithoutContentAndStoredWithIt() {
        mine()
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = screen.binding!!
        val account = backend.accountsByToken[CacheUtil.getStr("login_token")]!!

        binding.whatsappEdit.setText("6281234567890")
        binding.submitButton.performClick()
        AppStart.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(screen.getString(R.string.submit_advice_null), toast())
        assertTrue(account.advice.isEmpty())
        assertFalse(screen.isFinishing)

        Thread.sleep(1100) // past the submit button's double-click guard
        binding.contentEdit.setText("The Singapore server drops every few minutes.")
        binding.submitButton.performClick()
        AppStart.waitFor { screen.isFinishing }
        assertEquals(screen.getString(R.string.submit_success), toast())
        assertEquals("The Singapore server drops every few minutes.", account.advice.single()["customizeProblem"])
        assertEquals("6281234567890", account.advice.single()["contractInfo"])
    }

    @Test
    fun aboutShowsTheVersionOffersTheUpdateAndOpensThePolicies() {
        val screen = open(mine().menuLayout.aboutItem, AboutActivity::class.java).get()
        val binding = screen.binding!!
        assertTrue(AppStart.visibleText(binding.root).contains("V 2.3.1"))

        binding.checkUpdateItem.performClick()
        AppStart.waitFor { screen.supportFragmentManager.fragments.any { it is VersionUpdateFragment } }
        val update = screen.supportFragmentManager.fragments.single { it is VersionUpdateFragment }
        assertTrue(AppStart.visibleText(update.requireView()).any { it.contains("Bug fixes") })

        // A version no newer than this build is reported as the latest.
        backend.on(MsgType.GET_LATEST_VERSION, null) { AppVersionConfigVO("20301", "", "", 0) }
        binding.checkUpdateItem.performClick()
        AppStart.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(screen.getString(R.string.latest_version_tips), toast())

        binding.privacyPolicyItem.performClick()
        val privacy = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, privacy.component!!.className)
        assertTrue(privacy.getStringExtra(IntentUtil.INTENT_LINK_URL)!!.endsWith("/privacy_en.html"))
        binding.userAgreementItem.performClick()
        assertTrue(shadowOf(app).nextStartedActivity.getStringExtra(IntentUtil.INTENT_LINK_URL)!!.endsWith("/terms_en.html"))

        val facebook = binding.facebookText
        assertEquals(screen.getString(R.string.facebook_leon), facebook.text.toString())
        (facebook.text as Spanned).getSpans(0, facebook.length(), ClickableSpan::class.java).single().onClick(facebook)
        assertEquals(AppDataInfoManager.getFacebookPageUrl(), shadowOf(app).nextStartedActivity.dataString)

        // The consent stand-in shows no form and reports no error, so ad requests stay as they were.
        AppDataInfoManager.setAllowRequestAd(false)
        binding.privacyOptionsItem.performClick()
        assertFalse(AppDataInfoManager.isAllowRequestAd)
    }

    @Test
    fun activityCenterListsTheCurrentActivitiesAndOpensTheirLinks() {
        val center = open(mine().activityCenterEntry, CenterActivity::class.java).get()
        val list = center.binding!!.recyclerView
        assertEquals(2, list.childCount)

        list.getChildAt(0).performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(backend.url() + "/files/activity_invite.html", page.getStringExtra(IntentUtil.INTENT_LINK_URL))
        list.getChildAt(1).performClick()
        assertEquals(backend.url() + "/files/subscribe.html",
            shadowOf(app).nextStartedActivity.getStringExtra(IntentUtil.INTENT_LINK_URL))
    }

    @Test
    fun logcatMenuCopiesTheLogAndClearsIt() {
        val screen = open(mine().menuLayout.logcatItem, LogcatActivity::class.java).get()
        val menu = shadowOf(screen).optionsMenu
        screen.binding!!.logText.text = "I/GoLog: started"
        screen.onOptionsItemSelected(menu.findItem(R.id.copy_all))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("I/GoLog: started", clipboard.primaryClip!!.getItemAt(0).text.toString())

        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.clear_all)))
    }

    @Test
    fun shareSendsTheInviteCodeToWhatsApp() {
        install("com.whatsapp", "WhatsApp", Manifest.permission.INTERNET)
        val mine = mine()
        assertTrue(mine.menuLayout.shareItem.isShown)
        mine.menuLayout.shareItem.performClick()
        AppStart.waitFor { shadowOf(app).peekNextStartedActivity() != null }

        val chooser = shadowOf(app).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp", share.`package`)
        val user = backend.accountsByToken[CacheUtil.getStr("login_token")]!!.userId
        val code = java.lang.Long.toString(user, 36).uppercase()
        assertEquals("Join me: user $user, code $code", share.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(backend.served.contains(MsgType.GET_USER_ACTIVITY_INFO))
    }
}
