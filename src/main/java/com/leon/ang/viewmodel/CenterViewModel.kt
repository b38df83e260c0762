/*
 * Holds two observable values for a screen: a list of activity entries and a toolbar title.
 */
package com.leon.ang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.leon.ang.entity.vo.ActivityBaseInfoVO

class CenterViewModel : ViewModel() {
    val activityList = MutableLiveData<List<ActivityBaseInfoVO>>()
    val toolbarTitle = MutableLiveData<String>()
}
