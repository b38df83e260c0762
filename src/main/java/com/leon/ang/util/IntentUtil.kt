/*
 * Routes a tapped link to an action chosen by its numeric link type: launching an Activity by
 * class name, opening the in-app web view, renewing a subscription, sending an external view
 * intent or opening Google Play, with TDAnalytics events reported along the way. startWebActivity
 * is the web-view path that several branches share. It can track a subscription-portal event, then
 * starts WebViewActivity from the application instance, passing type, title and url under the
 * INTENT_* keys. The caller's Activity may be null: branches that need it skip their launch, while
 * the web-view branches fall back to startWebActivity, which does not use it.
 */
package com.leon.ang.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.LeonApplication
import com.leon.ang.core.config.BannerLinkTypeConfig
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.manager.PaymentManager
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.WebViewActivity
import org.json.JSONException
import org.json.JSONObject

object IntentUtil {
    /**
     * Extra keys that startWebActivity writes onto the WebViewActivity intent; a reader of that
     * intent must use these same strings.
     */
    const val INTENT_LINK_URL = "linkUrl"
    const val INTENT_LINK_TYPE = "linkType"
    const val INTENT_TITLE = "title"
    const val IS_LOCAL = "isLocal"

    /**
     * Values written under INTENT_LINK_TYPE: startWebActivity defaults to the subscribe value, and
     * the banner-driven branches pass the banner value.
     */
    const val INTENT_TYPE_BANNER = "banner"
    const val INTENT_TYPE_PRIVACY = "privacy"
    const val INTENT_TYPE_SUBSCRIBE = "subscribe"
    const val INTENT_TYPE_FORUM = "forum"

    const val SCHEME_TARGET = "schemeTarget"
    /**
     * Dispatches on linkType; a null or unmatched linkType does nothing because the when has no
     * else. clickType serves as the analytics event or source name. id and the material* arguments
     * are used only by the out-link and Google Play reports.
     */
    fun intentDispatch(
        linkType: Int?,
        linkUrl: String?,
        clickType: String,
        context: Activity?,
        subscriptionPortal: String = "",
        id: Long? = -1L,
        materialSource: String?,
        materialId: String?,
        materialName: String?
    ) {
        when (linkType) {
            BannerLinkTypeConfig.ACTIVITY -> {
                try {
                    // Format: "activityClassName,key1,value1,key2,value2,..."
                    val strArray = linkUrl?.split(",")
                    // For "com.x.DetailActivity,id,42", the class is com.x.DetailActivity and the
                    // loop below adds the extra "id" = "42".
                    val activityClassName = strArray?.get(0).toString()
                    // If the name does not resolve, Class.forName throws ClassNotFoundException,
                    // which is caught below, so nothing is launched.
                    val intent = Intent(context, Class.forName(activityClassName))
                    // Pairs are read from index 1 in steps of 2; a linkUrl with no commas gives an
                    // empty range and no extras.
                    for (i in 1 until strArray!!.size step 2) {
                        intent.putExtra(strArray[i], strArray[i + 1])
                    }
                    // Without an Activity the built intent is dropped.
                    if (context != null) {
                        context.startActivity(intent)
                    }
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            }
            BannerLinkTypeConfig.SUBSCRIBE_WEB_VIEW -> {
                // The reported source is the configured subscribe URL, not linkUrl.
                TDAnalyticsUtil.source(clickType, AppDataInfoManager.subscribeUrl)
                if (context != null) {
                    // Inside MainActivity this switches to fragment index 2 in place; any other or
                    // null context opens linkUrl in the web view with portal reporting.
                    if (context is MainActivity) {
                        context.switchFragment(2)
                    } else {
                        startWebActivity(
                            url = linkUrl,
                            isNeedReport = true,
                            subscriptionPortal = subscriptionPortal
                        )
                    }
                } else {
                    startWebActivity(
                        url = linkUrl,
                        isNeedReport = true,
                        subscriptionPortal = subscriptionPortal
                    )
                }
            }
            BannerLinkTypeConfig.RESUBSCRIBE -> {
                if (context != null) {
                    // Renewal needs an Activity, but the click is tracked even when context is
                    // null.
                    PaymentManager.renewProduct(context, subscriptionPortal)
                }
                TDAnalytics.track(clickType)
            }
            BannerLinkTypeConfig.WEB_VIEW -> {
                TDAnalyticsUtil.source(clickType, linkUrl)
                if (context != null) {
                    // Switches the tab only when linkUrl equals the subscribe URL; any other URL
                    // opens in the web view with the banner type.
                    if (context is MainActivity && linkUrl == AppDataInfoManager.subscribeUrl) {
                        context.switchFragment(2)
                    } else {
                        startWebActivity(INTENT_TYPE_BANNER, url = linkUrl)
                    }
                } else {
                    startWebActivity(INTENT_TYPE_BANNER, url = linkUrl)
                }
            }
            BannerLinkTypeConfig.SHARE -> {
                TDAnalytics.track(clickType)
            }
            BannerLinkTypeConfig.NEWCOMER_REWARDS -> {
                // This local shadows the subscriptionPortal parameter. For example, "click_float"
                // gives main_floating_newer_subscribe, and any other clickType leaves it empty,
                // which is still reported because isNeedReport is true.
                var subscriptionPortal = ""
                if (clickType == "click_float") {
                    subscriptionPortal = "main_floating_newer_subscribe"
                } else if (clickType == "click_open_screen") {
                    subscriptionPortal = "open_screen_newer_subscribe"
                }
                startWebActivity(
                    INTENT_TYPE_BANNER,
                    url = linkUrl,
                    isNeedReport = true,
                    subscriptionPortal = subscriptionPortal
                )
            }
            BannerLinkTypeConfig.OUT_LINK -> {
                // The ad click is reported before the empty-URL check, so an empty link is still
                // uploaded.
                TDAnalyticsUtil.uploadAd(clickType, id, linkUrl, materialSource, materialId, materialName)
                if (!TextUtils.isEmpty(linkUrl) && context != null) {
                    try {
                        // If no installed app handles the parsed URI, startActivity throws
                        // ActivityNotFoundException, which is caught so the dispatch does not
                        // crash.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
            BannerLinkTypeConfig.GOOGLE_PLAY -> {
                TDAnalyticsUtil.uploadAd(clickType, id, linkUrl, materialSource, materialId, materialName)
                if (!TextUtils.isEmpty(linkUrl)) {
                    // Unlike the out-link branch, this passes context through without a null
                    // check.
                    AppPackageUtil.openGooglePlay(context, linkUrl)
                }
            }

        }
    }

    /**
     * 启动webview页面
     */
    fun startWebActivity(
        type: String = INTENT_TYPE_SUBSCRIBE,
        title: String = "",
        url: String? = "",
        isNeedReport: Boolean = false,
        subscriptionPortal: String = ""
    ) {
        // The portal event is sent before the launch; a JSONException only skips the event, not
        // the navigation.
        if (isNeedReport) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("subscription_portal", subscriptionPortal)
                TDAnalytics.track("click_subscription_portal", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // The application instance is used instead of the caller's Activity, so
        // FLAG_ACTIVITY_NEW_TASK below is required to start an Activity from a non-Activity
        // context.
        val intent = Intent(LeonApplication.instance, WebViewActivity::class.java)
        intent.putExtra(INTENT_LINK_TYPE, type)
        intent.putExtra(INTENT_TITLE, title)
        intent.putExtra(INTENT_LINK_URL, url)
        intent.putExtra(IS_LOCAL, true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        LeonApplication.instance.startActivity(intent)
    }

}
