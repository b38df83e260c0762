/*
 * Decides how a WebView handles link navigation through the String overload of
 * shouldOverrideUrlLoading. With type "privacy", only mail links are acted on: an address-like
 * target opens an email chooser, and anything else loads normally. For other types, links under
 * the app's web base URL stay in the same WebView, and other links open in an external app.
 */
package com.leon.ang.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

import com.leon.ang.R
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.viewmodel.WebViewModel

import java.util.regex.Pattern

class WebClient(val type: String, val model: WebViewModel?, val context: Context?) :
    WebViewClient() {
    private fun shouldLoading(view: WebView?, requestUrl: String?): Boolean {
        if (type == "privacy") {
            // A null url becomes the text "null", which has no @ and so fails the pattern; the
            // method then returns false, and the WebView loads the url itself.
            val s = requestUrl?.replace("mailto:", "").toString()
            val receiverAddressRegular = "^\\s*\\w+(?:\\.?[\\w-]+)*@[a-zA-Z\\d]+(?:[-.][a-zA-Z\\d]+)*\\.[a-zA-Z]+\\s*$"
            val compile = Pattern.compile(receiverAddressRegular)
            val matches = compile.matcher(s).matches()
            if (!matches) return false
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "plain/text"
            val to = arrayOf(s)
            intent.putExtra(Intent.EXTRA_EMAIL, to)
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, "")
            context?.startActivity(Intent.createChooser(intent, context.getString(R.string.choose_email)))
            return true
        }
        if (requestUrl == null) return false
        if (requestUrl.startsWith(AppDataInfoManager.getWebBaseUrl())) {
            if (view != null) {
                view.loadUrl(requestUrl)
                return true
            }
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                context?.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // True is also returned when view is null or when starting the external activity throws,
        // so the WebView never loads those urls itself.
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean {
        return shouldLoading(view, request)
    }
}
