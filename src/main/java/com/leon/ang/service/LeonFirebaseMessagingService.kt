/*
 * Receives Firebase Cloud Messaging callbacks for a new token and for incoming messages. A
 * non-empty token is cached under "push_token" and set as a user property in analytics on a
 * background coroutine, and then LoginUtil.cacheLogin runs. Each incoming message is first tracked
 * in analytics. It is then routed by the first matching data key, checked in this order:
 * expireCode, jump_activity, notifyCode. A message with none of these shows a plain system
 * notification that opens StartActivity.
 */
package com.leon.ang.service

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import cn.thinkingdata.analytics.TDAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.leon.ang.core.constant.BroadcastMsgConstants
import com.leon.ang.core.constant.FcmMessageCodeEnum
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.entity.bean.LoginInvalidBean
import com.leon.ang.ui.StartActivity
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.LoginUtil
import com.leon.ang.util.MessageUtil
import com.leon.ang.util.helper.NotificationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class LeonFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // An empty token is only logged, and nothing is cached or reported.
        if (TextUtils.isEmpty(token)) {
            Log.i(TAG, "onNewToken is null")
            return
        }

        Log.i(TAG, "fcm token=$token")

        // The scope is created inline and never kept, so this work cannot be cancelled later; it
        // runs on IO to keep cache and analytics calls off the main thread.
        MainScope().launch(Dispatchers.IO) {
            dispatchPushToken(token)
        }
    }

    private suspend fun dispatchPushToken(token: String) {
        // The token is cached before the try block, so it stays stored even when the analytics or
        // login step throws.
        CacheUtil.set("push_token", token)
        try {
            TDAnalytics.userSet(JSONObject().apply {
                put("fcm_token", token)
            })
            LoginUtil.cacheLogin(this)
        } catch (e: LeonClientException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("LongLogTag")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data
        val notification = remoteMessage.notification

        // Only a JSONException is caught here; after it, routing still continues.
        try {
            TDAnalytics.track("fcm_message", JSONObject().apply{
                put("fcm_message", data.toString())
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        when {
            // The branches are exclusive and checked in order, so a message that carries both
            // expireCode and jump_activity is handled only as an expire code.
            data.containsKey("expireCode") && !TextUtils.isEmpty(data["expireCode"]) -> pushMessage(data["expireCode"]!!.toInt())
            data.containsKey("jump_activity") && !TextUtils.isEmpty(data["jump_activity"]) -> showSystemNotification(notification, data)
            data.containsKey("notifyCode") && !TextUtils.isEmpty(data["notifyCode"]) -> {
                // The whole data map is turned into JSON, and its string form is posted to every
                // observer of the "notifyCode" bus channel.
                val json = JSONObject(data)
                with(LiveDataBus.with("notifyCode")) {
                    postValue(json.toString())
                }
            }
            else -> showSystemNotification(notification, null)
        }
    }

    /**
     * The intent targets StartActivity by default. When a data map is given, its jump_activity
     * value replaces the target by class name, and a name that does not resolve is rethrown as a
     * RuntimeException. linkType is copied only when linkUrl is present.
     */
    private fun showSystemNotification(notification: RemoteMessage.Notification?, message: Map<String, String>?) {
        val intent = Intent(this, StartActivity::class.java)

        if (message != null) {
            val target = try {
                Class.forName(message["jump_activity"]!!)
            } catch (e: ClassNotFoundException) {
                throw RuntimeException(e)
            }
            intent.setClass(this, target)
            if (message.containsKey("linkUrl")) {
                intent.putExtra("linkUrl", message["linkUrl"])
                intent.putExtra("linkType", message["linkType"])
            }
        }

        NotificationHelper.showSystemNotification(intent, notification)
    }

    private fun pushMessage(fmc: Int) {
        // A code that the enum does not recognise is dropped silently, with no notification.
        val fmce = FcmMessageCodeEnum.getEnum(fmc) ?: return

        // Flow-limit messages get their own notification and a true on the "FLOW_LIMIT" channel,
        // and they skip the generic push notification below.
        if (fmce == FcmMessageCodeEnum.NETWORK_FLOW_LIMIT) {
            with(LiveDataBus.with("FLOW_LIMIT")) {
                postValue(true)
            }
            NotificationHelper.showFlowLimitNotification()
            return
        }

        NotificationHelper.showPushNotification(fmce)

        // For the three session-ending codes, a LoginInvalidBean carrying the code and its
        // localized text is posted. Any other known code instead sends MSG_STATE_STOP with an
        // empty payload.
        when (fmc) {
            FcmMessageCodeEnum.ACCOUNT_LOGIN_IN_ANOTHER_MOBILE.code,
            FcmMessageCodeEnum.VIP_EXPIRED.code,
            FcmMessageCodeEnum.DEVICE_UNBIND.code -> with(LiveDataBus.with("msg_login_status_invalid")) {
                postValue(LoginInvalidBean(fmce.code, resources.getString(fmce.textResId)))
            }
            else -> MessageUtil.sendMsg2Service(applicationContext, BroadcastMsgConstants.MSG_STATE_STOP, "")
        }
    }

    companion object {
        val TAG = "LeonFirebaseMessagingService"
    }
}
