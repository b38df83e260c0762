/*
 * Builds invite-style share text and hands it to messaging and social apps, either through Android
 * intents or through the Facebook share SDK. The two suspend builders run on the IO dispatcher and
 * fetch the user's recruit code with an HTTP post. If that post fails, they use an empty code, so
 * they must be called from a coroutine. Each sender first asks AppPackageUtil whether the target
 * package is installed and shows a toast if it is not. Otherwise it sends an intent pinned to that
 * package, using the ActivityResultLauncher when one is supplied. The SDK path reports failure by
 * posting true to the "share_fail" LiveDataBus channel.
 */
package com.leon.ang.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.activity.result.ActivityResultLauncher

import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.ShareVideo
import com.facebook.share.widget.ShareDialog
import com.leon.ang.R
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.vo.UserLoginInfoVO
import com.leon.ang.entity.vo.UserRelateActivityInfoVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.http.HttpUtil

import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ShareUtil {

    /**
     * The label given to newPlainText is only the clip's description, not pasted text, and the
     * success toast call is made whether or not a clipboard service was obtained.
     */
    fun copyToClipboard(context: Context?, copyContent: String?){
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("example refer link", copyContent)
        clipboard?.setPrimaryClip(clip)
        ToastUtil.showCorrectToast(context, R.string.copy_success)
    }

    /**
     * Only the emptiness of openScreenShareContents matters here, and when it is empty null is
     * returned before any network call. The result joins shareContent, the share_content string,
     * the download link with channel as the ch value and the code appended, then a new line with
     * the invitation_code label and the code again. For example, channel "a" and code "X1" give a
     * link ending "ch=a&code=X1" and a second line ending "：X1".
     */
    suspend fun getShareContent(context: Context?, channel: String?, shareContent: String?): String? = withContext(Dispatchers.IO) {
        val shareContentArray = AppDataInfoManager.openScreenShareContents
        if (shareContentArray.isEmpty()) return@withContext null

        var inviteCode = ""
        try {
            // Any exception from the request or from this cast is caught below, leaving inviteCode
            // empty so the text is still built.
            val userRelateActivityInfoVO = HttpUtil.httpPost(context, IRequest(MsgType.GET_USER_ACTIVITY_INFO), UserRelateActivityInfoVO::class.java) as UserRelateActivityInfoVO
            if (!TextUtils.isEmpty(userRelateActivityInfoVO.recruitCode)) {
                inviteCode = userRelateActivityInfoVO.recruitCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val getLink = context?.getString(R.string.share_content)
        val link = context?.getString(R.string.invitation_code)
        val downloadWithCodeUrl = "https://share.example/en/download?ch=$channel&code="
        return@withContext "$shareContent$getLink$downloadWithCodeUrl$inviteCode\n$link：$inviteCode"
    }

    /**
     * Picks one template from copyShareContents and fills its placeholders, returning null without
     * a network call when there are none. With a null loginInfo, the id and type placeholders
     * receive the text "null" because toString is called on a null value.
     */
    suspend fun randomShareContent(context: Context?, loginInfo: UserLoginInfoVO?): String? = withContext(Dispatchers.IO) {
        val copyShareContents = AppDataInfoManager.copyShareContents
        if (copyShareContents.isEmpty()) return@withContext null

        var inviteCode = ""
        try {
            val userRelateActivityInfoVO = HttpUtil.httpPost(context, IRequest(MsgType.GET_USER_ACTIVITY_INFO), UserRelateActivityInfoVO::class.java) as UserRelateActivityInfoVO
            if (!TextUtils.isEmpty(userRelateActivityInfoVO.recruitCode)) {
                inviteCode = userRelateActivityInfoVO.recruitCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The emptiness check above keeps random() from throwing on an empty list.
        val copyShareContent = copyShareContents.toList().random()

        // Each replace substitutes every occurrence of its placeholder; for example
        // "id={user_id}&c={recruit_code}" with userId 7 and code X1 becomes "id=7&c=X1".
        return@withContext copyShareContent
            .replace("{user_id}", loginInfo?.userId.toString())
            .replace("{user_type}", loginInfo?.userType.toString())
            .replace("{recruit_code}", inviteCode)
    }

    /**
     * Opens a chat with the configured whatsappId through a view intent rather than a send intent.
     * It takes no launcher, and any exception from building or starting the intent is printed and
     * swallowed.
     */
    fun chatInWhatsApp(context: Context?, msg: String?) {
        if (TextUtils.isEmpty(AppPackageUtil.getInstalledApp(context, arrayOf("com.whatsapp")))) {
            if (context != null) {
                ToastUtil.showToast(context, String.format(context.getString(R.string.app_not_installed), "WhatsApp"))
            }
        } else {
            try {
                val url = StringBuilder("https://api.whatsapp.com/send?phone=${AppDataInfoManager.whatsappId}")
                if (!TextUtils.isEmpty(msg)) {
                    url.append("&text=")
                    // Encoding keeps spaces and ampersands from breaking the query; "a b&c"
                    // becomes "a+b%26c". Null or empty msg leaves out the text parameter entirely.
                    url.append(URLEncoder.encode(msg, "utf-8"))
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))
                intent.setPackage("com.whatsapp")
                context?.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends msg as plain text pinned to the Telegram package; the whole body is inside try, so a
     * failed launch is only printed.
     */
    fun shareToTelegram(context: Context?, shareLauncher: ActivityResultLauncher<Intent>?, msg: String?) {
        try {
            if (TextUtils.isEmpty(AppPackageUtil.getInstalledApp(context, arrayOf("org.telegram.messenger")))) {
                if (context != null) {
                    ToastUtil.showToast(context, String.format(context.getString(R.string.app_not_installed), "Telegram"))
                }
            } else {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, msg)
                intent.setPackage("org.telegram.messenger")
                if (shareLauncher != null) {
                    shareLauncher.launch(intent)
                } else {
                    context?.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the Telegram and Facebook senders, this wraps the intent in a chooser titled with
     * R.string.share and has no try block, so launch exceptions reach the caller.
     */
    fun shareToWhatsapp(context: Context?, shareLauncher: ActivityResultLauncher<Intent>?, shareContent: String?) {
        val packageName = "com.whatsapp"
        if (TextUtils.isEmpty(AppPackageUtil.getInstalledApp(context, arrayOf(packageName)))) {
            if (context != null) {
                ToastUtil.showToast(context, String.format(context.getString(R.string.app_not_installed), "WhatsApp"))
            }
        } else {
            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, shareContent)
                setPackage(packageName)
                type = "text/plain"
            }
            if (shareLauncher != null) {
                shareLauncher.launch(Intent.createChooser(intent, context?.resources?.getString(R.string.share)))
            } else {
                context?.startActivity(Intent.createChooser(intent, context?.resources?.getString(R.string.share)))
            }
        }
    }

    /**
     * Same flow as shareToTelegram with the Facebook package; failures are printed, not reported.
     */
    fun shareToFacebook(context: Context?, shareLauncher: ActivityResultLauncher<Intent>?, msg: String?) {
        try {
            if (TextUtils.isEmpty(AppPackageUtil.getInstalledApp(context, arrayOf("com.facebook.katana")))) {
                if (context != null) {
                    ToastUtil.showToast(context, String.format(context.getString(R.string.app_not_installed), "Facebook"))
                }
            } else {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, msg)
                intent.setPackage("com.facebook.katana")
                if (shareLauncher != null) {
                    shareLauncher.launch(intent)
                } else {
                    context?.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the Job so callers can cancel or await it. The checks run on the IO dispatcher and
     * post share_fail when the app is missing or when both media arrays are empty. Otherwise the
     * Facebook app's launch intent is started before the content is built. Images are base64
     * strings decoded to bitmaps, videos are parsed as local URIs, and shareContent becomes the
     * hashtag.
     */
    fun shareToFacebookSDK(activity: Activity?, imgArray: Array<String>, videoArray: Array<String>, shareContent: String, fbShareDialog: ShareDialog?): Job = MainScope().launch(Dispatchers.IO) {
        val packageName = "com.facebook.katana"
        if (TextUtils.isEmpty(AppPackageUtil.getInstalledApp(activity, arrayOf(packageName)))) {
            if (activity != null) {
                ToastUtil.showToast(activity, String.format(activity.getString(R.string.app_not_installed), "Facebook"))
            }
            LiveDataBus.with("share_fail").postValue(true)
            return@launch
        }
        if (imgArray.isEmpty() && videoArray.isEmpty()) {
            LiveDataBus.with("share_fail").postValue(true)
            return@launch
        }

        val launchIntent = activity?.packageManager?.getLaunchIntentForPackage(packageName)
        activity!!.startActivity(launchIntent!!)

        // All images and videos go into one ShareMediaContent, so a single dialog shares them
        // together.
        val shareContentBuilder = ShareMediaContent.Builder()
        try {
            // Images arrive as base64 data URIs
            imgArray.forEach { img ->
                val decodedBytes = Base64.decode(RegularUtil.removeDataImagePrefix(img), Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                val photo = SharePhoto.Builder().setBitmap(bitmap).build()
                shareContentBuilder.addMedium(photo)
            }
            videoArray.forEach { video ->
                val shareVideo = ShareVideo.Builder().setLocalUrl(Uri.parse(video)).build()
                shareContentBuilder.addMedium(shareVideo)
            }
            shareContentBuilder.setShareHashtag(ShareHashtag.Builder().setHashtag(shareContent).build())
            val content = shareContentBuilder.build()

            // The dialog is shown on the main dispatcher. When canShow is false nothing is shown
            // and no share_fail is posted, so the caller hears nothing.
            withContext(Dispatchers.Main) {
                if (ShareDialog.canShow(ShareMediaContent::class.java)) {
                    fbShareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
                }
            }
        } catch (e: Exception) {
            // Decode, build or show errors all end here and are reported through share_fail.
            e.printStackTrace()
            LiveDataBus.with("share_fail").postValue(true)
        }
    }

}
