package com.leon.ang

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.leon.ang.backend.BackendStandIn
import com.leon.ang.core.config.VipTypeConfig
import com.leon.ang.core.hex.MsgType
import com.leon.ang.manager.PaymentManager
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    private lateinit var backend: BackendStandIn
    private lateinit var play: PlayBilling
    private lateinit var realClient: BillingClient

    @Before
    fun setUp() {
        backend = AppStart.backend()
        play = PlayBilling(backend)
        realClient = PaymentManager.billingClient
        PaymentManager.billingClient = play
    }

    @After
    fun tearDown() {
        PaymentManager.billingClient = realClient
        // The product list back to never loaded, as the other tests' runs without Play have it.
        val field = { name: String -> LiveData::class.java.getDeclaredField(name).apply { isAccessible = true } }
        field("mData").set(PaymentManager.googleProductListData, field("NOT_SET").get(null))
        field("mVersion").setInt(PaymentManager.googleProductListData, -1)
        backend.stop()
    }

    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)!!.text.toString()

    private fun account() = backend.accountsByToken[CacheUtil.getStr("login_token")]!!

    private fun <T> WebView.bridge(name: String) = shadowOf(this).getJavascriptInterface(name) as T

    /** Starts the app and opens the VIP tab's page. */
    private fun vipPage(): WebView {
        val main = AppStart.launch() as MainActivity
        main.findViewById<RadioButton>(R.id.rb_vip)!!.performClick()
        AppStart.settle()
        return main.supportFragmentManager.fragments.filterIsInstance<VipFragment>().single().binding!!.webView
    }

    @Test
    fun theVipPageListsTheProductsAndAPurchaseCreatesAnOrderThatEndsUnpaidWithBillingsMessage() {
        val page = vipPage()
        val products = JSONArray(page.bridge<GoogleProductJs>("GoogleProductList").getGoogleProductVOList())
        assertEquals(listOf(1L to "vip_week", 2L to "vip_month", 3L to "vip_year"), (0 until products.length())
            .map { products.getJSONObject(it).let { p -> p.getLong("productId") to p.getString("googleProductId") } })

        page.bridge<AndroidFunctionJs>("Android").payProduct(2, "intro")
        AppStart.waitFor { play.flows.isNotEmpty() }
        AppStart.settle()

        assertTrue(backend.served.contains(MsgType.CREATE_PAYMENT_ORDER))
        assertTrue(play.flows.single().startsWith("T1"))
        assertEquals("payment failedBilling service unavailable on device.", toast())
        assertFalse(backend.served.contains(MsgType.GET_USER_SUBSCRIPTION))
        assertEquals(VipTypeConfig.NON_VIP, account().vipType)
        assertFalse(CacheUtil.getBool("is_vip"))
    }

    @Test
    fun aPaidPurchaseIsAcknowledgedAndTheOrderCheckMakesTheUserVip() {
        val page = vipPage()
        play.paid = true
        page.bridge<AndroidFunctionJs>("Android").payProduct(2, 0, "intro")
        AppStart.waitFor { CacheUtil.getBool("is_vip") }
        AppStart.settle()

        val order = play.flows.single()
        assertEquals(order, backend.playPurchases["token-$order"])
        assertEquals(VipTypeConfig.MONTH, account().vipType)
        assertEquals(VipTypeConfig.MONTH, CacheUtil.getUserVipInfo()!!.vipType)
        assertTrue(AppStart.visibleText(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(page.context.getString(R.string.subscription_successful)))
        assertEquals("javascript:refreshSubscribeButtonState('1')", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun restoreWithNoPurchasesSaysThereIsNothingToRestore() {
        val main = AppStart.launch() as MainActivity
        main.findViewById<RadioButton>(R.id.rb_mine)!!.performClick()
        AppStart.settle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        mine.binding!!.menuLayout.restoreItem.performClick()
        AppStart.settle()

        assertEquals(main.getString(R.string.restore_fail), toast())
        assertFalse(backend.served.contains(MsgType.RECOVER_SUBSCRIPTION))
    }

    @Test
    fun anUpgradeByANonVipUserIsRefused() {
        val page = vipPage()
        page.bridge<AndroidFunctionJs>("Android").upgradesSubscription(3, 0, "")
        AppStart.settle()

        assertEquals("javascript:expirationNotice()", shadowOf(page).lastLoadedUrl)
        assertFalse(backend.served.contains(MsgType.CREATE_UPGRADE_PAYMENT_ORDER))
        assertTrue(play.flows.isEmpty())
    }
}

/**
 * Google Play billing as a test sets it (Play is absent here): connected, it sells every product
 * asked for and owns the purchases made; a purchase ends unpaid, as the library answers without
 * Play, unless the test sets [paid]. A paid purchase reaches the app's purchases listener, and its
 * acknowledgement goes into Play's record that the backend stand-in checks.
 */
class PlayBilling(private val backend: BackendStandIn) : BillingClient() {
    var paid = false
    private val owned = mutableListOf<Purchase>()
    /** The order id (obfuscatedAccountId) of each billing flow launched. */
    val flows = mutableListOf<String>()
    private val main = Handler(Looper.getMainLooper())

    private fun result(code: Int, message: String = "") =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    override fun startConnection(listener: BillingClientStateListener) {
        main.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    override fun isReady() = true

    override fun getConnectionState() = ConnectionState.CONNECTED

    override fun endConnection() {}

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // zza(): the library's own accessors for the products asked for and their ids.
        val details = params.zza().map { details((it as QueryProductDetailsParams.Product).zza()) }
        main.post { listener.onProductDetailsResponse(result(BillingResponseCode.OK), details) }
    }

    private fun details(productId: String): ProductDetails {
        val phase = JSONObject().put("billingPeriod", "P1M").put("priceCurrencyCode", "USD")
            .put("formattedPrice", "$9.99").put("priceAmountMicros", 9_990_000L).put("recurrenceMode", 1)
        val offer = JSONObject().put("basePlanId", "base").put("offerIdToken", "offer-$productId")
            .put("pricingPhases", JSONArray().put(phase)).put("offerTags", JSONArray())
        val json = JSONObject().put("productId", productId).put("type", ProductType.SUBS).put("title", productId)
            .put("name", productId).put("skuDetailsToken", "details-$productId")
            .put("subscriptionOfferDetails", JSONArray().put(offer))
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }.newInstance(json.toString())
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val purchases = owned.toList()
        main.post { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases) }
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // zzc(): the library's own accessor for the flow's obfuscatedAccountId, the order id.
        val orderId = params.zzc() ?: ""
        flows.add(orderId)
        if (!paid) {
            val unavailable = result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.")
            main.post { PaymentManager.purchasesUpdatedListener.onPurchasesUpdated(unavailable, null) }
            return unavailable
        }
        val productId = (params.zzh()[0] as BillingFlowParams.ProductDetailsParams).zza().productId
        val purchase = Purchase(JSONObject().put("orderId", "GPA.${flows.size}").put("packageName", activity.packageName)
            .put("productId", productId).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
            .put("purchaseToken", "token-$orderId").put("obfuscatedAccountId", orderId)
            .put("acknowledged", false).put("autoRenewing", true).toString(), "")
        owned.add(purchase)
        // The user finishes paying a moment later.
        main.postDelayed({ PaymentManager.purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase)) }, 500)
        return result(BillingResponseCode.OK)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = owned.single { it.purchaseToken == params.purchaseToken }
        backend.playPurchases[purchase.purchaseToken] = purchase.accountIdentifiers!!.obfuscatedAccountId!!
        main.post { listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)) }
    }

    override fun isFeatureSupported(feature: String) = throw UnsupportedOperationException()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = throw UnsupportedOperationException()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = throw UnsupportedOperationException()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = throw UnsupportedOperationException()
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = throw UnsupportedOperationException()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = throw UnsupportedOperationException()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = throw UnsupportedOperationException()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = throw UnsupportedOperationException()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = throw UnsupportedOperationException()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = throw UnsupportedOperationException()
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = throw UnsupportedOperationException()
    @Deprecated("") override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = throw UnsupportedOperationException()
    @Deprecated("") override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = throw UnsupportedOperationException()
    @Deprecated("") override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = throw UnsupportedOperationException()
}
