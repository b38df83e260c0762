/*
 * Shows the about screen: the version text, privacy policy and terms links, a Facebook link and a
 * button that reopens the ad-consent privacy options form. Tapping the update item asks the view
 * model to check for updates, and its appVersionInfo LiveData then either swaps a
 * VersionUpdateFragment into the container or shows a "latest version" toast. Any event posted on
 * the "update_close" LiveDataBus channel removes that fragment again. On Android R and newer the
 * layout is drawn edge to edge, and window insets pad the toolbar and the bottom of the root view.
 */
package com.leon.ang.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat
import com.google.android.ump.UserMessagingPlatform
import com.leon.ang.R
import com.leon.ang.databinding.ActivityAboutBinding
import com.leon.ang.entity.vo.AppVersionConfigVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.ui.component.SpannableStringUtils
import com.leon.ang.ui.fragment.VersionUpdateFragment
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.DomainUtil
import com.leon.ang.util.IntentUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.ToastUtil
import com.leon.ang.util.UIUtil
import com.leon.ang.viewmodel.AboutViewModel

class AboutActivity : BaseActivity<ActivityAboutBinding, AboutViewModel>() {
    /**
     * Keeps the update fragment last shown, so the "update_close" handler removes that same
     * instance.
     */
    private var fragment: VersionUpdateFragment? = null

    private fun showPrivacyOptionsForm() {
        // Only an error from the consent form changes anything: ad requests are then allowed. A
        // null error leaves the setting as it was.
        UserMessagingPlatform.showPrivacyOptionsForm(this)
        { formError ->
            if (formError != null) {
                AppDataInfoManager.setAllowRequestAd(true)
            }
        }
    }

    override fun getViewModel(): Class<AboutViewModel> {
        return AboutViewModel::class.java
    }

    override fun initData() {
        // A null value from the view model means no newer version exists, so a toast is shown
        // instead of the fragment.
        mModel?.appVersionInfo?.observe(this) { versionInfo ->
            if (versionInfo != null) {
                showUpdateFragment(versionInfo)
            } else {
                ToastUtil.showToast(this, getString(R.string.latest_version_tips))
            }
        }

        // The String payload is ignored; any post on this channel closes the update fragment while
        // this activity is active.
        LiveDataBus.with("update_close", String::class.java)
            .observe(this) {
                removeFragment(binding?.fragmentContainer, fragment)
            }
    }

    private fun showUpdateFragment(info: AppVersionConfigVO) {
        fragment = VersionUpdateFragment().newInstance(info)
        replaceFragment(binding?.fragmentContainer, fragment!!)
    }

    override fun initView() {
        binding?.viewModel = mModel
        mModel?.toolbarTitle?.value = getString(R.string.menu_about)

        binding?.toolbarLayout?.backButton?.setOnClickListener {
            finish()
        }

        mModel?.version?.value = "V 2.3.1"

        binding?.checkUpdateItem?.setOnClickListener {
            mModel?.checkUpdate()
        }

        // The language is read once here, and both link handlers below capture this value. A later
        // change to the preference is not seen until initView runs again.
        val language = CacheUtil.getStr("pref_language", "")
        binding?.privacyPolicyItem?.setOnClickListener {
            val title = getString(R.string.privacy_policy)
            val url = DomainUtil.getPrivacyPolicyUrl(language!!)
            IntentUtil.startWebActivity("privacy", title, url)
        }
        binding?.userAgreementItem?.setOnClickListener {
            val title = getString(R.string.user_agreement)
            val url = DomainUtil.getTermsServiceUrl(language!!)
            IntentUtil.startWebActivity("privacy", title, url)
        }

        val spannableString = SpannableStringUtils(this)
        // Builds a link span from the localized text and the Facebook page URL held by
        // AppDataInfoManager, then applies it to facebookText.
        spannableString.addBrowser(getString(R.string.facebook_leon),AppDataInfoManager.getFacebookPageUrl(), R.color.colorBlueLink)
        spannableString.setSpan(binding?.facebookText)

        binding?.privacyOptionsItem?.setOnClickListener {
            showPrivacyOptionsForm()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // Once the decor no longer fits system windows, the root view must handle the insets
            // itself. The layout must contain cl_root_about, or the non-null assertion throws.
            val view = findViewById<View>(R.id.cl_root_about)!!
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                UIUtil.addBarHeight(binding?.toolbarLayout?.toolbar, insets)
                // The bottom padding is set to the navigation bar height so content stays above
                // it. The left, right and top padding keep their current values.
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
                )
                // The insets are returned unconsumed, so child views still receive them.
                return@setOnApplyWindowInsetsListener insets
            }
        }
    }

    override fun getLayoutId(): Int  = R.layout.activity_about


}
