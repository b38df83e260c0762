/*
 * Hosts the subscription web page and forwards app events to it as JavaScript calls. A language
 * change, a new product list, a VIP-expired login-invalid message and a successful payment each
 * call a page function. The last two pass VIP_EXPIRED or SUBSCRIBE_SUCCESS to
 * refreshSubscribeButtonState. The subscribe URL loads on the first show unless setUrl ran first.
 */
package com.leon.ang.ui.fragment

import com.leon.ang.core.constant.FcmMessageCodeEnum
import com.leon.ang.entity.bean.LoginInvalidBean
import com.leon.ang.entity.bean.PaymentStateBean
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.manager.PaymentManager
import com.leon.ang.ui.base.BaseWebViewFragment
import com.leon.ang.util.LiveDataBus

/**
 * 会员订阅
 */
class VipFragment : BaseWebViewFragment() {

    private var isFirstResume = true
    /**
     * These button-state codes reach the page as quoted strings, so 0 arrives as '0'.
     */
    private var VIP_EXPIRED = 0
    private var SUBSCRIBE_SUCCESS = 1

    override fun initData() {
        super.initData()
        LiveDataBus.with("change_language", String::class.java).observe(viewLifecycleOwner) {
            binding?.webView?.loadUrl("javascript:changeLanguage('${it}')")
        }
        // Each product-list emission only asks the page to fetch the data, since the call passes
        // no arguments.
        PaymentManager.googleProductListData.observe(viewLifecycleOwner) {
            binding?.webView?.loadUrl("javascript:transferSubscriptionData()")
        }
        LiveDataBus.with("msg_login_status_invalid", LoginInvalidBean::class.java)
            .observe(viewLifecycleOwner) {
                // Login-invalid messages with any other code are ignored.
                if (it.code == FcmMessageCodeEnum.VIP_EXPIRED.code) {
                    binding?.webView?.loadUrl("javascript:refreshSubscribeButtonState('${VIP_EXPIRED}')")
                }
            }
        LiveDataBus.with("payment_state", PaymentStateBean::class.java).observe(viewLifecycleOwner) {
            if (it.isPaySuccess) {
                binding?.webView?.loadUrl("javascript:refreshSubscribeButtonState('${SUBSCRIBE_SUCCESS}')")
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // subscribeUrl loads on the first show only, and never if setUrl already loaded a page.
            if (isFirstResume) {
                loadUrl(AppDataInfoManager.subscribeUrl, 0)
                isFirstResume = false
            }
        }
    }

    fun setUrl(url: String) {
        // Clearing the flag stops onHiddenChanged from replacing this page with subscribeUrl.
        isFirstResume = false
        loadUrl(url, 0)
    }
}
