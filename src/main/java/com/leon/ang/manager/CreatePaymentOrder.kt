/*
 * Starts a purchase: it records a payment_click analytics event, raises payment_loading, creates a
 * backend order and hands the order id to launchPay. The id is cached under google_transaction_id
 * only when launchPay returns true. Any failure shows a close-only dialog on the main thread. This
 * function does not clear payment_loading on the success path.
 */
package com.leon.ang.manager

import android.app.Activity
import cn.thinkingdata.analytics.TDAnalytics
import com.android.billingclient.api.ProductDetails
import com.leon.ang.R
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.DialogUtils
import com.leon.ang.util.LiveDataBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * 提交支付记录埋点
 * 创建订单
 * 启动支付请求
 */
suspend fun createPaymentOrder(
    productId: Long,
    activity: Activity,
    offerTag: String?,
    productDetails: ProductDetails?,
    offerDetailIndex: Int
) {
    /* 提交支付记录埋点 */
    try {
        // A JSON failure here only skips the analytics event, and the purchase still goes ahead.
        val eventData = JSONObject()
        eventData.put("product_id", productId)
        TDAnalytics.track("payment_click", eventData)
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    // 支付请求，表示正在拉起支付
    LiveDataBus.with("payment_loading").postValue(true)
    // This is stored before the order exists, so it stays set even if order creation fails.
    PaymentManager.productId = productId


    // 创建订单，通过后台支付
    var pay = false
    try {
        val orderId = PaymentManager.createOrder(activity, productId, offerTag)
        // 依次启动支付请求
        pay = PaymentManager.launchPay(
            activity,
            orderId,
            productDetails,
            offerDetailIndex
        )
        if (pay) {
            CacheUtil["google_transaction_id"] = orderId
        }
    } catch (e: LeonClientException) {
        withContext(Dispatchers.Main) {
            DialogUtils.showSingleDialog(
                activity,
                e.getMsg(activity),
                activity.getString(R.string.close)
            )
            // pay is still false when createOrder or launchPay threw, so the flag is reset. It is
            // true only if the cache write failed, and in that case the flag stays on.
            if (!pay) {
                LiveDataBus.with("payment_loading").setValue(false)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            DialogUtils.showSingleDialog(
                activity,
                LeonClientException(ExceptionCode.CREATE_ORDER_FAIL, 1113).getMsg(activity),
                activity.getString(R.string.close)
            )
            // Both failure branches reset the loading flag; setValue needs the main thread, hence
            // inside withContext.
            if (!pay) {
                LiveDataBus.with("payment_loading").setValue(false)
            }
        }
    }
}
