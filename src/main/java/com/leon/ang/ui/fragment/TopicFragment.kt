/*
 * Hosts the forum web page in a web-view fragment and relays app events into it as JavaScript
 * calls. The forum URL loads on the first show, unless setUrl has already loaded a page.
 */
package com.leon.ang.ui.fragment

import android.util.Log
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.base.BaseWebViewFragment
import com.leon.ang.util.LiveDataBus

class TopicFragment : BaseWebViewFragment() {

    private var isFirstResume = true
    private var isScheme = false

    fun closePreviewOrApp() {
        binding?.webView?.loadUrl("javascript:closePreviewOrApp()")
    }

    override fun initData() {
        super.initData()
        // A failed share hides the loading indicator and calls the page's shareSuccess(false). The
        // script's return value is only logged.
        LiveDataBus.with("share_fail", Boolean::class.java).observe(viewLifecycleOwner) {
            mModel?.isLoadingVisible?.value = false
            binding?.webView?.evaluateJavascript("shareSuccess(false)") {
                Log.i(TAG, "onReceiveValue=$it")
            }
        }
        LiveDataBus.with("change_language", String::class.java).observe(viewLifecycleOwner) {
            // The language string is placed inside single quotes in the script.
            binding?.webView?.loadUrl("javascript:changeLanguage('${it}')")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // isScheme stops the forum URL from replacing a page opened through setUrl. In that
            // case isFirstResume is never cleared.
            if (isFirstResume && !isScheme) {
                loadUrl(AppDataInfoManager.forumUrl, 0)
                isFirstResume = false
            }
        }
    }

    fun setUrl(url: String) {
        isScheme = true
        loadUrl(url, 0)
    }
}
