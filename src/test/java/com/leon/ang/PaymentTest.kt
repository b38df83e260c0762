package com.leon.ang

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.leon.ang.backend.BackendStandIn
import com.leon.ang.core.config.VipTypeConfig
import com.leon.ang.core.hex.MsgType
import com.leon.ang.databinding.FragmentMineBinding
import com.leon.ang.manager.PaymentManager
import com.leon.ang.ui.FaqActivity
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.fragment.MineFragment
import com.leon.ang.ui.fragment.VipFragment
import com.leon.ang.ui.web.AndroidFunctionJs
import com.leon.ang.ui.web.GoogleProductJs
import com.leon.ang.util.CacheUtil
import org.json.JSONArray
import org.json.JSONObject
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
import playbilling.PlayBilling

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = AppStart.backend()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)!!.text.toString()

    private fun dialogText() = AppStart.visibleText(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun account() = backend.accountsByToken[CacheUtil.getStr("login_token")]!!

    private fun <T> WebView.bridge(name: String) = shadowOf(this).getJavascriptInterface(name) as T

    /** Starts the app and opens the VIP tab's page. */
    private fun vipPage(): WebView {
        val main = AppStart.launch() as MainActivity
        main.findViewById<RadioButton>(R.id.rb_vip)!!.performClick()
        AppStart.settle()
        return main.supportFragmentManager.fragments.filterIsInstance<VipFragment>().single().binding!!.webView
    }

    /** Starts the app and opens the Mine tab. */
    private fun mine(): FragmentMineBinding {
        val main = AppStart.launch() as MainActivity
        main.findViewById<RadioButton>(R.id.rb_mine)!!.performClick()
        AppStart.settle()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding!!
    }

    @Test
    fun theVipPageListsTheProductsAndEachPurchaseMakesAnOrderThatEndsUnpaidWithBillingsMessage() {
        val page = vipPage()
        val products = JSONArray(page.bridge<GoogleProductJs>("GoogleProductList").getGoogleProductVOList())
        assertEquals(listOf(1L to "vip_week", 2L to "vip_month", 3L to "vip_year"), (0 until products.length())
            .map { products.getJSONObject(it).let { p -> p.getLong("productId") to p.getString("googleProductId") } })

        for ((productId, orders) in listOf(2L to 1, 3L to 2)) {
            ShadowToast.reset()
            page.bridge<AndroidFunctionJs>("Android").payProduct(productId, "spring")
            AppStart.settle()

            assertEquals(orders, backend.served.count { it == MsgType.CREATE_PAYMENT_ORDER })
            assertEquals("payment failedBilling service unavailable on device.", toast())
            assertEquals(View.GONE, page.rootView.findViewWithTag<View>("layout/mask_layout_0")!!.visibility)
        }
        assertFalse(backend.served.contains(MsgType.GET_USER_SUBSCRIPTION))
        assertEquals(VipTypeConfig.NON_VIP, account().vipType)
        assertFalse(CacheUtil.getBool("is_vip"))

        // An order refused without a message ends the loading too.
        backend.on(MsgType.CREATE_PAYMENT_ORDER, null) { throw BackendStandIn.Failure(7, "") }
        page.bridge<AndroidFunctionJs>("Android").payProduct(2L, "spring")
        AppStart.settle()
        assertEquals(View.GONE, page.rootView.findViewWithTag<View>("layout/mask_layout_0")!!.visibility)
    }

    @Test
    fun aPaidPurchaseAndThenAnUpgradeEachPutTheAccountOnThePlanBought() {
        PaymentManager.billingClient = PayingPlayBilling(backend.playPurchases)
        val page = vipPage()
        page.bridge<AndroidFunctionJs>("Android").payProduct(2, 0, "intro")
        AppStart.waitFor { CacheUtil.getBool("is_vip") }
        AppStart.settle()

        assertEquals(VipTypeConfig.MONTH, account().vipType)
        assertEquals(VipTypeConfig.MONTH, CacheUtil.getUserVipInfo()!!.vipType)
        assertTrue(dialogText().contains(page.context.getString(R.string.subscription_successful)))
        assertEquals("javascript:refreshSubscribeButtonState('1')", shadowOf(page).lastLoadedUrl)

        // The upgrade's flow names no order: the backend credits the upgrade order with its token.
        page.bridge<AndroidFunctionJs>("Android").upgradesSubscription(3, 0, "")
        AppStart.waitFor { CacheUtil.getUserVipInfo()!!.vipType == VipTypeConfig.YEAR }
        AppStart.settle()

        assertTrue(backend.served.contains(MsgType.CREATE_UPGRADE_PAYMENT_ORDER))
        assertEquals(VipTypeConfig.YEAR, account().vipType)
        assertEquals(VipTypeConfig.YEAR, CacheUtil.getUserVipInfo()!!.vipType)
    }

    @Test
    fun restoreFromMineAndRenewFromTheFaqFindNoPurchaseAndSaySo() {
        mine().menuLayout.restoreItem.performClick()
        AppStart.settle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.restore_fail), toast())
        assertFalse(backend.served.contains(MsgType.RECOVER_SUBSCRIPTION))

        // A refunded subscriber (vip type 5) is offered a renewal at the FAQ's foot.
        account().vipType = VipTypeConfig.REFUND
        mine().menuLayout.faqItem.performClick()
        val faq = Robolectric.buildActivity(FaqActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        AppStart.settle()
        assertTrue(faq.binding!!.bottomSentence.isShown)
        faq.binding!!.bottomSentence.performClick()
        AppStart.settle()

        assertTrue(dialogText().contains(faq.getString(R.string.renew_not_found)))
    }

    @Test
    fun anUpgradeByANonVipUserIsRefused() {
        val page = vipPage()
        page.bridge<AndroidFunctionJs>("Android").upgradesSubscription(3, 0, "")
        AppStart.settle()

        assertEquals("javascript:expirationNotice()", shadowOf(page).lastLoadedUrl)
        assertFalse(backend.served.contains(MsgType.CREATE_UPGRADE_PAYMENT_ORDER))
    }
}

/**
 * The Play billing stand-in with a user who pays: each flow ends in a purchase of its product,
 * under the order id (obfuscatedAccountId) the flow gives, if any.
 */
class PayingPlayBilling(record: MutableMap<String, String>) : PlayBilling(PaymentManager.purchasesUpdatedListener, record) {
    override fun pay(activity: Activity, params: BillingFlowParams): Purchase {
        // zzc(), zzh(): the library's own accessors for the flow's obfuscatedAccountId and products.
        val productId = (params.zzh()[0] as BillingFlowParams.ProductDetailsParams).zza().productId
        val token = "token-${purchases.size + 1}"
        return Purchase(JSONObject().put("orderId", "GPA.$token").put("packageName", activity.packageName)
            .put("productId", productId).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
            .put("purchaseToken", token).putOpt("obfuscatedAccountId", params.zzc())
            .put("acknowledged", false).put("autoRenewing", true).toString(), "")
    }
}
