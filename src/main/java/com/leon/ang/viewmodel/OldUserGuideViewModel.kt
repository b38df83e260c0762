/*
 * Supplies the starting state of a paged user guide as LiveData for view binding. Every value is
 * fixed when the view model is built: first-step title and message, the "1/3" page counter, the
 * first hint image with later hints hidden, and a header image picked from the cached language
 * setting. Nothing in this class updates these values afterwards.
 */
package com.leon.ang.viewmodel

import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.util.CacheUtil

class OldUserGuideViewModel : ViewModel() {

    val nextVisible = MutableLiveData(true)

    val title = MutableLiveData<String>(LeonApplication.instance.getString(R.string.user_guide_old_title))
    val content = MutableLiveData<String>(LeonApplication.instance.getString(R.string.user_guide_old_msg))

    /**
     * The next_page string is formatted with "1/3", marking the first of three pages.
     */
    val nextTxt = MutableLiveData<String>(LeonApplication.instance.getString(R.string.next_page, "1/3"))

    val menuLineVisible = MutableLiveData<Boolean>(true)
    val topicVisible = MutableLiveData<Boolean>(false)
    val gravityVisible = MutableLiveData<Boolean>(false)

    /**
     * Built during construction, so the language setting is read once per view model instance.
     */
    val defaultDrawable = MutableLiveData<Drawable>(getDefaultUserGuideDrawable())

    val hintVisible = MutableLiveData<Boolean>(true)
    val hintDrawable = MutableLiveData<Drawable>(LeonApplication.instance.getDrawable(R.drawable.icon_user_guide_first))
    val hintSecondVisible = MutableLiveData<Boolean>(false)
    val hindThirdVisible = MutableLiveData<Boolean>(false)

    val tabVisible = MutableLiveData<Boolean>(true)


    /**
     * 获取默认的引导顶部引导图
     */
    private fun getDefaultUserGuideDrawable(): Drawable? {
        val drawable: Drawable?
        val language = CacheUtil.getStr("pref_language")

        // Only the exact cached value "in" selects the in image; any other value falls back to the
        // en image.
        drawable = if (language == "in") {
            LeonApplication.instance.getDrawable(R.drawable.icon_user_guide_in)
        } else {
            LeonApplication.instance.getDrawable(R.drawable.icon_user_guide_en)
        }

        return drawable
    }
}
