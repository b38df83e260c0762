package com.leon.ang

import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.leon.ang.backend.BackendStandIn
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.ProxyVipServersActivity
import com.leon.ang.ui.WebViewActivity
import com.leon.ang.ui.fragment.HomeFragment
import com.leon.ang.util.CacheUtil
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ServerListTest {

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

    @Test
    fun listShowsTheServersByTypeAndTheGamesWithTheirServersAndTheGameGuideOnce() {
        val home = home()
        val list = open(home)

        assertEquals(listOf("Singapore Premium", "Germany Premium", "United Kingdom Premium"), names(page(list, 0)))
        assertEquals(listOf("Singapore", "Japan", "United States"), names(page(list, 2)))
        val games = page(list, 1)
        assertEquals(listOf("Mobile Legends", "PUBG Mobile", "Free Fire"), names(games))
        // A game opens to the game servers.
        tap(games, "Mobile Legends")
        assertTrue(AppStart.visibleText(games.getChildAt(0)).containsAll(listOf("Game Asia", "Game Europe")))

        // The first visit with games shows the game guide; the next one doesn't.
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide.isShowing)
        assertEquals(app.getString(R.string.game_guide_title), guide.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        guide.findViewById<View>(R.id.btn_cancel)!!.performClick()
        assertFalse(guide.isShowing)
        list.finish()
        open(home)
        assertTrue(ShadowDialog.getLatestDialog() === guide)
    }

    @Test
    fun choosingAFreeServerSetsItOnHome() {
        val home = home()
        val list = open(home)

        tap(page(list, 2), "Japan")

        assertTrue(list.isFinishing)
        assertEquals(102L, CacheUtil.getSelectedVpnServer()!!.serverId)
        assertEquals("Japan", home.binding!!.serverName.text.toString())
        assertEquals(R.drawable.flag_jp, shadowOf(home.binding!!.serverIcon.drawable).createdFromResId)
    }

    @Test
    fun aVipServerChosenByATouristOpensTheVipPageAndKeepsTheChoice() {
        val home = home()
        val list = open(home)
        val before = CacheUtil.getSelectedVpnServer()!!.serverId

        tap(page(list, 0), "Germany Premium")

        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(list.isFinishing)
        assertEquals(before, CacheUtil.getSelectedVpnServer()!!.serverId)
        assertTrue(home.binding!!.serverName.text.toString() != "Germany Premium")
    }

    @Test
    fun aGameServerNeedsItsGameInstalled() {
        val home = home()
        val before = CacheUtil.getSelectedVpnServer()!!.serverId
        chooseGameServer(open(home))

        assertEquals(app.getString(R.string.game_not_install),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)!!.text.toString())
        assertEquals(before, CacheUtil.getSelectedVpnServer()!!.serverId)
        assertTrue(home.binding!!.serverName.text.toString() != "Game Asia")

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.mobile.legends" })
        chooseGameServer(open(home))

        assertEquals(301L, CacheUtil.getSelectedVpnServer()!!.serverId)
        assertEquals("Game Asia", home.binding!!.serverName.text.toString())
    }

    private fun home() = (AppStart.launch() as MainActivity).currentFragment as HomeFragment

    /** Home's server chip opens the list. */
    private fun open(home: HomeFragment): ProxyVipServersActivity {
        home.binding!!.chooseService.performClick()
        val list = Robolectric.buildActivity(ProxyVipServersActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        AppStart.settle()
        return list
    }

    /** The rows of the tab at the index, after tapping the tab. */
    private fun page(list: ProxyVipServersActivity, index: Int): RecyclerView {
        list.binding!!.serverTabLayout.getTabAt(index)!!.select()
        AppStart.settle()
        val pager = list.binding!!.viewPager
        val shown = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.currentItem * pager.width }
        return (shown as ViewGroup).getChildAt(0) as RecyclerView
    }

    /** The first text of each row: the server's or the game's name. */
    private fun names(rows: RecyclerView) = (0 until rows.childCount).map { AppStart.visibleText(rows.getChildAt(it)).first() }

    /** Taps the row showing the text. */
    private fun tap(root: View, text: String) {
        (find(root, text)!!.parent as View).performClick()
        AppStart.settle()
    }

    private fun find(view: View, text: String): TextView? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun chooseGameServer(list: ProxyVipServersActivity) {
        val games = page(list, 1)
        tap(games, "Mobile Legends")
        tap(games, "Game Asia")
    }
}
