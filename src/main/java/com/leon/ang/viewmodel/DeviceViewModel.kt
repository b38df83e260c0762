/*
 * Loads the device list over HTTP and lets the user unbind a device. getDeviceInfo moves the
 * current device, matched by the cached device_token, to the front before posting the list.
 * unBindDevice sends the request, removes the entry from the posted list and announces the removed
 * entry on the un_bind_device bus channel.
 */
package com.leon.ang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.leon.ang.LeonApplication
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.IResponse
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.dto.DeviceUnBindDTO
import com.leon.ang.entity.vo.DeviceInfoDetailVO
import com.leon.ang.entity.vo.DeviceResultInfoVO
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.http.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceViewModel : ViewModel() {

    val toolbarTitle = MutableLiveData<String>()
    var deviceInfoList = MutableLiveData<MutableList<DeviceInfoDetailVO>>()
    val bottomSentenceVisible = MutableLiveData(false)

    fun getDeviceInfo() = viewModelScope.launch(Dispatchers.IO) {
        try {
            val deviceInfoVO = HttpUtil.httpPost(
                LeonApplication.instance, IRequest(MsgType.DEVICE_INFO_LIST),
                DeviceResultInfoVO::class.java
            ) as DeviceResultInfoVO
            deviceInfoVO.run {
                val list = this.deviceInfoDetailVOList

                // 根据设备标识将本设备排列在最前面
                val deviceToken = CacheUtil.getStr("device_token")

                val iterator = list.iterator()

                // Index of the current element, kept in step with the iterator so the match can be
                // removed by position.
                var location = 0

                while (iterator.hasNext()) {
                    val deviceInfoDetailVO = iterator.next()
                    if (deviceToken == deviceInfoDetailVO.deviceToken) {

                        // For tokens [A, B, C] with cached B, location is 1 and the list becomes
                        // [B, A, C]. The loop breaks because the list changed under the iterator.
                        // With no match, the order stays the same.
                        list.add(0, list.removeAt(location))
                        break
                    }

                    location++
                }

                deviceInfoList.postValue(list)
            }
        } catch (e: LeonClientException) {
            // On failure nothing is posted, so observers keep the previous list.
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unBindDevice(info: DeviceInfoDetailVO) = viewModelScope.launch(Dispatchers.IO) {
        val dto = DeviceUnBindDTO(info.deviceToken)
        val iResponse: IResponse?
        try {
            // Only LeonClientException is caught. Its message is shown as a toast, and the
            // coroutine returns before the list or the bus is changed.
            iResponse = HttpUtil.httpPost(LeonApplication.instance, dto)
        } catch (e: LeonClientException) {
            ToastUtil.showToast(LeonApplication.instance, e.getMsg(LeonApplication.instance))
            return@launch
        }

        // Drops every entry equal to the unbound device.
        deviceInfoList.postValue(deviceInfoList.value?.filter {
            it != info
        }!! as MutableList<DeviceInfoDetailVO>)

        LiveDataBus.with("un_bind_device").postValue(info)
    }

}
