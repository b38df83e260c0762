/*
 * Loads blind-box data for the opening screen and reports opening-screen ads to analytics,
 * exposing screen state as LiveData. getBlindData runs on the IO dispatcher: it first posts a
 * share report carrying a fresh random key and the channel, then requests blind-box info and posts
 * the result to blindBoxData for observers. uploadShowOpenScreen sends a show event only for link
 * types 5 and 6.
 */
package com.leon.ang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.leon.ang.LeonApplication
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.dto.ReportShareDTO
import com.leon.ang.entity.vo.OpenBlindBoxInfoVO
import com.leon.ang.entity.vo.OpenScreenVO
import com.leon.ang.util.TDAnalyticsUtil
import com.leon.ang.util.http.HttpUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.lang3.RandomStringUtils

class OpenScreenViewModel : ViewModel() {
    val animationVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    val rewardTitle = MutableLiveData<String>()
    val rewardContent = MutableLiveData<String>()
    val shareValue = MutableLiveData<String>()

    val imgOpenScreenVisible = MutableLiveData<Boolean>(false)
    val imgOpenScreenUrl = MutableLiveData<String>()

    val shareVisible = MutableLiveData<Boolean>(false)
    val shareContent = MutableLiveData<String>()

    val closeVisible = MutableLiveData<Boolean>(true)
    val btnShareVisible = MutableLiveData<Boolean>(true)

    var blindBoxData: MutableLiveData<OpenBlindBoxInfoVO> = MutableLiveData()


    /**
     * 盲盒开屏数据
     *
     * @param channel
     */
    fun getBlindData(channel: String?) = viewModelScope.launch(Dispatchers.IO) {
        try {
            // A new 50-character key of letters and digits is generated on each call.
            val randomKey = RandomStringUtils.random(50, true, true)
            val reportShareDTO = ReportShareDTO(randomKey, channel)
            // The report's result is not used; if this call throws, the catch below also skips the
            // blind-box request.
            HttpUtil.httpPost(LeonApplication.instance, reportShareDTO)

            val request = IRequest(MsgType.OPEN_BLIND_BOX)
            // A null response ends the coroutine without posting, so observers keep whatever value
            // blindBoxData already held.
            val response =
                HttpUtil.httpPost(LeonApplication.instance, request, OpenBlindBoxInfoVO::class.java)
                        ?: return@launch

            // postValue is used because this runs on an IO thread, not the main thread.
            blindBoxData.postValue(response)
        } catch (ex: Exception) {
            // Any failure is only printed; blindBoxData stays unchanged and no error reaches the
            // UI.
            ex.printStackTrace()
        }

    }


    /**
     * 上传开屏展示埋点
     */
    fun uploadShowOpenScreen(openScreenInfo: OpenScreenVO?) = viewModelScope.launch(Dispatchers.IO) {
        // A null openScreenInfo matches neither branch, so nothing is sent; the equality check
        // also smart-casts it to non-null for the field reads.
        if (openScreenInfo?.linkType == 5) {
            TDAnalyticsUtil.uploadAd(
                    "open_screen_show",
                    openScreenInfo.id,
                    openScreenInfo.linkUrl,
                    openScreenInfo.materialSource,
                    openScreenInfo.materialId,
                    openScreenInfo.materialName
            )

        } else if (openScreenInfo?.linkType == 6) {
            // Type 6 sends the same event name and fields as type 5; any other link type sends
            // nothing.
            TDAnalyticsUtil.uploadAd(
                    "open_screen_show",
                    openScreenInfo.id,
                    openScreenInfo.linkUrl,
                    openScreenInfo.materialSource,
                    openScreenInfo.materialId,
                    openScreenInfo.materialName
            )
        }
    }
}
