/*
 * Drives a password-reset screen. Three text fields push error and enablement state into the view
 * model through text watchers. The send-code button validates the email and posts a code request
 * off the main thread, and the reset button hands email, code and password to the view model's
 * resetPwd. After a request is sent, a 60-second chronometer takes the place of the send-code
 * button, and stopCountDown brings the button back either on the last tick or when the request
 * fails. Success comes back through the "reset_pwd_success" LiveDataBus channel, which closes the
 * screen.
 */
package com.leon.ang.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.databinding.ActivityResetPwdBinding
import com.leon.ang.entity.bean.ResetPwdBean
import com.leon.ang.entity.dto.EmailSendDTO
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.ui.component.SpannableStringUtils
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.NoShakeBtnUtil
import com.leon.ang.util.RegexUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.UIUtil
import com.leon.ang.util.http.HttpUtil
import com.leon.ang.viewmodel.ResetPwdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetPwdActivity : BaseActivity<ActivityResetPwdBinding, ResetPwdViewModel>() {

    override fun getViewModel(): Class<ResetPwdViewModel> =
        ResetPwdViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_pwd
    }

    override fun initData() {
        // Passing this activity as the owner ties the subscription to its lifecycle, so the
        // success event is observed only for this screen instance.
        LiveDataBus.with("reset_pwd_success", ResetPwdBean::class.java)
            .observe(
                this,
                Observer(::onResetSuccess)
            )
    }

    override fun initView() {
        binding?.setViewModel(mModel)
        mModel?.toolbarTitle?.value = getString(R.string.reset_password)
        binding?.toolbarLayout?.let {
            it.backButton.setOnClickListener(::onBackClick)
        }

        // The email comes from the launching intent; when the "email" extra is absent, null is
        // written to emailValue.
        val email = intent?.getStringExtra("email")
        mModel?.emailValue?.value = email

        binding?.etEmail?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This checks only for an empty field; the real format check happens in sendCode
                // through RegexUtil.
                if (TextUtils.isEmpty(s.toString())) {
                    mModel?.emailErrorEnable?.value = true
                    mModel?.emailErrorTxt?.value = getString(R.string.email_format_wrong)
                } else {
                    mModel?.emailErrorTxt?.value = null
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reset-button enablement is recomputed on every keystroke in any of the three
                // fields.
                checkLoginButtonState()
            }
        })
        binding?.etVerifyCode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mModel?.verifyCodeEnable?.value = true
                    mModel?.verifyCodeErrorTxt?.value = getString(R.string.verify_code_wrong)
                } else {
                    mModel?.verifyCodeErrorTxt?.value = null
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkLoginButtonState()
            }
        })
        binding?.etPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mModel?.pwdErrorEnable?.value = true
                    mModel?.pwdErrorTxt?.value = getString(R.string.password_format_wrong)
                } else {
                    mModel?.pwdErrorTxt?.value = null
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkLoginButtonState()
            }
        })
        binding?.btnSendCode?.setOnClickListener(::onSendCodeClick)
        // Stop the countdown once it has reached zero
        binding?.chronometer?.setOnChronometerTickListener {
            // The base is set 60 000 ms ahead of elapsedRealtime, so base minus now is the
            // remaining time; for example, 60 s after the start it reaches 0 and the countdown
            // stops. The coroutine launch is needed because stopCountDown is a suspend function.
            if (binding!!.chronometer.base - SystemClock.elapsedRealtime() <= 0) lifecycleScope.launch {
                stopCountDown()
            }
        }
        binding?.btnReset?.setOnClickListener(::onResetClick)

        showBackLogInLink()
    }

    /**
     * The payload is ignored, so any event on the channel closes the screen.
     */
    private fun onResetSuccess(resetPwdBean: ResetPwdBean) {
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSendCodeClick(view: View) {
        val email = binding?.etEmail?.text?.toString()
        sendCode(email)
    }

    private fun onResetClick(view: View) {
        val email = binding?.etEmail?.text?.toString()
        val captcha = binding?.etVerifyCode?.text?.toString()
        val pwd = binding?.etPassword?.text?.toString()
        // Field values are passed as read, and any validation is left to resetPwd; completion is
        // reported back through the bus subscription made in initData.
        mModel?.resetPwd(email, captcha, pwd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below Android R, the window keeps its default system-bar fitting and no inset listener
        // is installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // The !! throws if the inflated layout has no view with this id.
            val rootView = findViewById<View>(R.id.cl_root_reset_pwd)!!
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                UIUtil.addBarHeight(binding?.toolbarLayout?.toolbar, insets)

                // navigation bar insets
                rootView.setPadding(
                    rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight,
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )

                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
    }

    /**
     * This runs on the IO dispatcher, which is why view-model state is written with postValue here
     * instead of setting value directly.
     */
    private fun sendCode(email: String?) = lifecycleScope.launch(Dispatchers.IO) {
        // A second tap that lands within the debounce window is dropped before any validation
        // runs.
        if (NoShakeBtnUtil.isFastDoubleClick()) return@launch

        if (!RegexUtil.checkEmail(email)) {
            mModel?.emailErrorEnable?.postValue(true)
            mModel?.emailErrorTxt?.postValue(LeonApplication.getInstance().getString(R.string.email_format_wrong))
            return@launch
        }
        // The countdown starts before the network call, so the send button is already hidden while
        // the request is in flight.
        startCountDown()

        val deviceToken = CacheUtil.getStr("device_token")
        val emailSendDTO = EmailSendDTO(
            deviceToken,
            email,
            2
        )
        // Only LeonClientException is handled here; in that case the error is shown and the send
        // button is restored, while any other exception propagates out of the coroutine.
        try {
            HttpUtil.httpPost<Nothing?>(this@ResetPwdActivity, emailSendDTO)
            ToastUtil.showToast(this@ResetPwdActivity, R.string.email_send_success)
        } catch (e: LeonClientException) {
            ToastUtil.showToast(this@ResetPwdActivity, e.getMsg(this@ResetPwdActivity))
            stopCountDown()
        }
    }

    private fun showBackLogInLink() {
        val builder = SpannableStringUtils(this)
        builder.addActivity(
            getString(R.string.back_to_login),
            R.color.colorBlueLink,
            Intent(this, LoginActivity::class.java),
            true
        )
        builder.setSpan(binding?.tvBackToLogin)
    }

    private suspend fun startCountDown() = withContext(Dispatchers.Main) {
        // Below API 24 nothing changes, so the send-code button stays visible and is not held back
        // by a timer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mModel?.chronometerVisible?.value = true
            mModel?.sendCodeVisible?.value = false

            mModel?.chronometerCountDown?.value = true
            // Together with count-down mode, a base one minute ahead makes the display run from
            // 1:00 down to 0:00, and the tick listener stops the timer at that point.
            binding?.chronometer?.base = SystemClock.elapsedRealtime() + 60 * 1000
            binding?.chronometer?.start()
        }
    }

    /**
     * This switches to the main dispatcher because it touches the chronometer view and sets
     * LiveData values directly; it is called from both the tick listener and the IO coroutine.
     */
    private suspend fun stopCountDown() = withContext(Dispatchers.Main) {
        binding?.chronometer?.stop()
        mModel?.chronometerVisible?.value = false
        mModel?.sendCodeVisible?.value = true
    }

    /**
     * Only the email and password fields decide enablement; an empty verify-code field does not
     * disable the reset button.
     */
    fun checkLoginButtonState() {
        mModel?.resetEnable?.let {
            val email = binding?.etEmail?.text.toString()
            val pwd = binding?.etPassword?.text.toString()
            it.value = !TextUtils.isEmpty(email) &&
                    !TextUtils.isEmpty(pwd)
        }
    }

}
