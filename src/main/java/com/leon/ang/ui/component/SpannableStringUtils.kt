/*
 * Builds one styled string piece by piece, appending plain text and clickable links in call order,
 * then puts it into a TextView. setSpan is the last step: it also installs LinkMovementMethod,
 * without which the link spans would not receive taps.
 */
package com.leon.ang.ui.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.leon.ang.util.IntentUtil

class SpannableStringUtils(val context: Context) {
    private val stringBuilder: SpannableStringBuilder = SpannableStringBuilder()

    fun add(content: String?) {
        stringBuilder.append(content)
    }

    fun addActivity(content: String?, color: Int, intent: Intent?, closeSelf: Boolean) {
        val customUrlSpan =
            CustomUrlSpan(context, color) {
                // Finishing casts the context, so closeSelf needs an Activity context.
                if (closeSelf) {
                    (context as Activity).finish()
                }
            }
        // Exclusive flags keep text appended later from joining this span.
        stringBuilder.append(content, customUrlSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun addBrowser(content: String?, url: String?, colorId: Int) {
        val customUrlSpan = CustomUrlSpan(context, colorId) {
            // The link text opens the url with whatever app handles ACTION_VIEW for it.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(browserIntent)
        }
        stringBuilder.append(content, customUrlSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun addWebView(content: String?, title: String, url: String?, colorId: Int) {
        val customUrlSpan = CustomUrlSpan(context, colorId) {
            // Opens the in-app web page through IntentUtil with the given title and url.
            IntentUtil.startWebActivity("privacy", title, url, false, "")
        }
        stringBuilder.append(content, customUrlSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setSpan(tv: TextView?) {
        tv?.setLinksClickable(true)
        tv?.movementMethod = LinkMovementMethod.getInstance()
        tv?.setHighlightColor(Color.TRANSPARENT) //将高亮的背景颜色设置成透明色
        tv?.text = stringBuilder
    }
}
