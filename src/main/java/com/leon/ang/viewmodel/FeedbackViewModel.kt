/*
 * Submits user feedback: submit runs on an IO coroutine, drops rapid repeat taps, checks the
 * inputs, then sends the request and reports the outcome by toast. submitFinish becomes true only
 * after the request returns without a LeonClientException, which is how the screen learns that a
 * submission completed.
 */
package com.leon.ang.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.core.hex.IResponse
import com.leon.ang.entity.dto.AdviceOrderSubmitDTO
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.NoShakeBtnUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.http.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *<pre>
 *    desc   : 意见反馈
 *</pre>
 */
class FeedbackViewModel : ViewModel() {

    val toolbarTitle = MutableLiveData<String>()
    val submitFinish = MutableLiveData<Boolean>()

    fun submit(content: String?, whatsappId: String?) = viewModelScope.launch(Dispatchers.IO) {
        // The double-click guard runs before tracking, so a dropped repeat tap is not counted as a
        // submit click.
        if (NoShakeBtnUtil.isFastDoubleClick()) return@launch

        TDAnalytics.track("click_feedback_submit")

        //意见不能为空
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(LeonApplication.instance, R.string.submit_advice_null)
            return@launch
        }
        //WhatsApp 号为空
        if (TextUtils.isEmpty(whatsappId)) {
            ToastUtil.showToast(LeonApplication.instance, R.string.whatsapp_hint)
            return@launch
        }
        //token 为空
        if (TextUtils.isEmpty(CacheUtil.getStr("login_token"))) {
            ToastUtil.showToast(LeonApplication.instance, "login token null")
            return@launch
        }
        // Reached only when the content, the WhatsApp id and the stored login token are all
        // non-empty; the checks run in that order, and the first one that fails shows its toast
        // and stops.
        val params = AdviceOrderSubmitDTO(whatsappId, "", content)
        try {
            HttpUtil.httpPost<IResponse>(LeonApplication.instance, params)
        } catch (e: LeonClientException) {
            // The error message is shown and the success toast and submitFinish below are skipped.
            ToastUtil.showToast(LeonApplication.instance, e.getMsg(LeonApplication.instance))
            return@launch
        }
        ToastUtil.showToast(LeonApplication.instance, R.string.submit_success)
        submitFinish.postValue(true)
    }
}
