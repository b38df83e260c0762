/*
 * Holds the login screen's state as LiveData fields and runs password sign-in off the main thread.
 * login records a click event, calls LoginUtil.pwdLogin, and posts true to loginSuccess on
 * success, while failures only show a toast.
 */
package com.leon.ang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.util.LoginUtil
import com.leon.ang.util.ReportLogUtil
import com.leon.ang.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class LoginViewModel : ViewModel() {
    val toolbarTitle = MutableLiveData<String>()
    val loginBtnEnable = MutableLiveData(false)
    val email: MutableLiveData<String> = MutableLiveData("")
    val pwd: MutableLiveData<String> = MutableLiveData("")
    val emailErrorEnable = MutableLiveData(false)
    val pwdErrorEnable = MutableLiveData(false)
    val loginSuccess = MutableLiveData(false)
    val loadingLayoutVisible = MutableLiveData(false)
    val googleLoginVisible = MutableLiveData(true)

    /**
     * Runs on the IO dispatcher in viewModelScope, so the job is cancelled when the ViewModel is
     * cleared; it uses its parameters, not the email and pwd LiveData fields.
     */
    fun login(email: String, pwd: String) = viewModelScope.launch(Dispatchers.IO) {
        TDAnalytics.track("click_login_login")
        try {
            LoginUtil.pwdLogin(LeonApplication.instance, email, pwd)
            ToastUtil.showToast(LeonApplication.instance, R.string.login_success)
            // postValue is required here because this code runs off the main thread, where
            // setValue would throw.
            loginSuccess.postValue(true)
        } catch (e: LeonClientException) {
            // A LeonClientException shows its own message; any other exception is reported and
            // shown as a generic system error.
            ToastUtil.showToast(LeonApplication.instance, e.getMsg(LeonApplication.instance))
        } catch (e: Exception) {
            ReportLogUtil.reportException(LeonApplication.instance, e)
            ToastUtil.showToast(LeonApplication.instance, LeonApplication.instance.getString(R.string.system_error))
        }
    }

    fun googleLoginFailTrack(reason: String) {
        val textEventObject = JSONObject()
        try {
            textEventObject.put("fail_reason", reason)
            TDAnalytics.track("google_login_fail", textEventObject)
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
    }
}
