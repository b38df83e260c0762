/*
 * Measures VPN usage time for analytics while a single background job runs. After startMonitor,
 * each tick of INTERNAL seconds adds that amount to a cumulative user property. From the second
 * tick on, each tick also updates a per-hour updatable event whose running total is cached as
 * "<hour>#<seconds>". The only shared state is the job field, and stopMonitor ends the loop by
 * cancelling that job.
 */
package com.leon.ang.thread

import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDUpdatableEvent
import com.leon.ang.util.CacheUtil
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object MonitorThread {
    /**
     * The interval is in seconds, and it serves both as the delay and as the amount added on each
     * tick.
     */
    private const val INTERNAL = 120L
    /**
     * The format has hour granularity, so it keys both the cached total and the event id to the
     * current hour.
     */
    private val sdf = SimpleDateFormat("yyyyMMddHH")
    private var job: Job? = null

    suspend fun startMonitor(serverId: Long) {
        withContext(Dispatchers.IO) {
            // The loop is launched in a separate scope, so withContext returns at once instead of
            // waiting on the endless loop.
            job = CoroutineScope(Dispatchers.IO).launch {
                // The first tick adds to the property only; the event update begins on the next
                // pass.
                delay(INTERNAL * 1000)
                setUserProperties()
                while (true) {
                    updateEvent(serverId)
                    delay(INTERNAL * 1000)
                    setUserProperties()
                }
            }
        }
    }

    fun stopMonitor() {
        job?.cancel()
    }

    private suspend fun setUserProperties() {
        withContext(Dispatchers.IO) {
            TDAnalytics.userAdd(JSONObject().apply {
                put("vpn_connected_accumulated_time", INTERNAL)
            })
        }
    }

    private suspend fun updateEvent(serverId: Long) {
        withContext(Dispatchers.IO) {
            val now = sdf.format(Date())
            // The event id is device_token, then _userId when userType is 0, then _hour. Updates
            // within the same hour therefore target one event, for example "tok_7_<hour>".
            val stackBuilder = StringBuilder(CacheUtil.getStr("device_token").toString())
            val userInfo = CacheUtil.getUserInfo()
            if (userInfo != null && userInfo.userType == 0) {
                stackBuilder.append("_").append(userInfo.userId)
            }
            stackBuilder.append("_").append(now)

            // Stored as "<hour>#<seconds>"; accumulate while still in the same hour
            val sp = CacheUtil.getStr("vpn_use_duration")
            // If the cached hour matches, the tick is added to the cached total, so "H#240" in
            // hour H becomes 360. Otherwise the total restarts at 120.
            val vpnUseDuration = if (sp != null && sp.isNotEmpty()) {
                if (sp.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0] == now) {
                    (sp.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].toInt() + INTERNAL).toInt()
                } else {
                    INTERNAL.toInt()
                }
            } else {
                INTERNAL.toInt()
            }

            CacheUtil.set("vpn_use_duration", "$now#$vpnUseDuration")
            TDAnalytics.track(TDUpdatableEvent("vpn_hour_use_duration", JSONObject().apply {
                put("vpn_use_duration", vpnUseDuration)
                put("server_id", serverId)
            }, stackBuilder.toString()))
        }
    }
}
