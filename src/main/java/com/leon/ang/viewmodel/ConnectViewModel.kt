/*
 * Holds the state of a connection feedback form and sends submitted feedback as an analytics
 * event. The selected server, connection time and duration are read from CacheUtil once, when the
 * model is created. reportFeedback reads them back from these LiveData values when it builds the
 * event, so later cache changes are not included.
 */
package com.leon.ang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.util.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class ConnectViewModel : ViewModel() {

    val selectServer = MutableLiveData<ProxyServerBean>(CacheUtil.getSelectedVpnServer())
    val dissatisfied = MutableLiveData(false)
    val title =
        MutableLiveData(LeonApplication.instance.getString(R.string.connect_feed_back_title))
    val submitEnable = MutableLiveData(false)
    val editVisible = MutableLiveData(false)
    val num = MutableLiveData("0/100")
    val connectTimeStr = MutableLiveData(CacheUtil.getStr("vpn_connect_time"))
    /**
     * -1 is passed as the fallback for the stored duration.
     */
    val connectTimeLong = MutableLiveData(CacheUtil.getLong("vpn_connect_duration_time", -1))

    fun reportFeedback(
        isGood: Boolean,
        itemKey: String = "",
        itemValue: String = "",
        userWrite: String? = ""
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Any exception raised while building or tracking the event is swallowed, so a failed
        // report is silently dropped.
        try {
            val params = JSONObject()
            params.put("isGood", isGood)
            params.put("duration", connectTimeStr.value)
            params.put("durationNumber", connectTimeLong.value)
            params.put("server", selectServer.value?.serverName)
            params.put("serverId", selectServer.value?.serverId)
            params.put("serverTag", selectServer.value?.serverTag)
            params.put("serverIp", CacheUtil.getStr("user_latest_connect_ip", ""))
            params.put("serverType", selectServer.value?.serverType)
            params.put("regionCode", selectServer.value?.regionCode)
            // Item key, item value and user text are sent only with negative feedback. Positive
            // feedback carries just the connection and server fields.
            if (!isGood) {
                params.put("itemKey", itemKey)
                params.put("itemValue", itemValue)
                params.put("userWrite", userWrite)
            }
            TDAnalytics.track("connect_feed_back", params)
        } catch (_: Exception) {
        }
    }
}
