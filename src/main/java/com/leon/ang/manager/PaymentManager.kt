package com.leon.ang.manager

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.entity.bean.PaymentStateBean
import com.leon.ang.entity.vo.GoogleProductVO
import com.leon.ang.entity.vo.PaymentBaseConfigVO
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.LoginUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Google Play 支付: billing connection, product list, purchase, upgrade, renewal and restore.
 */
object PaymentManager {

    var count = 0

    var reconnectMilliseconds = 1000L

    var RETRY_TIME = 0

    var reLoadGoogleInfoInterval = 1000L

    var productId = 0L

    val googleProductListData = MutableLiveData<List<GoogleProductVO>>()

    val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchase(LeonApplication.getInstance(), purchases)
        } else {
            LiveDataBus.with("payment_loading").postValue(false)
        }
    }

    /** A var only so that a test can hand in its own client with purchasesUpdatedListener. */
    var billingClient: BillingClient = BillingClient.newBuilder(LeonApplication.getInstance())
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    fun startGoogleBillingConnection() = StartGoogleBillingConnection.connect()

    fun retryBillingServiceConnectionWithExponentialBackoff() {
        MainScope().launch(Dispatchers.IO) { BillingConnectionRetry.retry() }
    }

    fun loadPaymentConfig(context: Context) {
        MainScope().launch(Dispatchers.IO) { loadPaymentConfigBody(context) }
    }

    fun loadGoogleProductInfo(context: Context, paymentBaseConfigVOList: MutableList<PaymentBaseConfigVO>) {
        MainScope().launch(Dispatchers.IO) { loadGoogleProductInfoBody(paymentBaseConfigVOList, context) }
    }

    fun retryLoadGoogleProductInfo(context: Context, paymentBaseConfigVOList: MutableList<PaymentBaseConfigVO>) {
        MainScope().launch(Dispatchers.IO) { GoogleProductInfoRetry.retry(context, paymentBaseConfigVOList) }
    }

    fun queryPurchase(context: Context) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient.queryPurchasesAsync(params) { _, list ->
            MainScope().launch(Dispatchers.IO) { handleQueriedPurchaseList(context, list) }
        }
    }

    fun handlePurchase(context: Context, purchases: List<Purchase>) {
        MainScope().launch(Dispatchers.IO) { handlePurchaseBody(purchases, context) }
    }

    /**
     * 确认购买: acknowledges the purchase, polls the order's state, then refreshes the VIP info
     */
    fun acknowledgePurchase(context: Context, purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params) { billingResult ->
            MainScope().launch(Dispatchers.IO) {
                try {
                    val transactionId = CacheUtil.getStr("google_transaction_id") ?: ""
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK ||
                        !checkOrderSuccess(context, transactionId, purchase.purchaseToken)
                    ) {
                        throw LeonClientException(ExceptionCode.CHECK_PAYMENT_FAIL)
                    }
                    LoginUtil.getUserVipInfo(context)
                    LiveDataBus.with("payment_state").postValue(
                        PaymentStateBean(context.getString(R.string.subscription_successful), isPaySuccess = true)
                    )
                } catch (e: LeonClientException) {
                    LiveDataBus.with("payment_state").postValue(PaymentStateBean(e.getMsg(context)))
                }
                LiveDataBus.with("payment_loading").postValue(false)
            }
        }
    }

    fun createPaymentOrder(
        activity: Activity,
        productId: Long,
        productDetails: ProductDetails?,
        offerDetailIndex: Int,
        offerTag: String?
    ) {
        MainScope().launch(Dispatchers.IO) {
            createPaymentOrder(productId, activity, offerTag, productDetails, offerDetailIndex)
        }
    }

    fun upgradeSubscribe(
        activity: Activity,
        productId: Long,
        productDetails: ProductDetails,
        offerDetailIndex: Int,
        offerTag: String?
    ) {
        MainScope().launch(Dispatchers.IO) {
            SubscriptionUpgrade.upgradeSubscribe(activity, productId, offerTag, productDetails, offerDetailIndex)
        }
    }

    fun renewProduct(activity: Activity, subscriptionPortal: String) {
        MainScope().launch(Dispatchers.IO) { renewProduct(subscriptionPortal, activity) }
    }

    fun restoreSubscription(activity: Activity?) {
        activity?.let { RestoreSubscription.restore(it) }
    }

    suspend fun launchPay(
        activity: Activity,
        transactionId: String,
        productDetails: ProductDetails?,
        offerDetailIndex: Int,
        renewProduct: Boolean = false
    ): Boolean = launchPayBody(productDetails, transactionId, renewProduct, offerDetailIndex, activity)

    suspend fun queryProductDetailsAsync(activity: Activity, purchase: Purchase, offerDetailIndex: Int) =
        startProductDetailsQuery(purchase, activity, offerDetailIndex)

    fun getSleepTime(attempt: Int): Long = 1000L * attempt
}
