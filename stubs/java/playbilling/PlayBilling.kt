// Stand-in for Google Play billing (Play is absent here, so the real client never connects): it
// connects, answers product details built from the ids asked, holds the purchases Play knows of
// and ends every billing flow unpaid. The acknowledgement of a purchase goes into Play's record
// it is given: the purchase token and the order id (obfuscatedAccountId) it was bought under,
// empty where the flow gave none. Only a test's subclass pays (pay).
package playbilling

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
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
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONArray
import org.json.JSONObject

open class PlayBilling(
    private val listener: PurchasesUpdatedListener,
    private val record: MutableMap<String, String>
) : BillingClient() {
    /** The purchases Play knows of. */
    protected val purchases = mutableListOf<Purchase>()
    private val main = Handler(Looper.getMainLooper())

    private fun result(code: Int, message: String = "") =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    /** The purchase the user pays for in this flow: none, Play being absent. */
    protected open fun pay(activity: Activity, params: BillingFlowParams): Purchase? = null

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
        val owned = purchases.toList()
        main.post { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned) }
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val purchase = pay(activity, params)
        if (purchase == null) {
            val unavailable = result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.")
            main.post { listener.onPurchasesUpdated(unavailable, null) }
            return unavailable
        }
        purchases.add(purchase)
        // The user finishes paying a moment later.
        main.postDelayed({ listener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase)) }, 500)
        return result(BillingResponseCode.OK)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = purchases.single { it.purchaseToken == params.purchaseToken }
        record[purchase.purchaseToken] = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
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
