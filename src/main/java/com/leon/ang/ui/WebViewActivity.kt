/*
 * Hosts a WebFragment that receives the launching intent's extras, chooses a URL from the
 * "linkType" extra, and loads that URL each time the activity resumes. initView creates the
 * fragment first and then reads the type; getParameter sets url, and for "privacy" it also shows
 * the title bar with a back button that finishes the activity. onRestart hides the fragment's
 * loading indicator.
 */
package com.leon.ang.ui

import com.leon.ang.R
import com.leon.ang.databinding.ActivityWebviewBinding
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.ui.fragment.WebFragment
import com.leon.ang.viewmodel.SubscribeViewModel

class WebViewActivity : BaseActivity<ActivityWebviewBinding, SubscribeViewModel>() {
    private var type: String = "subscribe"
    private var url: String = ""
    private var webFragment: WebFragment? = null

    override fun initView() {
        binding?.viewModel = mModel
        replaceWebFragment()
        // If the extra is absent, the type stays "subscribe", so url comes from
        // AppDataInfoManager.subscribeUrl.
        type = intent.getStringExtra("linkType") ?: "subscribe"
        getParameter()
    }

    private fun getParameter() {
        // A type that matches no branch leaves url at its initial value.
        when (type) {
            "banner" -> url = intent.getStringExtra("linkUrl").toString()
            "subscribe" -> url = AppDataInfoManager.subscribeUrl
            "forum" -> url = AppDataInfoManager.forumUrl
            "privacy" -> {
                val title = intent.getStringExtra("title")
                // If the extra is missing, toString() on null gives the text "null".
                url = intent.getStringExtra("linkUrl").toString()
                mModel?.titleBarVisible?.value = true
                mModel?.title?.value = title
                binding?.toolbar?.backButton?.setOnClickListener {
                    finish()
                }
            }
        }
    }

    private fun replaceWebFragment() {
        webFragment = WebFragment()
        webFragment?.arguments = intent.extras
        replaceFragment(binding?.flWeb, webFragment)
    }

    override fun initData() {
    }

    override fun getViewModel() = SubscribeViewModel::class.java

    override fun getLayoutId() = R.layout.activity_webview

    /**
     * Delegates to the fragment and does nothing when webFragment is null.
     */
    fun retryPaymentOrUpgrade() {
        webFragment?.retryPaymentOrUpgrade()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the page reloads after returning from
        // another screen.
        webFragment?.loadUrl(url)
    }

    override fun onRestart() {
        super.onRestart()
        webFragment?.setLoadingVisible(false)
    }
}
