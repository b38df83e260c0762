/*
 * Builds and posts the app's notifications through one NotificationManager that is fetched lazily,
 * and every notification uses the single channel created in init. The VPN and download methods
 * only build a NotificationCompat.Builder and return it without posting it. The VPN builder is
 * also kept in mVpnBuilder, so updateVpnNotification can change its text and post it again; that
 * method does nothing until showVpnNotification has run. The flow-limit, push and system methods
 * post right away, each under its own fixed id, so a newer notification of one kind replaces the
 * older one.
 */
package com.leon.ang.util.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import cn.thinkingdata.analytics.TDAnalytics

import com.google.firebase.messaging.RemoteMessage
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.constant.BroadcastMsgConstants
import com.leon.ang.core.constant.FcmMessageCodeEnum
import com.leon.ang.core.constant.NotificationChannelEnum
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.WebViewActivity

object NotificationHelper {
    /**
     * The manager is fetched from the application instance on first use, not when the object is
     * created.
     */
    private val notificationManager: NotificationManager by lazy {
        LeonApplication.instance.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * This builder is kept so updateVpnNotification can rebuild the same VPN notification with new
     * text. It stays null until showVpnNotification sets it.
     */
    private var mVpnBuilder: NotificationCompat.Builder? = null
    /**
     * showDownloadNotification sets this builder and returns it to its caller. Nothing else in
     * this object reads it.
     */
    private var mDownloadBuilder: NotificationCompat.Builder? = null

    /**
     * Each kind of notification is posted under its own id, so posting the same kind again
     * replaces the notification shown instead of adding a second one.
     */
    var NOTIFICATION_VPN_ID = 1
    private var NOTIFICATION_LIMIT_ID = 2
    private var NOTIFICATION_PUSH_ID = 3
    var NOTIFICATION_SYSTEM_ID = 4
    var NOTIFICATION_DOWNLOAD_ID = 5

    /**
     * These are request codes for PendingIntents. Using different codes keeps the content
     * PendingIntent and the stop PendingIntent separate, because the system matches PendingIntents
     * by request code together with the intent.
     */
    private var NOTIFICATION_PENDING_INTENT_CONTENT = 0
    private var NOTIFICATION_PENDING_INTENT_STOP_V2RAY = 1

    /**
     * Channels exist only from API 26, and below that NotificationCompat ignores the channel id.
     * From API 26 on, the channel's IMPORTANCE_LOW, not setPriority, decides how every
     * notification here alerts.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannelEnum.VPN_CONNECTED.run {
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * areNotificationsEnabled needs API 24, so older devices return early. When notifications are
     * off, this only records an analytics event and does not ask for permission.
     */
    private fun hintNotificationPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        if (notificationManager.areNotificationsEnabled()) {
            return
        }
        TDAnalytics.track("no_notification_permission")
    }

    /**
     * init runs on first access to the object, so the channel exists before any of the methods
     * below build a notification.
     */
    init {
        createNotificationChannel()
    }

    /**
     * The notification is ongoing, has minimum priority and shows no time, and tapping it opens
     * MainActivity. It is not shown until the caller posts the returned builder.
     */
    fun showDownloadNotification(): NotificationCompat.Builder? {
        val flags = getFlags()
        val startMainIntent = Intent(LeonApplication.instance, MainActivity::class.java)
        val channelId = NotificationChannelEnum.VPN_CONNECTED.channelId
        val contentPendingIntent = PendingIntent.getActivity(
            LeonApplication.instance,
            NOTIFICATION_PENDING_INTENT_CONTENT, startMainIntent, flags
        )
        val stopV2RayIntent =
            Intent("com.leon.ang.action.service").setPackage("com.leon.ang")

        mDownloadBuilder = NotificationCompat.Builder(LeonApplication.instance, channelId)
            .setSmallIcon(R.drawable.icon_fresh_vpn)
            .setContentTitle(LeonApplication.instance.getString(R.string.downloading))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)
            .setShowWhen(false)
            .setOnlyAlertOnce(true)
            .setContentIntent(contentPendingIntent)

        return mDownloadBuilder
    }

    /**
     * Both the tap and the upgrade action use the same PendingIntent, so either one opens
     * WebViewActivity. The notification is posted at once under NOTIFICATION_LIMIT_ID.
     */
    fun showFlowLimitNotification() {
        val flags = getFlags()
        // Despite its name, this intent targets WebViewActivity.
        val startMainIntent = Intent(LeonApplication.instance, WebViewActivity::class.java)
        val contentPendingIntent = PendingIntent.getActivity(
            LeonApplication.instance,
            NOTIFICATION_PENDING_INTENT_CONTENT, startMainIntent, flags
        )
        val notificationBuilder = NotificationCompat.Builder(
            LeonApplication.instance,

            NotificationChannelEnum.VPN_CONNECTED.channelId
        )
            .setSmallIcon(R.drawable.icon_fresh_vpn)
            .setContentTitle(LeonApplication.instance.getString(R.string.flow_limit_notify_title))
            .setContentText(LeonApplication.instance.getString(R.string.flow_limit_notify_content))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setShowWhen(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(contentPendingIntent)
            .addAction(
                R.drawable.ic_close_grey_800_24dp,
                LeonApplication.instance.getString(R.string.upgrade),
                contentPendingIntent
            )
        notificationManager.notify(NOTIFICATION_LIMIT_ID, notificationBuilder.build())
    }

    /**
     * The title and text come from the string resource ids that messageEnum carries. Each push
     * replaces the previous one because they all use NOTIFICATION_PUSH_ID.
     */
    fun showPushNotification(messageEnum: FcmMessageCodeEnum) {
        val intent = Intent(LeonApplication.instance, MainActivity::class.java)
        // These are the same flag values that getFlags returns, written out inline.
        val flags =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getActivity(LeonApplication.instance, 0, intent, flags)

        val notificationBuilder = NotificationCompat.Builder(
            LeonApplication.instance,
            NotificationChannelEnum.VPN_CONNECTED.channelId
        )
            .setContentIntent(pendingIntent)
            //设置通知的标题，用于单行通知
            .setContentTitle(LeonApplication.instance.getString(messageEnum.titleResId))
            // 设置通知内容
            .setContentText(LeonApplication.instance.getString(messageEnum.textResId))
            //设置点击通知后响应事件后是否取消该通知，true = 自动
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.icon_fresh_vpn)
            .setNumber(999)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(Notification.PRIORITY_HIGH)
            .setCategory("msg")
            .setVisibility(Notification.VISIBILITY_PRIVATE)
            .setFullScreenIntent(pendingIntent, true)
        notificationManager.notify(NOTIFICATION_PUSH_ID, notificationBuilder.build())
    }

    /**
     * When notification is null, the safe calls give a null title and a null text, so the
     * notification is still posted with only its icon. clickIntent is wrapped as given, with
     * request code 0.
     */
    fun showSystemNotification(clickIntent: Intent, notification: RemoteMessage.Notification?) {
        val flags =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val clickPendingIntent = PendingIntent.getActivity(LeonApplication.instance, 0, clickIntent, flags)

        val notificationBuilder = NotificationCompat.Builder(
            LeonApplication.instance,
            NotificationChannelEnum.VPN_CONNECTED.channelId
        )
            .setContentIntent(clickPendingIntent)
            //设置通知的标题，用于单行通知
            .setContentTitle(notification?.title)
            // 设置通知内容
            .setContentText(notification?.body)
            //设置点击通知后响应事件后是否取消该通知，true = 自动
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.icon_fresh_vpn)
            .setNumber(999)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(Notification.PRIORITY_HIGH)
            .setCategory("msg")
            .setVisibility(Notification.VISIBILITY_PRIVATE)
            .setFullScreenIntent(clickPendingIntent, true)
        notificationManager.notify(NOTIFICATION_SYSTEM_ID, notificationBuilder.build())
    }

    /**
     * The disconnect action sends a broadcast carrying MSG_STATE_STOP under the extra "key". The
     * builder is stored in mVpnBuilder and returned without being posted. After building it, the
     * method logs the analytics event if notifications are disabled.
     */
    fun showVpnNotification(): NotificationCompat.Builder? {
        val flags = getFlags()
        val channelId = NotificationChannelEnum.VPN_CONNECTED.channelId
        val startMainIntent =
            Intent(LeonApplication.instance, MainActivity::class.java)
        val contentPendingIntent = PendingIntent.getActivity(
            LeonApplication.instance,
            NOTIFICATION_PENDING_INTENT_CONTENT, startMainIntent, flags
        )
        // Setting the package limits delivery to this app's receivers. From API 26 on, implicit
        // broadcasts no longer reach receivers declared in the manifest, so this is needed there.
        val stopV2RayIntent = Intent("com.leon.ang.action.service").apply {
            `package` = "com.leon.ang"
            putExtra("key", BroadcastMsgConstants.MSG_STATE_STOP)
        }
        // Request code 1 keeps this broadcast PendingIntent apart from the content PendingIntent,
        // which uses 0.
        val stopV2RayPendingIntent =
            PendingIntent.getBroadcast(
                LeonApplication.instance,
                NOTIFICATION_PENDING_INTENT_STOP_V2RAY, stopV2RayIntent, flags
            )

        mVpnBuilder = NotificationCompat.Builder(LeonApplication.instance, channelId)
            .setSmallIcon(R.drawable.icon_fresh_vpn)
            .setContentTitle(LeonApplication.instance.getString(R.string.fresh_vpn_connected))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)
            .setStyle(NotificationCompat.BigTextStyle())
            .setShowWhen(false)
            .setOnlyAlertOnce(true)
            .setContentIntent(contentPendingIntent)
            .addAction(
                R.drawable.ic_close_grey_800_24dp,
                LeonApplication.instance.getString(R.string.disconnect),
                stopV2RayPendingIntent
            )
        hintNotificationPermissions()
        return mVpnBuilder
    }

    /**
     * Each call replaces the content text and posts the stored builder again under
     * NOTIFICATION_VPN_ID. setOnlyAlertOnce keeps these repeated updates silent. Before
     * showVpnNotification has run, the call does nothing.
     */
    fun updateVpnNotification(msg: String) {
        if (mVpnBuilder != null) {
            mVpnBuilder?.setContentText(msg)
            notificationManager.notify(NOTIFICATION_VPN_ID, mVpnBuilder?.build())
        }
    }

    /**
     * UPDATE_CURRENT keeps a matching existing PendingIntent but replaces its extras with the new
     * intent's extras. FLAG_IMMUTABLE marks the PendingIntent as unchangeable, and Android 12 and
     * later require every PendingIntent to state whether it is mutable.
     */
    private fun getFlags() = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}
