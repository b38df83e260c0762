/*
 * Sends a web page's file-chooser requests to the system photo picker, handles prompt() messages
 * on "forum" pages to detect an expired login, and pushes page-load progress into the view model.
 * The WebView's pending file callback is kept in uploadMessage from onShowFileChooser until a
 * picker result arrives, and is then answered and cleared. Both result launchers are registered
 * when the client is constructed, so it has to be created while the activity can still register
 * them. AppDataInfoManager's choosing flag is set before the picker opens and reset when a result
 * comes back.
 */
package com.leon.ang.ui.web

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.leon.ang.R
import com.leon.ang.core.exception.ExceptionCode
import com.leon.ang.entity.bean.LoginInvalidBean
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.LiveDataBus
import com.leon.ang.viewmodel.WebViewModel

class WebViewChromeClient(val type: String, val model: WebViewModel?, val activity: AppCompatActivity) :
  WebChromeClient() {
  /**
   * Callback the WebView is waiting on for chosen files; null means no chooser is open.
   */
  var uploadMessage: ValueCallback<Array<Uri>>? = null
  /**
   * Lets the user pick up to 9 images or videos. An empty list means the user cancelled, so null
   * is passed back to end the page's chooser, and the callback is cleared so it is answered only
   * once.
   */
  private val pickMedia =
    activity.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { uris ->
      if (uris.isEmpty()) uploadMessage?.onReceiveValue(null) else uploadMessage?.onReceiveValue(uris.toTypedArray())
      uploadMessage = null
      AppDataInfoManager.setChooseImgOrVideo(false)
    }
  private val pickMediaLauncher =
    activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == Activity.RESULT_OK && it.data != null) {
        val data = it.data
        val clipData = data?.clipData
        // Several selected items arrive in clipData; a single item arrives only as data.
        val resultUris = mutableListOf<Uri>()
        if (clipData != null) {
          for (i in 0 until clipData.itemCount) {
            resultUris.add(clipData.getItemAt(i).uri)
          }
        } else {
          data?.data?.let { resultUris.add(it) }
        }
        if (resultUris.isNotEmpty()) {
          uploadMessage?.onReceiveValue(resultUris.toTypedArray())
          uploadMessage = null
        }
      } else {
        uploadMessage?.onReceiveValue(null)
        uploadMessage = null
      }
      AppDataInfoManager.setChooseImgOrVideo(false)
    }

  override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
    // A chooser still waiting from an earlier request is answered with null before its callback is
    // replaced, so the earlier request also gets an answer.
    if (uploadMessage != null) {
      uploadMessage?.onReceiveValue(null)
    }
    uploadMessage = filePathCallback

    openGallery()

    // Returning true tells the WebView that this client will answer filePathCallback.
    return true
  }

  override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
    return super.onJsAlert(view, url, message, result)
  }

  override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
    return super.onJsConfirm(view, url, message, result)
  }

  override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
    if ("forum" == type) {
      val uri = Uri.parse(message)
      val scheme = uri.scheme
      if ("js" == scheme) {
        val authority = uri.authority
        if ("webview" == authority) {
          val code = uri.getQueryParameter("code")
          if (!TextUtils.isEmpty(code) && code == ExceptionCode.LOGIN_STATUS_EXPIRED.code.toString()) {
            LiveDataBus.with("msg_login_status_invalid").postValue(LoginInvalidBean(-1, activity.getString(R.string.login_status_expired_relogin)))
            activity.finish()
          }
        }
        // Every "js" scheme prompt is confirmed and consumed so no dialog is shown, even when the
        // authority is not "webview".
        result?.confirm()
        return true
      }
    }
    return super.onJsPrompt(view, url, message, defaultValue, result)
  }

  override fun onProgressChanged(view: WebView?, progress: Int) {
    super.onProgressChanged(view, progress)
    // Values below 100 update the progress. At 100 the bar is hidden instead, and progress keeps
    // its last value.
    if (progress < 100) {
      model?.progress?.value = progress
    } else {
      model?.progressBarVisible?.value = false
    }
  }

  /**
   * Sets the choosing flag before launching. If the launch throws, the pending callback gets null
   * so the page is not left waiting.
   */
  private fun openGallery() {
    try {
      AppDataInfoManager.setChooseImgOrVideo(true)
      pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
    } catch (e: Exception) {
      e.printStackTrace()
      uploadMessage?.onReceiveValue(null)
      uploadMessage = null
    }
  }
}
