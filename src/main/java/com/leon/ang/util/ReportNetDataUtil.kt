/*
 * Gathers speed samples in a queue that holds at most 50 and sends their average, with the current
 * server's id, IP and name, as an "average_speed" event. startTimer saves the server details and
 * then reports every 30 minutes. stopTimer cancels that loop and sends one last report.
 */
package com.leon.ang.util

import cn.thinkingdata.analytics.TDAnalytics
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * 上报网络情况
 */
object ReportNetDataUtil {

    /**
     * Set by startTimer and cancelled by stopTimer.
     */
    private var job: Job? = null

    fun startTimer(serverId: Long?, serverIp: String?, serverName: String?) {
        job = CoroutineScope(Dispatchers.IO).launch {
            // The server details are saved inside the coroutine, so reports use the values from
            // the latest startTimer call.
            ReportNetDataUtil.serverId = serverId
            ReportNetDataUtil.serverIp = serverIp
            ReportNetDataUtil.serverName = serverName
            while (true) {
                // The delay comes first, so the first report is sent 30 minutes after start.
                delay(REPORT_INTERVAL_MS)
                reportData()
            }
        }
    }

    suspend fun stopTimer() {
        // 取消定时任务
        job?.cancel()
        // Sends the samples gathered since the last timed report.
        reportData()
    }

    /**
     * 30分钟上报一次
     */
    private var REPORT_INTERVAL_MS = 1800000L

    /**
     * 存放实时网速的队列
     */
    @Volatile
    private var speedQueue: LinkedBlockingQueue<Long>? = LinkedBlockingQueue(50)

    /**
     * Written by the timer coroutine and read by reportData, which may run on another IO thread.
     */
    @Volatile
    private var serverId: Long? = -1

    @Volatile
    private var serverIp: String? = ""

    @Volatile
    private var serverName: String? = ""

    /**
     * 上报数据
     */
    private suspend fun reportData() = withContext(Dispatchers.IO) {
        // drainTo moves every queued sample into the list and leaves the queue empty.
        val samples = ArrayList<Long>()
        speedQueue?.drainTo(samples)
        if (samples.isEmpty())
            return@withContext
        // 平均网速
        var averageSpeed = 0L
        var sumSpeed = 0L
        // 求和
        val iterator = samples.iterator()
        while (iterator.hasNext()) {
            sumSpeed += iterator.next()
        }
        // Integer division that drops the remainder. For example, samples 100, 200 and 301 sum to
        // 601 and give 200.
        if (samples.size > 0) {
            averageSpeed = sumSpeed / samples.size
        }
        try {
            val dataObj = JSONObject()
            dataObj.put("speed_bytes", averageSpeed)
            dataObj.put("server_id", serverId)
            dataObj.put("server_ip", serverIp)
            dataObj.put("server_name", serverName)
            TDAnalytics.track("average_speed", dataObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Drained before each report, so each average covers only one window.
    }

    /**
     * 添加网速数据进队列
     *
     * @param speed 网速信息
     */
    fun addSpeedQueue(speed: Long?) {
        // When the queue is full, the oldest sample is removed before the new one is added, so the
        // newest 50 are kept.
        if (speedQueue?.offer(speed) == false) {
            speedQueue?.poll()
            speedQueue?.offer(speed)
        }
    }
}
