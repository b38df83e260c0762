/*
 * Loads the help-center question list on an IO coroutine tied to the ViewModel's lifetime and
 * publishes it through faqInfoLists for the screen to observe. The other LiveData fields are plain
 * holders the screen sets and reads; getFaqData is the only code here that posts data.
 */
package com.leon.ang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType
import com.leon.ang.entity.vo.FaqResultVO
import com.leon.ang.entity.vo.UserFaqInfoVO
import com.leon.ang.util.http.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *<pre>
 *    desc   : 帮助中心（FAQ）
 *</pre>
 */
class FaqViewModel : ViewModel() {

    val toolbarTitle = MutableLiveData<String>()
    val faqInfoLists = MutableLiveData<List<UserFaqInfoVO>>()

    /**
     * 底部语句 - 是否显示
     */
    val bottomSentenceVisible = MutableLiveData(false)

    //联系我们 图片
    val liveChatDrawable = MutableLiveData(LeonApplication.instance.getDrawable(R.drawable.bg_radius_225))

    fun getFaqData() = viewModelScope.launch(Dispatchers.IO) {
        try {
            // A null response ends the coroutine without posting, so observers keep whatever list
            // they had; a thrown exception is only printed, with the same outcome.
            val response = HttpUtil.httpPost(LeonApplication.instance, IRequest(MsgType.FAQ_LIST), FaqResultVO::class.java)
                    ?: return@launch
            faqInfoLists.postValue(response.faqInfoVOList)
        } catch (e: LeonClientException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
