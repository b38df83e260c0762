/*
 * Exposes the time-limit texts and bonus-ad count as observable values. Each is read from
 * AppDataInfoManager once, when the view model is created, so later changes in the manager appear
 * only if a value is set again.
 */
package com.leon.ang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.leon.ang.manager.AppDataInfoManager

class TimeDurationLimitViewModel : ViewModel() {

    val toastBottomContent = MutableLiveData(AppDataInfoManager.getToastBottomButtonContent())

    val toastTopContent = MutableLiveData(AppDataInfoManager.getToastTopButtonContent())

    val title = MutableLiveData(AppDataInfoManager.getTimeDurationTitle())

    val subTitle = MutableLiveData(AppDataInfoManager.getTimeDurationSubTitle())

    val watchAdCount = MutableLiveData(AppDataInfoManager.getWatchBonusAdCount())

    val topVisible = MutableLiveData(false)
}
