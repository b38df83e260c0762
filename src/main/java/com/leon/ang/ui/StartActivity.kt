package com.leon.ang.ui

import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.leon.ang.R
import com.leon.ang.admob.AdSettingsManager
import com.leon.ang.admob.AppOpenScreenAdManager
import com.leon.ang.databinding.ActivityStartBinding
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.ToastUtil
import com.leon.ang.viewmodel.StartViewModel

/**
 * 启动页: prepares the app (default settings, backup domains, params config, analytics, channel
 * config, auto-login, use-time report) through StartViewModel, asks for ad consent, then opens
 * MainActivity.
 */
class StartActivity : BaseActivity<ActivityStartBinding, StartViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_start
    }

    override fun getViewModel(): Class<StartViewModel> {
        return StartViewModel::class.java
    }

    override fun initView() {
        binding?.root?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets -> applyWindowInsets(root, view, insets) }
        }
        mModel?.initDefaultSettings()
        mModel?.loadBackupDomain()
        checkEuropean()
        mModel?.loadInfo()
    }

    override fun initData() {
        mModel?.enterNextAct?.observe(this) { handleBooleanResult(it) }
        LiveDataBus.with("auto_login_fail", String::class.java).observe(this) { handleStringResult(it) }
    }

    /** Keeps the content clear of the system bars. */
    private fun applyWindowInsets(target: View, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        target.setPadding(view.paddingLeft, bars.top, view.paddingRight, bars.bottom)
        return insets
    }

    /** Once start-up is done: the app-open ad for non-VIP users, then the main screen. */
    private fun handleBooleanResult(enterNextAct: Boolean) {
        if (!enterNextAct) return
        if (CacheUtil.getBool("is_vip", false)) {
            enterMain()
            return
        }
        AppOpenScreenAdManager.showAdIfAvailable(this, object : AppOpenScreenAdManager.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
                enterMain()
            }
        })
    }

    /** Start-up failed: the message, and the progress bar stops. */
    private fun handleStringResult(message: String) {
        binding?.pbBar?.visibility = View.GONE
        ToastUtil.showToast(this, message)
    }

    private fun checkEuropean() {
        AdSettingsManager.checkIsBelongEuropean(this, object : AdSettingsManager.OnAllowRequestAd {
            override fun allowAd(isAllow: Boolean) {
                AppDataInfoManager.setAllowRequestAd(isAllow)
                if (isAllow) MobileAds.initialize(this@StartActivity) { onAdsInitialized(it) }
            }
        })
    }

    private fun onAdsInitialized(status: InitializationStatus) {
        AppOpenScreenAdManager.loadAd(this, null)
    }

    private fun enterMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
