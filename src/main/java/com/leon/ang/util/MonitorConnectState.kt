/*
 * Periodically checks the proxy connection through the V2Ray core and broadcasts a UI message when
 * checks keep failing. startMonitor launches one IO coroutine that runs a check every five
 * minutes. Each check calls isHostReachable, which asks the core to measure the delay to a fixed
 * HTTPS host and counts -1 or an exception as a failure. The failure count and the backoff
 * interval are shared object state, reset at launch and after any successful check. stopMonitor
 * cancels the stored job.
 */
package com.leon.ang.util

import com.leon.ang.LeonApplication
import com.leon.ang.core.constant.BroadcastMsgConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import libv2ray.V2RayPoint

// 网络状态监控
object MonitorConnectState {

    private const val GOOGLE_HOST = "https://www.google.com"
    private const val TIME_INTERVAL = 1000 * 60 * 5L //每5分钟检测网络连接1次
    private const val FAIL_TIME = 5 //连续5次检测出网络连接失败，则通知界面
    @Volatile var CURR_TIME = 0 //当前失败次数
    var FAIL_TIME_INTERVAL = 2000L //网络检测失败时间间隔（每次失败后翻倍）
    private var job: Job? = null //协程

    /**
     * 检测 google 是否可以连接
     */
    suspend fun isHostReachable(v2rayPoint: V2RayPoint): Boolean {
        // The probe runs on the IO dispatcher, so a caller on the main thread only suspends while
        // it runs.
        return withContext(Dispatchers.IO){
            return@withContext try {
                val delay = v2rayPoint.measureDelay(GOOGLE_HOST)
                if (delay == -1L) {
                    MessageUtil.sendMsg2UI(
                        LeonApplication.instance,
                        BroadcastMsgConstants.GOLANG_ERROR,
                        "measureDelay=-1"
                    )
                }
                // Only -1 counts as a failure; any other value, including 0, is treated as
                // reachable.
                delay != -1L
            } catch (e: Exception) {
                MessageUtil.sendMsg2UI(
                    LeonApplication.instance,
                    BroadcastMsgConstants.GOLANG_ERROR,
                    ReportLogUtil.exceptionToString(e)
                )
                false
            }
        }
    }

    /**
     * 开启网络连接监控
     */
    fun startMonitor(v2rayPoint: V2RayPoint) {
        job = CoroutineScope(Dispatchers.IO).launch {
            CURR_TIME = 0
            FAIL_TIME_INTERVAL = 2000L
            while (true) {
                // The wait comes first, so the first check happens five minutes after startMonitor
                // is called, not immediately.
                delay(TIME_INTERVAL)
                val isReachable = isHostReachable(v2rayPoint)
                if (isReachable) {
                    CURR_TIME = 0
                    FAIL_TIME_INTERVAL = 2000L
                    continue
                }

                // A single failed probe is not reported. Up to 5 retries follow, waiting 2, 4, 8,
                // 16 and 32 s (62 s in total). Any successful check or retry resets the count.
                while (CURR_TIME < FAIL_TIME) {
                    delay(FAIL_TIME_INTERVAL)

                    if (isHostReachable(v2rayPoint)) {
                        CURR_TIME = 0
                        FAIL_TIME_INTERVAL = 2000L
                        break
                    } else {
                        // After the fifth failure the count stays at 5 and the interval at 64 s,
                        // so later failed checks skip these retries entirely.
                        CURR_TIME++
                        FAIL_TIME_INTERVAL *= 2
                    }
                }

                // Reaching the limit does not reset the count, so every later failed check reports
                // code 22 again until a check succeeds.
                if (CURR_TIME >= FAIL_TIME) {
                    //连续失败，通知界面
                    MessageUtil.sendMsg2UI(
                        LeonApplication.instance,
                        BroadcastMsgConstants.MSG_PROXY_SERVICE_INVALID,
                        ""
                    )
                }
            }
        }
    }

    /**
     * 关闭网络连接监控
     */
    fun stopMonitor() {
        // Cancellation takes effect at the coroutine's next delay or probe; the counters are left
        // as they are until startMonitor resets them.
        job?.cancel()
    }
}
