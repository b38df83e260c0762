/*
 * Polls the server every five minutes on an IO coroutine, sending the cached device token, to
 * check whether stream usage is over its threshold. A nonzero overThreshold posts true to the
 * "FLOW_LIMIT" bus and ends the loop. Failed requests are printed and retried next cycle.
 */
package com.leon.ang.util

import com.leon.ang.LeonApplication
import com.leon.ang.entity.dto.GetStreamUseConditionDTO
import com.leon.ang.entity.vo.StreamUseConditionVO
import com.leon.ang.util.http.HttpUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 定时检查流量是否超额
 */
object MonitorFreeThreshold {
    /**
     * 5 * 60 * 1000 = 300,000 ms, five minutes.
     */
    private const val TIME_INTERVAL: Long = 5 * 60 * 1000

    /**
     * deviceToken
     * 本地缓存
     */
    val deviceToken: String? = CacheUtil.getStr("device_token")

    private var job: Job? = null

    suspend fun startMonitor() {
        job = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                // Waiting comes first, so the first check runs five minutes after start.
                delay(TIME_INTERVAL)
                try {
                    val vo: StreamUseConditionVO = HttpUtil.httpPost(
                        LeonApplication.getInstance(),
                        GetStreamUseConditionDTO(deviceToken!!),
                        StreamUseConditionVO::class.java
                    ) as StreamUseConditionVO
                    if (vo.overThreshold != 0) {
                        LiveDataBus.with("FLOW_LIMIT").postValue(true)
                        // Leaving the loop completes the job, so the flag is posted once.
                        break
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun stopMonitor() {
        job?.cancel()
    }
}
