/*
 * Base activity that gives subclasses a data-binding layout and a ViewModel, and handles login
 * expiry, locale, keyboard dismissal, back handling and fragment swapping. onCreate fixes the
 * order: bind the layout, get the ViewModel, then call initView, initData and initOther, then
 * register the back callback. binding and mModel are set in onCreate, so subclasses can use them
 * from initView on. When a login-invalid event arrives, it shows a toast, retries login off the
 * main thread, and opens MainActivity only if the retry succeeds.
 */
package com.leon.ang.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.leon.ang.entity.bean.LoginInvalidBean
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.component.PaymentUi
import com.leon.ang.util.KeyboardUtils
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.LoginUtil
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Activity的基础类，封装了Fragment的添加删除方法，默认显示软键盘时隐藏 自动监听登录状态失效广播切换登录
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    /**
     * Null until onCreate calls setContentView; its lifecycle owner is this activity.
     */
    var binding: VB? = null
    /**
     * Scoped to this activity by ViewModelProvider, so the same instance is returned after a
     * configuration change.
     */
    var mModel: VM? = null
    private val TAG = "BaseActivity"

    /**
     * Lazy, so the one instance is built on its first use in onCreate.
     */
    private val backPressedCallback by lazy {
        createBackPressedCallback()
    }

    private fun createBackPressedCallback(): BackPressedCallback {
        return BackPressedCallback()
    }

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): Class<VM>

    abstract fun initView()

    abstract fun initData()

    /**
     * Runs after initView and initData, so binding.root exists when PaymentUi receives it.
     */
    private fun initOther() {
        // 初始化支付相关UI
        PaymentUi.initUi(this, binding?.root)

        // 监听登录失效
        val data = LiveDataBus.with("msg_login_status_invalid", LoginInvalidBean::class.java)
        // Bound to this activity's lifecycle, so the observer is removed on destroy and only gets
        // events while started.
        data.observe(this) { bean -> handleLoginInvalid(bean) }
    }

    private fun handleLoginInvalid(bean: LoginInvalidBean) {
        val activity = this
        Log.i(TAG, "登录失效，重新登陆")
        ToastUtil.showToast(activity, bean.titleResId)
        // autoLogin runs on the IO dispatcher; startActivity is switched back to Main.
        // lifecycleScope cancels the job if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            val reLogin = LoginUtil.autoLogin(true, null)
            if (reLogin) {
                withContext(Dispatchers.Main) {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }
            }
        }
    }

    /**
     * Wraps the incoming context with the locale from Utils.setSystemLocale before resources are
     * resolved; a null newBase passes null to super.
     */
    override fun attachBaseContext(newBase: Context?) {
        val context = newBase?.let { Utils.setSystemLocale(it) }
        super.attachBaseContext(context)
    }

    /**
     * Applies the locale to this activity's own context; the returned value is ignored here.
     */
    fun changeLanguage() {
        Utils.setSystemLocale(this)
    }

    /**
     * Only ACTION_DOWN is checked, and KeyboardUtils.shouldHideKeyboard decides from the focused
     * view. Every event still goes to super, so the tap is delivered normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val focusView = currentFocus
                if (KeyboardUtils.shouldHideKeyboard(focusView, ev)) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(focusView?.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Hides the navigation and status bars in sticky immersive mode and lets the window draw
     * beyond screen limits; open for subclasses to override.
     */
    open fun hideNavigationBar() {
        val decorView: View = window.decorView
        val uiOptions: Int = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        decorView.systemUiVisibility = uiOptions
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * super forwards to OnBackPressedDispatcher, which runs the enabled backPressedCallback; the
     * two lines after it then emit the same two values.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        LiveDataBus.with("payment_loading").value = false
        LiveDataBus.with("un_subscribe").postValue(-99)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding?.lifecycleOwner = this
        mModel = ViewModelProvider(this).get(getViewModel())
        initView()
        initData()
        initOther()
        // Registered with this lifecycle owner, so it is active while the activity is started and
        // removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button goes through the dispatcher, so it behaves exactly like
                // the system back key.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The container is hidden even when fragment is null. commit() throws if called after the
     * state is saved, unlike replaceFragment.
     */
    fun removeFragment(view: ViewGroup?, fragment: Fragment?) {
        view?.visibility = View.GONE
        val fragmentManager = this.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (null != fragment) {
            fragmentTransaction.remove(fragment).commit()
        }
    }

    /**
     * Does nothing if either argument is null. replace swaps out any fragment in the container
     * with view.id; commitAllowingStateLoss means the change can be lost if the state was already
     * saved.
     */
    fun replaceFragment(
        view: ViewGroup?,
        fragment: Fragment?,
        isNeedToStack: Boolean = false
    ) {
        if (view != null && fragment != null) {
            view.visibility = View.VISIBLE
            val fragmentManager = this.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            if (isNeedToStack) {
                // Entry is named by the fragment's simple class name, so two instances of one
                // class share a name.
                fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
            }
            fragmentTransaction
                .replace(view.id, fragment)
                .commitAllowingStateLoss()
        }
    }

}
