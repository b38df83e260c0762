/*
 * Runs the login screen, which offers an email and password sign-in and a Google One Tap sign-in.
 * initView wires the input watchers and buttons and builds the One Tap request. The email form is
 * checked with RegexUtil and then handed to LoginViewModel.login. googleLogin starts One Tap and
 * launches its pending intent under REQ_ONE_TAP, and onActivityResult takes the returned ID token
 * to LoginUtil.thirdLogin off the main thread. While a Google attempt is in flight,
 * googleLoginVisible is posted false, and every failure path posts it true again; the screen
 * finishes on a true loginSuccess or a successful third-party login.
 */
package com.leon.ang.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import cn.thinkingdata.analytics.TDAnalytics
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.leon.ang.R
import com.leon.ang.core.exception.LeonClientException
import com.leon.ang.databinding.ActivityLoginBinding
import com.leon.ang.entity.bean.ResetPwdBean
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.ui.component.SpannableStringUtils
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.DomainUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.LoginUtil
import com.leon.ang.util.NoShakeBtnUtil
import com.leon.ang.util.RegexUtil
import com.leon.ang.util.ReportLogUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.UIUtil
import com.leon.ang.viewmodel.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * Created in initGoogleLoginUI and used twice: googleLogin starts sign-in with it, and
     * onActivityResult reads the credential from the returned intent with it.
     */
    private var signInClient: SignInClient? = null
    /**
     * Built once in initGoogleLoginUI. googleLogin dereferences it with !!, which holds because
     * the Google button listener is attached in the same initView call that builds it.
     */
    private var signInRequest: BeginSignInRequest? = null
    val TAG = "LoginActivity"
    /**
     * Request code given to startIntentSenderForResult in googleLogin; onActivityResult acts only
     * on results carrying this value and ignores any other code.
     */
    val REQ_ONE_TAP = 1

    override fun getViewModel(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData() {
        // Only a true emission closes the screen; a false value leaves it open so the user can
        // retry.
        mModel?.loginSuccess.let { model ->
            model?.observe(this) {
                if (it) {
                    finish()
                }
            }
        }

        // When a password reset posts a ResetPwdBean under this key, its email and password are
        // copied into the view model fields.
        LiveDataBus.with("reset_pwd_success", ResetPwdBean::class.java)
            .observe(this) {
                mModel?.email?.value = it.email
                mModel?.pwd?.value = it.password
            }
    }

    override fun initView() {
        binding?.viewModel = mModel
        mModel?.toolbarTitle?.value = getString(R.string.login)
        binding?.toolbarLayout?.backButton?.setOnClickListener {
            finish()
        }

        // Every keystroke re-evaluates the login button state. After each change the full text is
        // checked, and the layout error is set or cleared; emailErrorEnable is only ever set to
        // true here and is never reset.
        binding?.emailInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkLoginButtonState()
            }

            override fun afterTextChanged(p0: Editable?) {
                if (!RegexUtil.checkEmail(p0.toString())) {
                    mModel?.emailErrorEnable?.value = true
                    binding?.emailLayout?.error = getString(R.string.email_format_wrong)
                } else {
                    binding?.emailLayout?.error = null
                }
            }
        })

        // Same pattern as the email watcher, but checked with RegexUtil.checkPassword.
        binding?.passwordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkLoginButtonState()
            }

            override fun afterTextChanged(p0: Editable?) {
                if (!RegexUtil.checkPassword(p0.toString())) {
                    mModel?.pwdErrorEnable?.value = true
                    binding?.passwordLayout?.error = getString(R.string.password_format_wrong)
                } else {
                    binding?.passwordLayout?.error = null
                }
            }
        })

        // Guards run in order: a disabled button, a rapid repeat tap, a bad email, then a bad
        // password. Only input passing all of them reaches mModel.login. Formats are rechecked
        // here because the button state depends only on non-empty fields.
        binding?.loginButton?.setOnClickListener {
            if (mModel?.loginBtnEnable?.value == false) {
                return@setOnClickListener
            }

            if (NoShakeBtnUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }

            val email = binding?.emailInput?.text.toString()
            val password = binding?.passwordInput?.text.toString()
            if (!RegexUtil.checkEmail(email)) {
                mModel?.emailErrorEnable?.value = true
                binding?.emailLayout?.error = getString(R.string.email_format_wrong)
                return@setOnClickListener
            }

            if (!RegexUtil.checkPassword(password)) {
                mModel?.pwdErrorEnable?.value = true
                binding?.passwordLayout?.error = getString(R.string.password_format_wrong)
                return@setOnClickListener
            }

            mModel?.login(email, password)
        }

        binding?.googleLoginButton?.setOnClickListener {
            googleLogin()
        }

        // Carries the current email text to the reset screen as the "email" extra, even when it is
        // empty or malformed.
        binding?.forgotPasswordText?.setOnClickListener {
            val intent = Intent(this, ResetPwdActivity::class.java)
            intent.putExtra("email", binding?.emailInput?.text.toString())
            startActivity(intent)
        }
        showTermInfoLink()
        initGoogleLoginUI()
    }

    // 初始化谷歌登录配置
    private fun initGoogleLoginUI() {
        // Asks for both saved passwords and Google ID tokens. Setting filterByAuthorizedAccounts
        // to false offers every account on the device, not only ones used before. Auto-select lets
        // a single matching credential be chosen without a tap, and the server client ID sets the
        // audience of the returned token.
        this.signInClient = Identity.getSignInClient(this)
        this.signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getString(R.string.default_web_client_id))
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .setAutoSelectEnabled(true)
            .build()
    }

    /**
     * Builds the terms line as the sentence, a user agreement link, the word for "and", then a
     * privacy policy link. Both URLs come from DomainUtil for the cached pref_language value, and
     * the result is applied to termsText.
     */
    private fun showTermInfoLink() {
        val language = CacheUtil.getStr("pref_language")
        val ss = SpannableStringUtils(this)
        // trimIndent drops the blank first and last lines and the shared indentation, so the text
        // becomes the sentence plus a newline, and the links start on the next line.
        val text1 = """
            ${getString(R.string.signup_bottom_sentence)}
            
            """.trimIndent()
        ss.add(text1)
        ss.addWebView(
            getString(R.string.user_agreement),
            getString(R.string.user_agreement),
            DomainUtil.getTermsServiceUrl(language!!),
            R.color.colorBlueLink
        )
        ss.add(" ${getString(R.string.and)} ")
        ss.addWebView(
            getString(R.string.privacy_policy),
            getString(R.string.privacy_policy),
            DomainUtil.getPrivacyPolicyUrl(language),
            R.color.colorBlueLink
        )
        ss.setSpan(binding?.termsText)
    }

    // 谷歌登录
    private fun googleLogin() = lifecycleScope.launch(Dispatchers.IO) {
        // Rapid taps return early. Otherwise the Google button is hidden, the click is tracked and
        // beginSignIn is called; postValue is used because this runs on the IO dispatcher. The
        // listeners are scoped to the activity. Success opens the One Tap UI, whose result arrives
        // in onActivityResult. Cancellation or failure shows the button again, and failure also
        // tracks, toasts and logs the error.
        if (NoShakeBtnUtil.isFastDoubleClick()) {
            return@launch
        }
        mModel?.googleLoginVisible?.postValue(false)
        TDAnalytics.track("click_login_google")
        this@LoginActivity.signInClient?.beginSignIn(signInRequest!!)
            ?.addOnSuccessListener(this@LoginActivity) { result ->
                this@LoginActivity.mModel?.googleLoginVisible?.postValue(false)
                val intentSender = result.pendingIntent.intentSender
                startIntentSenderForResult(
                    intentSender, REQ_ONE_TAP,
                    null, 0, 0, 0
                )
            }?.addOnCanceledListener(this@LoginActivity) {
                this@LoginActivity.mModel?.googleLoginVisible?.postValue(true)
            }?.addOnFailureListener(this@LoginActivity) {
                this@LoginActivity.mModel?.googleLoginVisible?.postValue(true)
                this@LoginActivity.mModel?.googleLoginFailTrack(getString(R.string.google_no_credentials))
                ToastUtil.showToast(
                    this@LoginActivity,
                    getString(R.string.google_no_credentials)
                )
                Log.d(
                    TAG,
                    "谷歌登陆失败-->${it.localizedMessage}"
                )
            }
    }

    /**
     * Enables the login button only when both fields hold text. Format is not considered here and
     * is checked in the click handler instead.
     */
    fun checkLoginButtonState() {
        mModel?.loginBtnEnable?.value =
            !TextUtils.isEmpty(binding?.emailInput?.text.toString()) && !TextUtils.isEmpty(
                binding?.passwordInput?.text.toString()
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_ONE_TAP -> {
                try {
                    val credential = signInClient?.getSignInCredentialFromIntent(data)
                    val idToken = credential?.googleIdToken

                    // A missing or empty token counts as a failed login: the Google button returns
                    // and a failure toast is shown.
                    if (android.text.TextUtils.isEmpty(idToken)) {
                        mModel?.googleLoginVisible?.postValue(true)
                        ToastUtil.showToast(this, R.string.login_fail)
                    } else {
                        // thirdLogin runs on IO, and any exception it throws is turned into false,
                        // so the main-thread step only chooses between finishing with a success
                        // toast and restoring the button with a failure toast.
                        lifecycleScope.launch {
                            val loggedIn = withContext(Dispatchers.IO) {
                                try {
                                    LoginUtil.thirdLogin(
                                        this@LoginActivity,
                                        1,
                                        idToken
                                    )
                                    true
                                } catch (e: LeonClientException) {
                                    e.printStackTrace()
                                    false
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    false
                                }
                            }
                            withContext(Dispatchers.Main) {
                                if (loggedIn) {
                                    ToastUtil.showToast(
                                        this@LoginActivity,
                                        R.string.login_success
                                    )
                                    finish()
                                } else {
                                    mModel?.googleLoginVisible?.postValue(true)
                                    ToastUtil.showToast(this@LoginActivity, R.string.login_fail)
                                }
                            }
                        }
                    }
                } catch (e: ApiException) {
                    // Both branches show the Google button again. A user cancel ends there
                    // silently, while any other status code is tracked with its code and message
                    // and answered with a failure toast.
                    if (e.statusCode == CommonStatusCodes.CANCELED) {
                        mModel?.googleLoginVisible?.postValue(true)
                    } else {
                        mModel?.googleLoginVisible?.postValue(true)
                        mModel?.googleLoginFailTrack("statusCode-->${e.statusCode} --- message-->${e.message}")
                        ToastUtil.showToast(this, R.string.login_fail)
                    }
                } catch (e: LeonClientException) {
                    // A LeonClientException shows its own localized message rather than the
                    // generic failure text.
                    mModel?.googleLoginVisible?.postValue(true)
                    ToastUtil.showToast(this, e.getMsg(this))
                } catch (e: Exception) {
                    // Any other exception is tracked, toasted and passed to ReportLogUtil.
                    mModel?.googleLoginVisible?.postValue(true)
                    mModel?.googleLoginFailTrack(e.message.toString())
                    ToastUtil.showToast(this, R.string.login_fail)
                    ReportLogUtil.reportException(this, e)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge layout is applied only from API 30 upward. Below that, the window keeps its
        // default fitting and no insets listener is installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val root = findViewById<View>(R.id.cl_root_login)!!
            // Pad the toolbar for the status bar and the root for the navigation bar
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                UIUtil.addBarHeight(binding?.toolbarLayout?.toolbar, insets)
                root.setPadding(
                    root.paddingLeft,
                    root.paddingTop,
                    root.paddingRight,
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
    }
}
