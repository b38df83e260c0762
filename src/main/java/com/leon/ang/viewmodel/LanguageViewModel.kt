/*
 * Builds the list of selectable languages from three string-array resources, marking the entry
 * whose value matches the one stored under "pref_language". When a different entry is picked, it
 * switches the app locale. getLanguageInfo must have posted languageData before selectLanguage
 * runs, because selection reads that list by position and rewrites its selection flags in place.
 */
package com.leon.ang.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.entity.bean.LanguageBean
import com.leon.ang.util.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class LanguageViewModel : ViewModel() {

    val toolbarTitle = MutableLiveData<String?>()
    val languageData = MutableLiveData<List<LanguageBean>>()
    val changeLanguage = MutableLiveData<String?>()

    /**
     * Runs on the IO dispatcher, so the finished list is delivered with postValue rather than
     * assigned directly.
     */
    fun getLanguageInfo(): Job = viewModelScope.launch(Dispatchers.IO) {
        val data = ArrayList<LanguageBean>()
        val currentLanguage = CacheUtil.getStr("pref_language")
        val languages = LeonApplication.instance.resources.getStringArray(R.array.language_array)
        val languageSelect = LeonApplication.instance.resources.getStringArray(R.array.language_select_value)
        val languageName = LeonApplication.instance.resources.getStringArray(R.array.language_select)
        // The three arrays are read with the same index, so they must share order and length:
        // entry i pairs a label, a display name and the value stored in the cache.
        for (i in languages.indices){
            val languageBean =
                LanguageBean(languages[i], languageName[i], languageSelect[i], TextUtils.equals(languageSelect[i], currentLanguage))
            data.add(languageBean)
        }
        
        languageData.postValue(data)
    }
    
    fun selectLanguage(position: Int) {
        val languageValue = languageData.value?.get(position)?.mark
        // Picking the language that is already stored returns before any cache, flag or locale
        // change.
        if (TextUtils.equals(CacheUtil.getStr("pref_language"),languageValue)){
            return
        }
        CacheUtil.set("pref_language", languageValue)
        for (i in languageData.value!!.indices){
            // Only the picked position ends up with isSelect true; the beans are changed in place
            // and languageData itself is not posted again.
            languageData.value!![i].isSelect = i == position
        }

        val locale = Locale(languageValue!!)
        Locale.setDefault(locale)
        val resources = LeonApplication.instance.resources
        val config = resources.configuration
        config.locale = locale
        // Updating the application resources' configuration makes later resource lookups use the
        // new locale, and changeLanguage then hands the new value to its observers.
        resources.updateConfiguration(config, resources.displayMetrics)
        changeLanguage.postValue(languageValue)
    }
}
