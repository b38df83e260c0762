/*
 * Runs the password reset form: it checks the email, verification code and password, puts error
 * flags and messages into LiveData for the UI, and on success sends a retrieve-password request.
 * Checking and sending happen inside one IO coroutine, so LiveData is written with postValue. On
 * success the email and password go out on LiveDataBus for other screens.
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
import com.leon.ang.entity.bean.ResetPwdBean
import com.leon.ang.entity.dto.UserRetrievePasswordDTO
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.NoShakeBtnUtil
import com.leon.ang.util.RegexUtil
import com.leon.ang.util.ReportLogUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.http.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResetPwdViewModel : ViewModel() {
    //标题
    val toolbarTitle: MutableLiveData<String> = MutableLiveData()

    //保存时按钮是否可点击
    val resetEnable: MutableLiveData<Boolean> = MutableLiveData(false)

    //邮箱地址
    val emailValue: MutableLiveData<String> = MutableLiveData()
    /**
     * Set together with emailErrorTxt by checkParams when the email fails RegexUtil.checkEmail.
     */
    val emailErrorEnable: MutableLiveData<Boolean> = MutableLiveData(false)
    val emailErrorTxt: MutableLiveData<String> = MutableLiveData()


    //验证码输入框
    val verifyCodeEnable: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds the message shown when the verification code is null or empty.
     */
    val verifyCodeErrorTxt: MutableLiveData<String> = MutableLiveData()


    //密码输入框
    val pwdErrorEnable: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds the message shown when the password fails RegexUtil.checkPassword.
     */
    val pwdErrorTxt: MutableLiveData<String> = MutableLiveData()


    //倒计时
    val chronometerVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val chronometerCountDown: MutableLiveData<Boolean> = MutableLiveData(false)

    //发送验证码按钮
    val sendCodeVisible: MutableLiveData<Boolean> = MutableLiveData(true)


    /**
     * 校验参数
     */
    private fun checkParams(
        email: String?, verifyCode: String?, pwd: String?
    ): Boolean {
        // Checks run in order and stop at the first failure, so at most one error is raised per
        // attempt.
        if (!RegexUtil.checkEmail(email)) {
            emailErrorEnable.postValue(true)
            emailErrorTxt.postValue(
                LeonApplication.instance.getString(R.string.email_format_wrong)
            )
            return false
        }
        // isEmpty is true for both null and an empty string.
        if (TextUtils.isEmpty(verifyCode)) {
            verifyCodeEnable.postValue(true)
            verifyCodeErrorTxt.postValue(
                LeonApplication.instance.getString(R.string.verify_code_wrong)
            )
            return false
        }
        if (!RegexUtil.checkPassword(pwd)) {
            pwdErrorEnable.postValue(true)
            pwdErrorTxt.postValue(
                LeonApplication.instance.getString(R.string.password_format_wrong)
            )
            return false
        }
        return true
    }

    /**
     * 重置密码
     */
    fun resetPwd(email: String?, verifyCode: String?, pwd: String?): Job = viewModelScope.launch(
        Dispatchers.IO
    ) {
        // Returns before tracking, so a quick repeat tap is neither tracked nor sent.
        if (NoShakeBtnUtil.isFastDoubleClick()) return@launch
        TDAnalytics.track("click_reset_pwd")
        if (!checkParams(email, verifyCode, pwd)) {
            return@launch
        }

        // The device token may be null if none has been cached; it is passed on as is.
        val deviceToken: String? = CacheUtil.getStr("device_token")
        // The email fills both the first and the fourth constructor arguments.
        val dto = UserRetrievePasswordDTO(
            email, deviceToken, verifyCode, email, pwd
        )
        try {
            // If the request throws, the success toast and the bus event below are skipped.
            HttpUtil.httpPost(LeonApplication.instance, dto)
            ToastUtil.showToast(
                LeonApplication.instance, R.string.reset_success
            )
            // Subscribers to the "reset_pwd_success" key receive the email and password together.
            LiveDataBus.with("reset_pwd_success").postValue(ResetPwdBean(email, pwd))
        } catch (e: LeonClientException) {
            // Client errors show their own message, built with the application context.
            ToastUtil.showToast(
                LeonApplication.instance, e.getMsg(LeonApplication.instance)
            )
        } catch (e: Exception) {
            // Any other exception is reported before a generic system error toast is shown.
            ReportLogUtil.reportException(LeonApplication.instance, e)
            ToastUtil.showToast(
                LeonApplication.instance, R.string.system_error
            )
        }
    }


}
