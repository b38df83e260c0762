package com.leon.ang.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.Formatter
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.leon.ang.core.config.AppConfig
import com.leon.ang.core.config.VpnModeConfig
import com.leon.ang.core.constant.BroadcastMsgConstants
import com.leon.ang.entity.dto.ServerConfig
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.MessageUtil
import com.leon.ang.util.MmkvManager
import com.leon.ang.util.MonitorConnectState
import com.leon.ang.util.MonitorFreeThreshold
import com.leon.ang.util.helper.NotificationHelper
import java.io.File
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import libv2ray.V2RayPoint
import org.json.JSONArray
import org.json.JSONObject

/**
 * Runs the proxy core for the VPN (or proxy-only) service and talks to the UI by the broadcasts of
 * BroadcastMsgConstants: it answers 1 with 2/3, stops on 7, rebuilds the notification on 21, and
 * reports 4/5 (start), 8 (stopped), 16 (speed limit reached) and 20 (speed).
 */
object LeonServiceManager {

    private const val SPEED_INTERVAL = 3000L

    val v2rayPoint: V2RayPoint = V2RayPoint()
    var serviceControl: SoftReference<ServiceControl>? = null
    private var speedJob: Job? = null

    private val mMsgReceive = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val control = serviceControl?.get() ?: return
            val service = control.getService() ?: return
            when (intent?.getIntExtra("key", 0)) {
                BroadcastMsgConstants.MSG_REGISTER_CLIENT -> MessageUtil.sendMsg2UI(service, if (v2rayPoint.isRunning) BroadcastMsgConstants.MSG_STATE_RUNNING else BroadcastMsgConstants.MSG_STATE_NOT_RUNNING, "")
                BroadcastMsgConstants.MSG_STATE_STOP -> control.stopService()
                BroadcastMsgConstants.MSG_CHANGE_LANGUAGE -> showNotification(service)
            }
        }
    }

    /** Starts the service for pref_vpn_mode; it reads the config stored under pref_selected_server. */
    fun startVpnService(context: Context) {
        val intent = if (CacheUtil.getInt("pref_vpn_mode", VpnModeConfig.VPN) == VpnModeConfig.VPN) {
            Intent(context, LeonVpnService::class.java)
        } else {
            Intent(context, LeonProxyOnlyService::class.java)
        }
        ContextCompat.startForegroundService(context, intent)
    }

    fun onServiceStartCommand() {
        val control = serviceControl?.get() ?: return
        val service = control.getService() ?: return
        if (v2rayPoint.isRunning) return
        ContextCompat.registerReceiver(
            service, mMsgReceive, IntentFilter("com.leon.ang.action.service"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        showNotification(service)
        val config = MmkvManager.decodeServerConfig("pref_selected_server")
        try {
            control.startService()
            v2rayPoint.configureFileContent = buildV2rayConfig(config!!)
            v2rayPoint.runLoop(CacheUtil.getBool("pref_prefer_ipv6"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!v2rayPoint.isRunning) {
            MessageUtil.sendMsg2UI(service, BroadcastMsgConstants.MSG_STATE_START_FAIL, "")
            control.stopService()
            return
        }
        MessageUtil.sendMsg2UI(service, BroadcastMsgConstants.MSG_STATE_START_SUCCESS, "")
        MonitorConnectState.startMonitor(v2rayPoint)
        val speedLimit = config?.proxyOutbound?.settings?.servers?.firstOrNull()?.speedLimit == true
        speedJob = CoroutineScope(Dispatchers.IO).launch {
            // The free-line flow check applies only to free servers.
            if (config?.serverType == 0) MonitorFreeThreshold.startMonitor()
            var reachedTimes = 0
            while (true) {
                delay(SPEED_INTERVAL)
                val up = v2rayPoint.queryStats("proxy", "uplink") * 1000 / SPEED_INTERVAL
                val down = v2rayPoint.queryStats("proxy", "downlink") * 1000 / SPEED_INTERVAL
                MessageUtil.sendMsg2UI(service, BroadcastMsgConstants.CURRENT_SPEED, (up + down).toString())
                // The bind's limitTokenNum per limitTokenTimeDuration is the core's throttle, in its
                // own units; the speed it holds a limited free line at is the params'
                // freeLineSpeedLimitThreshold (bytes/s), so a measured speed at it has reached the limit.
                if (speedLimit && up + down >= AppDataInfoManager.freeLineSpeedLimitThreshold &&
                    ++reachedTimes >= AppDataInfoManager.reachBandwidthLimitTimes
                ) {
                    val now = System.currentTimeMillis()
                    if (now - CacheUtil.getLong(AppConfig.LAST_SPEED_LIMIT_NOTICE_TIMESTAMP, 0) >
                        AppDataInfoManager.limitDialogIntervalDays
                    ) {
                        MessageUtil.sendMsg2UI(service, BroadcastMsgConstants.SPEED_LIMIT, "")
                        CacheUtil.set(AppConfig.LAST_SPEED_LIMIT_NOTICE_TIMESTAMP, now)
                    }
                }
                NotificationHelper.updateVpnNotification(
                    "↑ ${Formatter.formatFileSize(service, up)}/s ↓ ${Formatter.formatFileSize(service, down)}/s"
                )
            }
        }
    }

    fun onServiceDestroy() {
        stopV2rayPoint()
    }

    /** Stops the core once per start; 8 is reported only when the core was running. */
    fun stopV2rayPoint() {
        val service = serviceControl?.get()?.getService() ?: return
        serviceControl = null
        speedJob?.cancel()
        MonitorConnectState.stopMonitor()
        MonitorFreeThreshold.stopMonitor()
        if (v2rayPoint.isRunning) {
            try {
                v2rayPoint.stopLoop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            MessageUtil.sendMsg2UI(service, BroadcastMsgConstants.MSG_STATE_STOP_SUCCESS, "")
        }
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
        try {
            service.unregisterReceiver(mMsgReceive)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun showNotification(service: Service) {
        val builder = NotificationHelper.showVpnNotification() ?: return
        service.startForeground(NotificationHelper.NOTIFICATION_VPN_ID, builder.build())
    }

    /**
     * The channel config downloaded at start-up (if any) with its proxy outbound replaced by the
     * selected server's.
     */
    private fun buildV2rayConfig(config: ServerConfig): String {
        val channelFile = File(AppConfig.CHANNEL_CONFIG_PATH + AppConfig.CHANNEL_NAME)
        val v2rayConfig = JSONObject(if (channelFile.exists()) channelFile.readText() else "{}")
        val outbounds = JSONArray().put(JSONObject(Gson().toJson(config.proxyOutbound)))
        val channelOutbounds = v2rayConfig.optJSONArray("outbounds") ?: JSONArray()
        for (i in 0 until channelOutbounds.length()) {
            val outbound = channelOutbounds.getJSONObject(i)
            if (outbound.optString("tag") != "proxy") outbounds.put(outbound)
        }
        v2rayConfig.put("outbounds", outbounds)
        return v2rayConfig.toString()
    }
}
