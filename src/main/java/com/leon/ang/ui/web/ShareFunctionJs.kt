/*
 * Forwards page share requests to ShareUtil. Intent-based shares get the activity and the shared
 * launcher, and the SDK share gets the Facebook ShareDialog. The activity, the dialog and the
 * model may each be null, and they are passed through as given.
 */
package com.leon.ang.ui.web

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface

import androidx.activity.result.ActivityResultLauncher

import com.facebook.share.widget.ShareDialog
import com.leon.ang.util.ShareUtil
import com.leon.ang.viewmodel.WebViewModel

class ShareFunctionJs(
    val activity: Activity?,
    private val shareLauncher: ActivityResultLauncher<Intent>,
    private val fbShareDialog: ShareDialog?,
    private val model: WebViewModel?
) {
    @JavascriptInterface
    fun copyToClipboard(shareContent: String?) {
        ShareUtil.copyToClipboard(activity, shareContent)
    }

    @JavascriptInterface
    fun shareToFacebook(shareContent: String?) {
        ShareUtil.shareToFacebook(activity, shareLauncher, shareContent)
    }

    @JavascriptInterface
    fun shareToFacebookSDK(imgArray: Array<String>, videoArray: Array<String>, shareContent: String) {
        // Shows the loading state before the SDK share begins; because the model is optional, no
        // loading state is posted when it is null.
        model?.isLoadingVisible?.postValue(true)
        ShareUtil.shareToFacebookSDK(activity, imgArray, videoArray, shareContent, fbShareDialog)
    }

    @JavascriptInterface
    fun shareToTelegram(shareContent: String?) {
        ShareUtil.shareToTelegram(activity, shareLauncher, shareContent)
    }

    @JavascriptInterface
    fun shareToWhatsapp(shareContent: String?) {
        ShareUtil.shareToWhatsapp(activity, shareLauncher, shareContent)
    }
}
