/*
 * Holds the state for an about screen and runs the update check. checkUpdate tracks a click event,
 * then posts the check result to appVersionInfo. europeanUpdateVisible is read once, when the
 * model is created.
 */
package com.leon.ang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.LeonApplication
import com.leon.ang.entity.vo.AppVersionConfigVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.UpdateApkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AboutViewModel : ViewModel() {
    val appVersionInfo = MutableLiveData<AppVersionConfigVO>()
    val toolbarTitle = MutableLiveData<String>()
    var version = MutableLiveData<String>()
    var europeanUpdateVisible =
        MutableLiveData(AppDataInfoManager.isVisibleEuropeanUpdate())

    /**
     * 检查更新
     */
    fun checkUpdate() = viewModelScope.launch(Dispatchers.IO) {
        // Runs on the IO dispatcher, so the result is delivered with postValue.
        TDAnalytics.track("click_check_for_updates")
        appVersionInfo.postValue(UpdateApkUtil.checkUpdates(LeonApplication.instance))
    }

}
