/*
 * Holds observable title-bar state: the bar starts hidden and the title has no value until one is
 * set.
 */
package com.leon.ang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SubscribeViewModel : ViewModel() {

    val titleBarVisible = MutableLiveData(false)

    val title = MutableLiveData<String>()
}
