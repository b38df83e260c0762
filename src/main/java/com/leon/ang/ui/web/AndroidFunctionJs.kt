/*
 * Exposes activity and payment actions to web page script through @JavascriptInterface methods, so
 * page code can close the screen, open WhatsApp, report an expired login or start a purchase. The
 * purchase methods look up the requested id in PaymentManager.googleProductListData, record the
 * chosen product, offer index and tag on the shared BaseWebViewFragment, and then hand off to
 * PaymentManager. The fragment's upgrade flag tells later code whether a first purchase or an
 * upgrade was started. Only the first product whose config id matches is used.
 */
package com.leon.ang.ui.web

import android.app.Activity
import android.webkit.JavascriptInterface

import com.leon.ang.R
import com.leon.ang.core.config.VipTypeConfig
import com.leon.ang.entity.bean.LoginInvalidBean
import com.leon.ang.manager.PaymentManager
import com.leon.ang.ui.base.BaseWebViewFragment
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.ShareUtil

class AndroidFunctionJs(
    val fragment: BaseWebViewFragment,
    val activity: Activity
) {
    @JavascriptInterface
    fun close() {
        activity.finish()
    }

    @JavascriptInterface
    fun jumpWhatsapp(msg: String?) {
        ShareUtil.chatInWhatsApp(activity, msg)
    }

    @JavascriptInterface
    fun loginStatusInvalid() {
        // The expiry message is posted on the bus before the activity finishes, so listeners
        // elsewhere learn of the logout; postValue is used because bridge calls do not run on the
        // main thread.
        LiveDataBus.with("msg_login_status_invalid")
            .postValue(LoginInvalidBean(-1, activity.getString(R.string.login_status_expired_relogin)))
        activity.finish()
    }

    /**
     * 首次购买开通VIP
     * @param offerTag offerTag
     */
    @JavascriptInterface
    fun payProduct(productId: Long, offerTag: String?) {
        // Ids of zero or below are ignored, and no order is created.
        if (productId <= 0) return

        // Marks this as a first purchase; this variant leaves lastSelectOfferDetailIndex unchanged
        // and passes offer index 0.
        fragment.upgrade = false
        val list = PaymentManager.googleProductListData.value
        for (googleProductVO in list!!) {
            val paymentBaseConfigVO = googleProductVO.paymentBaseConfigVO
            if (paymentBaseConfigVO != null && productId == paymentBaseConfigVO.productId) {
                fragment.lastSelectProduct = googleProductVO
                fragment.offerTag = offerTag
                PaymentManager.createPaymentOrder(
                    activity,
                    googleProductVO.paymentBaseConfigVO!!.productId,
                    googleProductVO.productDetails,
                    0,
                    offerTag
                )
                // Stops at the first match, so duplicate ids in the list start only one order.
                break
            }
        }
    }

    /**
     * 首次购买开通VIP
     * @param offerTag offerTag
     */
    @JavascriptInterface
    fun payProduct(productId: Long, offerDetailIndex: Int, offerTag: String?) {
        if (productId <= 0) return

        fragment.upgrade = false
        val list = PaymentManager.googleProductListData.value
        for (googleProductVO in list!!) {
            val paymentBaseConfigVO = googleProductVO.paymentBaseConfigVO
            if (paymentBaseConfigVO != null && productId == paymentBaseConfigVO.productId) {
                fragment.lastSelectProduct = googleProductVO
                fragment.lastSelectOfferDetailIndex = offerDetailIndex
                fragment.offerTag = offerTag
                PaymentManager.createPaymentOrder(
                    activity,
                    googleProductVO.paymentBaseConfigVO!!.productId,
                    googleProductVO.productDetails,
                    offerDetailIndex,
                    offerTag
                )
                break
            }
        }
    }

    /**
     * 升级开通VIP
     * @param offerTag offerTag
     */
    @JavascriptInterface
    fun upgradesSubscription(productId: Long, offerDetailIndex: Int, offerTag: String?) {
        if (productId <= 0) return

        val vipInfo = CacheUtil.getUserVipInfo()
        // An upgrade requires a current VIP type; otherwise the fragment shows its expiration
        // notice and nothing is bought.
        if (!VipTypeConfig.isVip(vipInfo?.vipType)) {
            fragment.expirationNotice()
            return
        }

        // Sets upgrade to true, unlike both payProduct methods, then does the same lookup but
        // calls upgradeSubscribe.
        fragment.upgrade = true
        val list = PaymentManager.googleProductListData.value
        for (googleProductVO in list!!) {
            val paymentBaseConfigVO = googleProductVO.paymentBaseConfigVO
            if (paymentBaseConfigVO != null && productId == paymentBaseConfigVO.productId) {
                fragment.lastSelectProduct = googleProductVO
                fragment.lastSelectOfferDetailIndex = offerDetailIndex
                fragment.offerTag = offerTag
                PaymentManager.upgradeSubscribe(
                    activity,
                    googleProductVO.paymentBaseConfigVO!!.productId,
                    googleProductVO.productDetails!!,
                    offerDetailIndex,
                    offerTag
                )
                break
            }
        }
    }
}
