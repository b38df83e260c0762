/*
 * Backs the per-app proxy screen. getAppInfo loads the app list from AppManagerUtil on an IO
 * coroutine, sets each app's selection from the direct-app set, and sorts the list. It also keeps
 * a copy in copyListData, which searchApp filters by name, and both methods post their results to
 * appListData. While registered through startListenPreferenceChange, it mirrors the routing-mode
 * and per-app direct-set preferences into CacheUtil; onCleared unregisters it.
 */
package com.leon.ang.viewmodel

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.leon.ang.LeonApplication
import com.leon.ang.entity.comparator.AppInfoComparator
import com.leon.ang.entity.dto.AppInfo
import com.leon.ang.util.AppManagerUtil
import com.leon.ang.util.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.HashSet
import java.util.Locale

/**
 *<pre>
 *    desc   : 分应用代理
 *</pre>
 */
class FilterViewModel : ViewModel(), SharedPreferences.OnSharedPreferenceChangeListener {

    val toolbarTitle = MutableLiveData<String>()
    val appListData = MutableLiveData<List<AppInfo>>()
    val waitingBarVisible = MutableLiveData(true)

    //原始数据
    var copyListData = arrayListOf<AppInfo>()

    /**
     * 获取 app 信息 - 并且设置选择状态
     */
    fun getAppInfo(directApps: Set<String>?) = viewModelScope.launch(Dispatchers.IO) {
        val apps = AppManagerUtil.loadNetworkAppList(LeonApplication.instance)

        for (app in apps) {
            // Apps listed in directApps get isSelected 0 and all others get 1. For example, with
            // directApps {"a.b"}, package a.b gets 0 and every other app gets 1; a null or empty
            // set leaves every app at 1.
            if (directApps != null && directApps.isNotEmpty() && directApps.contains(app.packageName)) {
                app.isSelected = 0
            } else {
                app.isSelected = 1
            }
        }
        Collections.sort(apps, AppInfoComparator())
        // copyListData is the unfiltered source that searchApp reads; until this runs, a non-empty
        // search posts an empty list.
        copyListData.addAll(apps)
        appListData.postValue(apps)
    }

    override fun onCleared() {
        PreferenceManager.getDefaultSharedPreferences(LeonApplication.instance).unregisterOnSharedPreferenceChangeListener(this)
        super.onCleared()
    }

    /**
     * 偏好设置变化时同步到 CacheUtil
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "pref_routing_mode") {
            CacheUtil.set(key, sharedPreferences?.getString(key, ""))
        } else if (key == "pref_per_app_direct_set") {

            // A missing key falls back to an empty set; keys other than these two are ignored.
            CacheUtil.set(key, sharedPreferences?.getStringSet(key, HashSet()))
        }
    }

    /**
     * 根据输入的关键字搜索
     */
    fun searchApp(searchTxt: String) = viewModelScope.launch(Dispatchers.IO) {
        if (TextUtils.isEmpty(searchTxt)) {
            appListData.postValue(copyListData)
            return@launch
        }

        val apps = arrayListOf<AppInfo>()
        for (app in copyListData) {
            // This is a case-insensitive substring match in the default locale, so typing "chr"
            // keeps an app named "Chrome".
            if (app.appName.lowercase(Locale.getDefault()).contains(searchTxt.lowercase(Locale.getDefault()))) {
                apps.add(app)
            }
        }
        appListData.postValue(apps)
    }

    //开启 监听 sp 变化
    fun startListenPreferenceChange() {
        PreferenceManager.getDefaultSharedPreferences(LeonApplication.instance).registerOnSharedPreferenceChangeListener(this)
    }
}
