/*
 * Shows the user's account and VIP summary, an activity banner and a menu of navigation actions.
 * initData subscribes to the view model's loginInfo, vipInfo and bannerListData, and also to
 * LiveDataBus events that write into those same fields. Every update therefore passes through one
 * observer, which derives display fields such as signIn, tourLogin, deviceNum and vipIconVisible.
 * initView binds the view model to the layout, starts the banner load, wires every click and hides
 * the share entry when WhatsApp is absent. shareLauncher is registered as a property initializer
 * so that it already exists when the share click passes it to the view model.
 */
package com.leon.ang.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.constant.ShareButtonEnum
import com.leon.ang.databinding.FragmentMineBinding
import com.leon.ang.entity.bean.LoginBean
import com.leon.ang.entity.vo.UserLoginInfoVO
import com.leon.ang.entity.vo.UserVipInfoVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.manager.PaymentManager
import com.leon.ang.ui.AboutActivity
import com.leon.ang.ui.CenterActivity
import com.leon.ang.ui.DeviceActivity
import com.leon.ang.ui.FaqActivity
import com.leon.ang.ui.FilterActivity
import com.leon.ang.ui.LanguageActivity
import com.leon.ang.ui.LogcatActivity
import com.leon.ang.ui.LoginActivity
import com.leon.ang.ui.MainActivity
import com.leon.ang.ui.adapter.MineBannerAdapter
import com.leon.ang.ui.base.BaseStatusBarFragment
import com.leon.ang.util.AppPackageUtil
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.DialogUtils
import com.leon.ang.util.IntentUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.viewmodel.MineViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

class MineFragment : BaseStatusBarFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Stays null until initView creates it. The banner list observer reaches it through a safe
     * call, so a list that arrives before then is not handed to the adapter.
     */
    private var bannerAdapter: MineBannerAdapter? = null

    override fun getRootContainer(): View {
        return binding!!.root
    }

    override fun getViewModel(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun initData() {
        mModel?.loginInfo?.observe(this) { userLoginInfoVO -> refreshUserInfoUI(userLoginInfoVO) }
        mModel?.vipInfo?.observe(this) { userVipInfoVO -> refreshUserVipInfoUI(userVipInfoVO) }
        mModel?.bannerListData?.observe(this) { list ->
            bannerAdapter?.setDatas(list)
            // realCount is read after setDatas, so it counts the new list. For example, one item
            // hides the indicator but still shows the activity area, while zero items hide both.
            mModel?.indicatorVisible?.setValue(binding?.banner!!.realCount > 1)

            //设置活动区域展示
            mModel?.activityBannerVisible?.setValue(binding?.banner!!.realCount > 0)

        }

        LiveDataBus.with("change_language").observe(this) {
            mModel?.updateUiForLanguageChange()
        }

        // Writing loginInfo here fires the observer above, so a login or logout refreshes the UI
        // through refreshUserInfoUI like any other update. The vip event below works the same way
        // through refreshUserVipInfoUI.
        LiveDataBus.with("login_or_out", LoginBean::class.java)
            .observe(this) { loginBean ->
                mModel?.loginInfo?.setValue(loginBean.info)
            }

        LiveDataBus.with("get_vip_state", UserVipInfoVO::class.java)
            .observe(this) { userVipInfoVO ->
                mModel?.vipInfo?.setValue(userVipInfoVO)
            }

    }

    override fun initView() {

        // Lets the layout's binding expressions read the view model's LiveData fields directly.
        binding?.setViewModel(mModel)

        mModel?.loadActivityBanner()

        binding?.loginIcon?.setOnClickListener { v: View? -> startLogin() }
        binding?.loginText?.setOnClickListener { v: View? -> startLogin() }
        // Passes the negation of tourLogin. A signed-in user (tourLogin false) is signed out, and
        // a tourist is sent to LoginActivity. tourLogin must already hold a value when the button
        // is tapped.
        binding?.signInOutButton?.setOnClickListener { v: View? -> startLogin(!mModel?.tourLogin?.value!!) }
        binding?.deviceButton?.setOnClickListener { v: View? ->
            val intent = Intent(activity, DeviceActivity::class.java)
            // if_limit is true once the bound count reaches the maximum. For example, 3 bound of 3
            // gives true and 2 of 3 gives false. vipInfo must already be loaded for this to run.
            intent.putExtra("if_limit", mModel?.vipInfo?.value!!.bindDeviceNum >= mModel?.vipInfo?.value!!.bindDeviceMax)
            startActivity(intent)
        }
        binding?.filterButton?.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    activity,
                    FilterActivity::class.java
                )
            )
        }
        binding?.languageButton?.setOnClickListener { v: View? ->
            startActivity(Intent(activity, LanguageActivity::class.java))
        }
        binding?.menuLayout?.faqItem?.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    activity,
                    FaqActivity::class.java
                )
            )
        }
        binding?.menuLayout?.shareItem?.setOnClickListener {
            mModel?.clickShare(ShareButtonEnum.MENU,shareLauncher)
        }
        // 未安装WhatsApp时隐藏分享入口
        lifecycleScope.launch(Dispatchers.IO) {
            val uninstallWhatsapp = TextUtils.isEmpty(
                AppPackageUtil.getInstalledApp(
                    context,
                    arrayOf("com.whatsapp")
                )
            )
            withContext(Dispatchers.Main) {
                if (uninstallWhatsapp) {
                    binding?.menuLayout?.shareItem?.visibility = View.GONE
                    binding?.menuLayout?.shareDivider?.visibility = View.GONE
                }
            }
        }
        binding?.menuLayout?.aboutItem?.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    activity,
                    AboutActivity::class.java
                )
            )
        }
        binding?.menuLayout?.logcatItem?.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    activity,
                    LogcatActivity::class.java
                )
            )
        }
        binding?.menuLayout?.restoreItem?.setOnClickListener { v: View? -> restoreSubscription() }
        binding?.menuLayout?.facebookItem?.setOnClickListener {
            // The event is tracked before the browser is opened. Any exception from startActivity,
            // such as having no app for the URL, is only printed, so the tap does nothing visible.
            TDAnalytics.track("click_menu_facebook")
            try {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(AppDataInfoManager.facebookPageUrl))
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding?.activityCenterEntry?.setOnClickListener { v: View? -> startCenter() }
        binding?.activityCenterMore?.setOnClickListener { v: View? -> startCenter() }

        bannerAdapter = MineBannerAdapter()
        // The calls are chained with safe calls, so a missing binding skips the whole setup. The
        // lifecycle observer ties the banner's auto-flip to this fragment's lifecycle.
        binding?.banner?.addBannerLifecycleObserver(this)
            ?.setAdapter(bannerAdapter)
            ?.setLoopTime(AppDataInfoManager.bannerFlipInterval)
            ?.setIndicator(binding?.indicator, false)
            ?.start()
        // Each click forwards the item's linkType and linkUrl with the "click_mine_banner" tag.
        // The remaining arguments are fixed empty strings and -1L.
        bannerAdapter?.setOnBannerListener { data, position ->
            IntentUtil.intentDispatch(
                data.linkType,
                data.linkUrl,
                "click_mine_banner",
                activity,
                "",
                -1L,
                "",
                "",
                ""
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }


    /**
     * 刷新用户信息UI
     *
     * @param userLoginInfoVO 实体
     */
    private fun refreshUserInfoUI(userLoginInfoVO: UserLoginInfoVO?) {
        // A null value is ignored, so the previously shown state remains.
        if (userLoginInfoVO == null) {
            return
        }
        // Types 0 and 2 show the email and mark the user as not a tourist. Types 1 and 3 show "ID
        // : " plus the id and a sign-in label, and mark a tourist. Any other type changes nothing,
        // and userId is only set for 1 and 3.
        when (userLoginInfoVO.userType) {
            0 -> {
                mModel?.signIn?.setValue(userLoginInfoVO.email)
                mModel?.tourLogin?.setValue(false)
            }
            1, 3 -> {
                mModel?.userId?.setValue("ID : " + userLoginInfoVO.userId)
                mModel?.tourLogin?.setValue(true)
                mModel?.signIn?.setValue(LeonApplication.instance.getString(R.string.sign_in))

            }
            2 -> {
                mModel?.signIn?.setValue(userLoginInfoVO.email)
                mModel?.tourLogin?.setValue(false)
            }

        }
    }

    /**
     * 刷新用户Vip信息UI
     *
     * @param vipInfoVO 我的vip实体
     */
    private fun refreshUserVipInfoUI(vipInfoVO: UserVipInfoVO?) {
        if (vipInfoVO == null) {
            return
        }
        // Runs for every non-null value, before the type switch.
        mModel?.refreshExpireTime()
        // Types 0 and 4 show a fixed "1/1". Types 1, 2, 3, 5 and 6 format the bound and maximum
        // counts, so 2 and 5 give "2/5". Other types leave both fields unchanged.
        when (vipInfoVO.vipType) {
            0 -> {
                mModel?.vipIconVisible?.setValue(false)
                mModel?.deviceNum?.setValue("1/1")
            }
            1, 2, 3, 5, 6 -> {
                mModel?.vipIconVisible?.setValue(true)
                // The counts come from mModel.vipInfo, not from the parameter. When called from
                // the vipInfo observer, these are the same value.
                mModel?.deviceNum?.setValue(
                    String.format(
                        "%d/%d",
                        mModel?.vipInfo?.value?.bindDeviceNum,
                        mModel?.vipInfo?.value?.bindDeviceMax
                    )
                )
            }
            4 -> {
                mModel?.vipIconVisible?.setValue(true)
                mModel?.deviceNum?.setValue("1/1")
            }
        }
    }

    /**
     * 恢复订阅
     */
    private fun restoreSubscription() {

        val vipInfo = mModel?.vipInfo?.value
        // Only a loaded vipInfo with type 0 goes to the payment restore. A null vipInfo or any
        // other type falls through to the cached flag.
        if (vipInfo != null && vipInfo.vipType == 0) {
            PaymentManager.restoreSubscription(activity)
        } else {
            // When the cached "is_vip" flag is true, a dialog says no restore is needed. Otherwise
            // a dialog offers to go to the subscription page.
            if (CacheUtil.getBool("is_vip")) {
                DialogUtils.showSingleDialog(
                    activity,
                    getString(R.string.noneed_restore)
                )
            } else {
                DialogUtils.showSingleDialog(
                    activity, getString(R.string.please_create_new_subscription),
                    getString(R.string.go_to_subscription), object : DialogUtils.OnDialogClickListener {
                        // Casts the host to MainActivity and switches to fragment index 2, so this
                        // requires MainActivity to be the host.
                        override fun onClick() {
                            (activity as MainActivity).switchFragment(2)
                        }
                    }
                )
            }
        }
    }

    /**
     * 前往活动中心
     */
    private fun startCenter() {
        // Returns without navigating when the banner list is empty.
        if (mModel?.bannerListData?.value?.isEmpty() == true) {
            return
        }
        val intent = Intent(activity, CenterActivity::class.java)
        // CenterActivity receives the whole banner list as a Serializable extra under
        // "activity_list".
        intent.putExtra("activity_list", mModel?.bannerListData?.value as Serializable)
        startActivity(intent)
    }

    /**
     * 开始登录
     */
    private fun startLogin(isSignOut: Boolean = false) {
        // The icon and label call this without an argument. For a signed-in user (tourLogin
        // false), those taps do nothing, and only the sign-out button reaches the isSignOut
        // branch.
        if (isSignOut) {
            mModel?.signOut()
        } else {
            if (mModel?.tourLogin?.value == true) {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }

    /**
     * The androidx launcher must be registered before the fragment is created, and a property
     * initializer does that at construction. A RESULT_OK result is tracked as a share success, and
     * every other result code as a cancel.
     */
    private val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> TDAnalytics.track(if(result.resultCode == Activity.RESULT_OK) "whatsapp_share_success" else "whatsapp_share_cancel",null) }

}
