/*
 * Counts down the remaining free time of a non-VIP user once per second and reports the time used
 * to the server about every five minutes. startMonitor starts a loop on the IO dispatcher that
 * takes a second off AppDataInfoManager.freeTimeDuration, posts the new value on "refresh_ui" and
 * adds the second to USE_DURATION. Every ten seconds the loop saves that counter and its start
 * timestamp to the cache. reportDuration sends the counter and timestamp, then replaces the free
 * time with the server's remaining value. stopMonitor cancels the loop and then reports the last
 * partial interval.
 */
package com.leon.ang.util

import com.leon.ang.LeonApplication
import com.leon.ang.entity.dto.ReportUseTimeDurationDTO
import com.leon.ang.entity.vo.UserTimeDurationVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.http.HttpUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 上报使用时长
 */
object ReportDurationUtil {

    /**
     * 上次上报使用时长到现在的时间
     */
    private var USE_DURATION: Long = 0

    /**
     * 使用开始时间
     */
    private var useTimestamp: Long = 0

    /**
     * 每5分钟上报使用时长
     */
    private const val REPORT_DURATION_INTERVAL: Long = 5 * 60 * 1000

    /**
     * 每10秒保存一次用于数据，防止进程被kill导致丢数据
     */
    private const val SAVE_DATA_INTERVAL = 10 * 1000

    /**
     * Set by startMonitor and cancelled by stopMonitor.
     */
    private var job: Job? = null

    private const val REFRESH_UI_INTERVAL: Long = 1000

    /**
     * Replaces the total instead of adding to it, because the server returns the remaining time.
     */
    private fun updateTotalDuration(duration: Long) {
        AppDataInfoManager.freeTimeDuration = duration
    }

    /**
     * 累加时间到已有的总时间
     *
     * @param duration 时间间隔
     */
    fun addTotalDuration(duration: Long) {
        // Read, add and write back, then post the sum so the screen shows it at once.
        var oldDuration = AppDataInfoManager.freeTimeDuration
        oldDuration += duration
        AppDataInfoManager.freeTimeDuration = oldDuration
        LiveDataBus.with("refresh_ui").postValue(AppDataInfoManager.freeTimeDuration)
    }

    /**
     * 上报使用时长
     */
    suspend fun reportDuration(isFirstOpen: Boolean = false) = withContext(Dispatchers.IO) {
        if (CacheUtil.getBool("is_vip"))
            return@withContext
        try {
            val useDuration: Long
            val timeStamp: Long
            // On first open, use the values the loop last saved to the cache, which may be left
            // over from an earlier process.
            if (isFirstOpen) {
                useDuration = CacheUtil.getLong("use_duration", 0)
                timeStamp = CacheUtil.getLong("use_time_stamp", 0)
            } else {
                useDuration = USE_DURATION
                timeStamp = useTimestamp
            }
            // Nothing is sent when either value is zero, for example after a successful report has
            // cleared the cache.
            if (useDuration == 0L || timeStamp == 0L)
                return@withContext
            val deviceToken = CacheUtil.getStr("device_token", "")!!
            val reportDTO = ReportUseTimeDurationDTO(timeStamp, useDuration, deviceToken)
            // A null response returns before the counters change, so the loop, whose counter is
            // still at or past the interval, tries again on its next tick.
            val leonResponse = HttpUtil.httpPost(LeonApplication.instance, reportDTO, UserTimeDurationVO::class.java)
                ?: return@withContext
            updateTotalDuration(leonResponse.leftTimeDuration)
            LiveDataBus.with("update_watch_bonus_ad_count")
                .postValue(leonResponse.watchBonusAdCount)
            // Subtracts one interval instead of zeroing, so time past the interval carries over.
            // For example, 302000 becomes 2000. stopMonitor zeroes the counter after its own
            // report.
            USE_DURATION -= REPORT_DURATION_INTERVAL
            useTimestamp = System.currentTimeMillis()
            // Cleared so that a later first-open report does not send the same usage again.
            CacheUtil.set("use_time_stamp", 0L)
            CacheUtil.set("use_duration", 0L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始计时
     */
    fun startMonitor() {
        if (CacheUtil.getBool("is_vip"))
            return
        // Each monitoring session counts from zero, from the moment it starts.
        USE_DURATION = 0
        useTimestamp = System.currentTimeMillis()
        job = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                // Ends the loop once no free time is left and posts 0 for the screen.
                if (AppDataInfoManager.freeTimeDuration < 1) {
                    LiveDataBus.with("refresh_ui").postValue(0L)
                    return@launch
                }
                // 每秒去更新主界面时间
                AppDataInfoManager.freeTimeDuration -= REFRESH_UI_INTERVAL
                LiveDataBus.with("refresh_ui")
                    .postValue(AppDataInfoManager.freeTimeDuration)
                USE_DURATION += REFRESH_UI_INTERVAL
                // The counter grows by 1000 each tick, so this is true on every tenth tick: 10000,
                // 20000 and so on.
                if (USE_DURATION % SAVE_DATA_INTERVAL == 0L) {
                    // 每10秒保存一次用时，如果进程被清了也能防止丢失最新数据
                    CacheUtil.set("use_time_stamp", useTimestamp)
                    CacheUtil.set("use_duration", USE_DURATION)
                }
                // The call suspends this loop until the report finishes.
                if (USE_DURATION >= REPORT_DURATION_INTERVAL) {
                    // 每5分钟上报一次使用时长
                    reportDuration()
                }
                delay(REFRESH_UI_INTERVAL)
            }
        }
    }

    /**
     * 结束计时
     */
    suspend fun stopMonitor() = withContext(Dispatchers.IO) {
        // 取消定时任务
        job?.cancel()
        // Sends whatever was used since the last report.
        reportDuration()
        USE_DURATION = 0
    }
}
