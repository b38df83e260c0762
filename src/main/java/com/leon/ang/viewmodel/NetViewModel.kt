/*
 * Holds the text shown in a limit dialog and records an analytics event when the user cancels that
 * dialog. The button labels come from AppDataInfoManager and the title strings from app resources,
 * each read once when the view model is created. cancelTrack is separate from that state and sends
 * its event inside viewModelScope.
 */
package com.leon.ang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.thinkingdata.analytics.TDAnalytics

import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.constant.LimitTypeEnum
import com.leon.ang.manager.AppDataInfoManager

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class NetViewModel : ViewModel() {
    val toastLeftContent = MutableLiveData<String>(AppDataInfoManager.toastLeftButtonContent)
    val toastRightContent = MutableLiveData<String>(AppDataInfoManager.toastRightButtonContent)

    val title = MutableLiveData<String>(LeonApplication.instance.getString(R.string.speed_limit_dialog_title))
    val subTitle = MutableLiveData<String>(LeonApplication.instance.getString(R.string.speed_limit_dialog_sub_title))

    fun cancelTrack(limitType: Int) = viewModelScope.launch {
        // Only SPEED_LIMIT gets the speed event name; every other limitType, including unknown
        // values, is tracked as the flow cancel event.
        val s = if (limitType == LimitTypeEnum.SPEED_LIMIT.type) {
            "click_limit_net_speed_cancel"
        } else {
            "click_limit_net_flow_cancel"
        }

        try {
            val dataJson = JSONObject()
            dataJson.put("limitType", limitType)
            TDAnalytics.track(s, dataJson)
        } catch (e: JSONException) {
            // A JSON error is rethrown unchecked inside the launched coroutine rather than
            // silently dropped.
            throw RuntimeException(e)
        }
    }
}
