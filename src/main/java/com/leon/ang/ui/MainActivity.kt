/*
 * Hosts the four bottom-tab pages and an overlay area for one-off screens such as the
 * opening-screen ad, the version update, usage limits and feedback. Tab pages share one container
 * and are shown or hidden rather than replaced, and currentFragment tracks the visible one.
 * Overlays go into the separate flContent container and are tracked by contentFragment, so a later
 * close event removes that one. initView starts the ViewModel loads, and the LiveData results
 * drive the overlays (ad first, otherwise the update dialog) and the tab bubble. Close and
 * navigation events arrive by name through LiveDataBus and are wired in initData.
 */
package com.leon.ang.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.core.constant.BroadcastMsgConstants
import com.leon.ang.core.constant.LimitTypeEnum
import com.leon.ang.databinding.ActivityMainBinding
import com.leon.ang.entity.vo.ButtonColumnVO
import com.leon.ang.manager.PaymentManager
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.ui.base.BaseFragment
import com.leon.ang.ui.fragment.ConnectFeedBackFragment
import com.leon.ang.ui.fragment.HomeFragment
import com.leon.ang.ui.fragment.MineFragment
import com.leon.ang.ui.fragment.NetworkLimitFragment
import com.leon.ang.ui.fragment.OpenScreenFragment
import com.leon.ang.ui.fragment.TimeDurationLimitFragment
import com.leon.ang.ui.fragment.TopicFragment
import com.leon.ang.ui.fragment.VersionUpdateFragment
import com.leon.ang.ui.fragment.VipFragment
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.DeviceUtil
import com.leon.ang.util.IntentUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.LoginUtil
import com.leon.ang.util.MessageUtil
import com.leon.ang.util.PermissionUtil
import com.leon.ang.util.SettingsUtil
import com.leon.ang.util.TDAnalyticsUtil
import com.leon.ang.util.Utils
import com.leon.ang.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 应用主界面 Activity
 * 
 * 功能说明：
 * - 管理底部导航栏和 4 个主要 Fragment（Home、Topic、Vip、Mine）
 * - 处理应用启动流程（权限检查、版本更新、开屏广告等）
 * - 管理各种 UI 状态（底部导航、弹窗、气泡等）
 * - 处理支付流程和深度链接
 * - 管理用户反馈和版本更新提示
 * 
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Every show method overwrites this before calling replaceFragment, so only the most recent
     * overlay is remembered, and that is the one the close handlers remove.
     */
    private var contentFragment: Fragment? = null // 当前显示在 content 区域的 Fragment
    /**
     * The order fixes the tab indices: 0 Home, 1 Topic, 2 Vip, 3 Mine. These match the INDEX_
     * constants, the "tab_$i" tags and the child order of rgTab that switchFragment relies on. The
     * list is mutable so that instances restored by the FragmentManager can replace the freshly
     * built ones.
     */
    private val fragments: MutableList<BaseFragment<*, *>> = listOf(
        HomeFragment(),
        TopicFragment().apply { arguments = bundleOf(IntentUtil.INTENT_LINK_TYPE to IntentUtil.INTENT_TYPE_FORUM) },
        VipFragment(),
        MineFragment()
    ).toMutableList()
    /**
     * onBackPressed, onRestart and doPayment compare this against entries of fragments to pick a
     * page-specific call, so it must always reference an element of that list.
     */
    var currentFragment: Fragment = fragments[0] // 当前显示的 Fragment
    private var countDownTimer: CountDownTimer? = null // 底部气泡自动隐藏倒计时
    /**
     * Only showOpenScreen sets this, after it has actually placed the overlay. The
     * open_screen_close handler checks it.
     */
    private var openScreenDisplayed = false // 标记开屏广告是否已经显示过

    /**
     * 获取 ViewModel 类型
     */
    override fun getViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    /**
     * 获取布局资源 ID
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * 系统 Insets 变化监听器
     * 用于处理底部导航栏区域的 Insets，确保 UI 不会被导航栏遮挡
     */
    private val onApplyWindowInsetsListener = OnApplyWindowInsetsListener { v, insets ->
        v.setPadding(
            v.paddingLeft,
            v.paddingTop,
            v.paddingRight,
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        )
        // Returns the insets unchanged. The only effect is bottom padding equal to the
        // navigation-bar height, for example 48 px of bar gives 48 px of padding.
        insets
    }

    /**
     * 开屏广告信息观察者
     * 当开屏广告数据获取成功后，显示开屏广告界面
     */
    private val onOpenScreenReadyListener = Observer<List<*>?> { adList ->
        // 成功获取到开屏广告数据，加载并展示开屏广告
        if (!adList.isNullOrEmpty()) {
            // showOpenScreen reads openScreenInfo.value again, which here is the same non-empty
            // list this observer just received.
            showOpenScreen()
        } else {
            // 没有开屏广告数据时，监听版本更新信息并显示更新弹窗
            mModel?.appVersionInfo?.observe(this@MainActivity) { appVersionConfigVO ->
                if (appVersionConfigVO != null) {
                    // The update dialog comes from this path only when the ad list is null or
                    // empty. Each non-null version value places a new overlay over whatever
                    // contentFragment held.
                    showUpdate()
                }
            }
        }
    }

    /**
     * 底部气泡数据观察者
     * 当底部气泡数据加载完成后，显示气泡提示
     */
    private val onButtonColumnObserver = Observer<ButtonColumnVO?> { data ->
        // 成功获取到底部气泡数据，展示底部气泡
        showTabBubble(data!!)
    }

    /**
     * 初始化数据和观察者
     * 在 Activity 初始化视图时调用，设置所有 LiveData 观察者和事件监听器
     */
    override fun initData() {
        // 监听底部气泡数据，数据加载完成后显示气泡
        mModel?.buttonColumnData?.observe(this, onButtonColumnObserver)

        // 监听开屏广告数据，数据加载完成后显示开屏广告
        mModel?.openScreenInfo?.observe(this, onOpenScreenReadyListener)

        //用户引导弹窗关闭回调
        LiveDataBus
            .with("user_guide_close", Boolean::class.java).observe(this) {
                // The guide overlay is removed first, and only then does version info start being
                // observed, so the update dialog cannot appear while the guide is up.
                removeFragment(binding?.flContent, contentFragment)
                // 引导关闭后，监听版本更新信息，有更新时显示更新弹窗
                mModel?.appVersionInfo?.observe(this) { appVersionConfigVO ->
                    if (appVersionConfigVO != null) {//有更新
                        showUpdate()
                    }
                }
            }

        //开屏弹窗关闭回调
        LiveDataBus
            .with("open_screen_close", Boolean::class.java).observe(this) {
                removeFragment(binding?.flContent, contentFragment)
                // A true payload returns to Home. switchFragment(0) also checks the Home radio
                // button, so the bar and the visible page stay in step.
                if (it) {
                    // 关闭开屏广告后，同时更新底部导航的选中按钮为首页
                    switchFragment(0)
                }
                // 检查是否已经显示过开屏广告，避免重复显示
                if (!openScreenDisplayed) {
                    // openScreenDisplayed becomes true on the first successful show. The ad is
                    // re-attempted here only while it has never been placed, and showOpenScreen
                    // still returns early on an empty list.
                    showOpenScreen()
                }
            }

        //网络流量限制关闭回调
        LiveDataBus
            .with("net_limit_close").observe(this, onFragmentCloseEvent)

        //使用时长限制关闭回调
        LiveDataBus
            .with("time_duration_limit_close").observe(this, onFragmentCloseEvent)

        //连接反馈关闭回调
        LiveDataBus
            .with("connect_feed_back_close", Boolean::class.java).observe(this) {
                removeFragment(binding?.flContent, contentFragment)
                if (it) {
                    // 反馈通过，显示提示并渐隐
                    mModel?.feedbackPass?.value = true
                    dismissFeedbackPass()
                }
            }

        //更新弹窗关闭回调
        LiveDataBus
            .with("update_close", String::class.java).observe(this) {
                removeFragment(binding?.flContent, contentFragment)
            }

        //用户引导-下一步
        LiveDataBus
            .with("user_guide_next", Int::class.java).observe(this) {
                // The payload must be 0–3 because switchFragment indexes both fragments and the
                // children of rgTab with it.
                switchFragment(it!!)
            }

        //切换App语言
        LiveDataBus
            .with("change_language").observe(this) {
                // The ViewModel texts are refreshed and the locale is applied before
                // changeLanguage runs, and only afterwards is the service told by message.
                mModel?.updateUiForLanguageChange()
                Utils.setSystemLocale(LeonApplication.getInstance())
                changeLanguage()
                // 向服务发送语言变化通知
                MessageUtil.sendMsg2Service(LeonApplication.getInstance(), BroadcastMsgConstants.MSG_CHANGE_LANGUAGE, "")
            }

        //反馈页面-打开反馈
        LiveDataBus
            .with("open_feedback").observe(this) {
                showFeedBack()
            }

        //底部Tab导航显示/隐藏
        LiveDataBus
            .with("dismiss_tab_navigation", Boolean::class.java)
            .observe(this) {
                // true slides the bar in and false slides it out. See showNavigation for the order
                // of the flag changes.
                showNavigation(it!!)
            }

        //原生广告关闭回调
        LiveDataBus
            .with("native_ad_close").observe(this, onFragmentCloseEvent)
    }

    /**
     * 初始化视图和业务逻辑
     * 包括：权限检查、预加载数据、初始化底部导航、加载默认 Fragment 等
     */
    override fun initView() {
        //统计APP打开次数
        CacheUtil.set("open_app_num", CacheUtil.getInt("open_app_num", 0) + 1)
        //动态权限申请
        PermissionUtil.checkAndRequestPermissions(this)
        //统计新用户APP激活次数
        CacheUtil.set(
            "new_user_start_time",
            CacheUtil.getInt("new_user_start_time", 0) + 1
        )

        //绑定 ViewModel
        binding?.viewModel = mModel
        //初始化底部导航栏
        initDefaultFragment()
        //处理深度链接
        initScheme()

        //预加载谷歌支付信息、开屏广告数据、分享内容、底部栏配置，并检查更新
        mModel?.loadGooglePayData()
        // The result arrives through openScreenInfo, which the observer set up in initData
        // handles.
        mModel?.getOpenScreenData()
        mModel?.loadShareContentData()
        mModel?.loadTabBottomColumn()
        // The result lands in appVersionInfo, but that LiveData is observed only once the ad list
        // turns out empty or the user guide closes.
        mModel?.checkUpdate()

        // Example: tapping rb_vip gives index 2. That index is sent as tabName, the Vip page is
        // shown, the bar slides back in, and if the bubble points at tab 2 it fades out. Any
        // unknown id maps to Home.
        binding?.rgTab?.setOnCheckedChangeListener { _: RadioGroup?, checkId: Int ->
            // Map checkId to 0–3: Home, Topic, VIP, Mine
            val index = when (checkId) { R.id.rb_vip -> 2; R.id.rb_topic -> 1; R.id.rb_mine -> 3; else -> 0 }
            val jsonObject = JSONObject()
            jsonObject.put("tabName", index)
            TDAnalytics.track("click_tab", jsonObject)

            switchFragment(index)
            // On Topic the bar is left in its current state. Every other tab forces it back into
            // view.
            if (index != 1) {
                showNavigation(true)
            }

            // 点击对应导航按钮，如果控件已经展示，则关闭
            val buttonColumnVO = mModel?.buttonColumnData?.value
            // A tap on the tab the bubble points to counts as acknowledging it, so the bubble is
            // dismissed early and its timer cancelled.
            if (buttonColumnVO != null && index == buttonColumnVO.index) {
                dismissTabPop()
            }
        } //导航栏切换

        //上报首次启动
        mModel?.uploadFirstStart()
    }

    /**
     * 初始化默认 Fragment
     * 将 4 个主要 Fragment 添加到容器中，并默认显示第一个（Home）
     */
    private fun initDefaultFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        val containerId = binding?.flContainer?.id
        for (i in fragments.indices) {
            // After recreation the FragmentManager already holds fragments tagged tab_i. Reusing
            // them avoids adding duplicates and keeps the list pointing at attached instances.
            val restored = supportFragmentManager.findFragmentByTag("tab_$i") as? BaseFragment<*, *>
            if (restored != null) fragments[i] = restored else transaction.add(containerId!!, fragments[i], "tab_$i")
        }
        // Home is always made current here, even when a different tab was visible before
        // recreation.
        currentFragment = fragments[0]

        transaction.show(currentFragment)
        transaction.hide(fragments[1])
        transaction.hide(fragments[2])
        transaction.hide(fragments[3])

        // commitAllowingStateLoss does not throw if the state has already been saved. The
        // transaction runs asynchronously.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 处理返回键
     * 如果当前在 Topic 页面，先处理预览关闭；否则退到后台
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Topic gets first say through closePreviewOrApp. From any other tab the home-screen
        // intent below moves the user to the launcher instead.
        if (currentFragment == fragments[1]) {
            (currentFragment as TopicFragment).closePreviewOrApp()
        } else {
            // An ACTION_MAIN intent with CATEGORY_HOME and NEW_TASK opens the launcher, leaving
            // this task in the background.
            val home = Intent(Intent.ACTION_MAIN)
            home.addCategory(Intent.CATEGORY_HOME)
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(home)
        }
    }

    /**
     * 处理深度链接（Deep Link）
     * 先完成设备 Token、参数配置、自动登录与数据统计初始化，再解析 URL 参数打开对应的页面
     */
    private fun initScheme() {
        val uri = intent.data
        val linkUrl = uri?.getQueryParameter("linkUrl")
        Log.i(TAG, "schemeLinkUrl-->$linkUrl")
        // Without a linkUrl query parameter nothing below runs, including the token, config and
        // login steps.
        if (linkUrl == null) return
        // Device token lookup, config load, auto-login and analytics setup run in sequence on the
        // IO dispatcher. Each step uses the token from the first.
        lifecycleScope.launch(Dispatchers.IO) {
            val deviceToken = DeviceUtil.getDeviceToken(LeonApplication.getInstance())
            SettingsUtil.loadParamsConfig(LeonApplication.getInstance(), deviceToken)
            LoginUtil.autoLogin(false, deviceToken)
            TDAnalyticsUtil.initTDSDK(LeonApplication.getInstance(), deviceToken)
            val target = uri?.getQueryParameter("schemeTarget")
            Log.i(TAG, "schemeTarget-->$target")
            // A missing or empty schemeTarget still leaves the initialisation above done but opens
            // no page.
            if (target == null || target.isEmpty()) return@launch
            // Fragment transactions and the setUrl calls must run on the main thread.
            withContext(Dispatchers.Main) {
                // "vip" and "topic" switch tabs and hand the URL to the page, "banner" opens a web
                // screen, and any other value is ignored.
                when (target) {
                    "vip" -> {
                        // switchFragment updates currentFragment synchronously, so the cast on the
                        // next line sees the Vip instance even before the transaction commits.
                        switchFragment(2)
                        (currentFragment as VipFragment).setUrl(linkUrl)
                    }

                    "topic" -> {
                        switchFragment(1)
                        (currentFragment as TopicFragment).setUrl(linkUrl)
                    }

                    "banner" -> IntentUtil.startWebActivity(target, url = linkUrl)
                }
            }
        }
    }

    /**
     * 显示反馈 Fragment
     * 移除当前 Fragment 并显示反馈 Fragment
     */
    private fun showFeedBack() {
        // Like the other overlay show methods, this replaces whatever overlay was in flContent.
        // The connect_feed_back_close event removes it.
        contentFragment = ConnectFeedBackFragment()
        replaceFragment(binding?.flContent, contentFragment)
    }

    /**
     * 隐藏底部导航栏
     */
    private fun hideNavigation() {
        mModel?.navigationVisible?.value = false
    }

    /**
     * 切换底部导航栏的显示/隐藏状态
     * @param show true 表示显示，false 表示隐藏
     */
    private fun showNavigation(show: Boolean) {
        // Showing sets the visible flag first, slides the bar to 0 over 200 ms, and only then
        // shows the divider line. Hiding reverses the order: divider off, slide down, then visible
        // flag off.
        if (show) {
            mModel?.navigationVisible?.value = true
            val val_navY = 0f // 底部位移
            val val_time = 200L // 动画时间 单位：毫秒
            binding?.rgTab
                ?.animate()
                ?.translationY(val_navY)
                ?.setDuration(val_time)
                ?.withEndAction {
                    showLine()
                }
                ?.start()
        } else {
            mModel?.lineVisible?.value = false
            // Sliding down by the bar's own height moves it fully off-screen. For example, a 150
            // px bar gets translationY 150. A null binding falls back to 0.
            val val_lineY = binding?.rgTab?.height?.toFloat() ?: 0f // 底部位移
            val val_time = 200L // 动画时间 单位：毫秒
            binding?.rgTab
                ?.animate()
                ?.translationY(val_lineY)
                ?.setDuration(val_time)
                ?.withEndAction {
                    hideNavigation()
                }
                ?.start()
        }
    }

    /**
     * 显示分割线
     */
    private fun showLine() {
        mModel?.lineVisible?.value = true // 显示view_line
    }

    fun showNetLimitFragment(limitType: LimitTypeEnum) {
        // The limit type is passed to the new overlay, which is removed again by the
        // net_limit_close event.
        contentFragment = NetworkLimitFragment().newInstance(limitType)
        replaceFragment(binding?.flContent, contentFragment)
    }

    fun showTimeDurationLimitFragment() {
        // Removed by the time_duration_limit_close event through onFragmentCloseEvent.
        contentFragment = TimeDurationLimitFragment()
        replaceFragment(binding?.flContent, contentFragment)
    }

    /**
     * 切换底部导航栏到指定的 Fragment
     * @param selectIndex 要切换到的 Fragment 索引（0-3）
     */
    fun switchFragment(selectIndex: Int) {
        // If selectIndex is already current, the same fragment is hidden and shown in one
        // transaction, leaving it visible.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(currentFragment)
        transaction.show(fragments[selectIndex])
        transaction.commitAllowingStateLoss()
        // currentFragment is set before the asynchronous commit runs, so callers can cast it
        // straight away.
        currentFragment = fragments[selectIndex]
        (binding?.rgTab?.get(selectIndex) as RadioButton?)!!.isChecked = true
    }

    /**
     * 常量定义
     */
    companion object {
        /**
         * Tag used for the deep-link log lines.
         */
        const val TAG: String = "MainActivity"

        //底部导航栏下标
        const val INDEX_HOME = 0
        /**
         * These values match the positions in fragments and the child order of rgTab.
         */
        const val INDEX_TOPIC = 1
        const val INDEX_VIP = 2
        const val INDEX_MINE = 3

        //底部提示条-显示总时长
        const val TOTAL_TIME = 5000L

        //底部提示条-渐变及时间
        const val ANIMATOR_ALPHA_TIME = 1000L

        //feedback通过提示渐变时间
        const val ANIMATOR_ALPHA_TIME_PASS_FEEDBACK = 2000L
    }

    /**
     * Activity 重新启动时通知当前显示的 Fragment
     */
    override fun onRestart() {
        // Home is told through its own onRestart. On Topic only the loading indicator is turned
        // off, and other tabs get nothing.
        super.onRestart()
        if (fragments[0] == currentFragment) {
            (currentFragment as HomeFragment).onRestart()
        } else if (fragments[1] == currentFragment) {
            (currentFragment as TopicFragment).setLoadingVisible(
                false
            )
        }
    }

    /**
     * 活动创建时的回调
     * Android 11 及以上处理窗口与底部导航栏的 Insets
     * @param savedInstanceState Bundle 参数，包含保存的实例状态
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 30 the window draws behind the system bars, and the listener pads cl_root_main
        // by the navigation-bar height. Below API 30 neither step is taken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // 设置底部导航栏的 Insets 监听器，确保 UI 不被导航栏遮挡
            val mainLayout = findViewById<View>(R.id.cl_root_main)!!
            ViewCompat.setOnApplyWindowInsetsListener(mainLayout, onApplyWindowInsetsListener)
        }
    }

    /**
     * 处理支付流程
     * 根据当前 Fragment 执行不同的支付操作
     * - Vip 页面：重试支付或升级
     * - Mine 页面：续订产品
     */
    fun doPayment() {
        // Identity checks pick the action. On Home or Topic the call does nothing.
        val currFragment: Fragment = this.currentFragment
        if (currFragment === fragments[2]) {
            (currFragment as VipFragment).retryPaymentOrUpgrade()
        } else if (currFragment === fragments[3]) {
            PaymentManager.renewProduct(this, "main_bottom_renew")
        }
    }

    /**
     * Fragment 关闭事件处理（通用）
     * 支持多种关闭事件：网络流量限制、使用时长限制、原生广告关闭
     * 移除当前的 contentFragment
     */
    private val onFragmentCloseEvent = Observer<Any?> {
        // Shared by the network-limit, time-limit and native-ad close events. Each removes
        // whatever contentFragment currently holds.
        removeFragment(binding?.flContent, contentFragment)

    }

    /**
     * 显示应用更新对话框
     * 使用 ViewModel 中的版本更新信息显示 VersionUpdateFragment
     */
    private fun showUpdate() {
        // Callers reach this only after observing a non-null appVersionInfo, which the non-null
        // assertion on the next line depends on.
        TDAnalytics.track("version_update_alert")
        contentFragment = VersionUpdateFragment().newInstance(mModel?.appVersionInfo?.value!!)
        replaceFragment(binding?.flContent, contentFragment)
    }

    /**
     * 显示开屏广告界面
     * 从 ViewModel 中获取开屏广告信息，显示 OpenScreenFragment
     * 标记开屏广告已显示，防止重复展示
     */
    private fun showOpenScreen() {
        // The current LiveData value is read rather than taking a parameter, so both callers see
        // the latest list.
        val openScreenInfoList = mModel?.openScreenInfo?.value
        
        // 数据为空时不显示
        if (openScreenInfoList.isNullOrEmpty()) {
            return
        }

        contentFragment = OpenScreenFragment().newInstance(openScreenInfoList)
        replaceFragment(binding?.flContent, contentFragment)
        // The flag is set only after an overlay is actually placed, so an empty list leaves the ad
        // eligible for a later attempt.
        openScreenDisplayed = true
    }

    /**
     * 显示底部导航栏气泡提示
     * 根据气泡数据展示一个活动弹窗，并在 5 秒后自动消失
     * @param buttonColumnVO 包含气泡展示的索引和文本信息
     */
    private fun showTabBubble(buttonColumnVO: ButtonColumnVO) {
        // 调整气泡布局位置，根据 Tab 索引将气泡链接到对应的位置
        binding?.clRootMain?.let { constraint ->
            val set = ConstraintSet()
            set.clone(constraint) // 创建布局参数副本用于动态修改
            // Example: index 0 aligns the bubble's left edge with the bar and puts its pointer at
            // half the Home button width, so a 200 px button gives 100. Indices 1 and 2 centre the
            // bubble on a divider line. Any other index leaves the constraints unchanged, but the
            // bubble is still shown.
            when (buttonColumnVO.index) {
                0 -> { // 左边第一个 tab
                    set.connect(R.id.bubble_layout, ConstraintSet.LEFT, R.id.rg_tab, ConstraintSet.LEFT)
                    binding?.layoutTabBubble?.bubbleLayout?.setDatumPointX(
                        (binding?.rbHome!!.width / 2)
                    )
                }

                1 -> // 中间第二个 tab
                    set.centerHorizontally(R.id.bubble_layout, R.id.view_line_2)
                2 -> // 中间第三个 tab
                    set.centerHorizontally(R.id.bubble_layout, R.id.view_line_3)
                3 -> { // 右边第四个 tab
                    set.connect(R.id.bubble_layout, ConstraintSet.RIGHT, R.id.rg_tab, ConstraintSet.RIGHT)
                    binding?.layoutTabBubble?.bubbleLayout?.setDatumPointX(
                        (binding?.rbHome!!.width / 2),
                        3
                    )
                }
            }
            // The cloned set is applied back, so the position changes without rebuilding the
            // layout.
            set.applyTo(constraint) // 应用新的布局参数
        }
        // Visibility goes up before the timer starts, so the fade in dismissTabPop always starts
        // from a shown bubble.
        mModel?.tabBubbleVisible?.value = true //气泡展示
        startTimer() // 5 秒自动消失计时器
    }

    /**
     * 隐藏底部导航栏气泡提示弹窗
     * 使用淡出动画，动画结束后移除动画
     */
    private fun dismissTabPop() {
        // Cancelling stops a pending timer from fading the bubble a second time after a tap has
        // already dismissed it.
        if (countDownTimer != null) {
            countDownTimer!!.cancel() //重置倒计时
        }
        // 构建淡出动画，降低气泡透明度到 0（完全透明）
        val ftAnimator = ObjectAnimator.ofFloat(binding?.layoutTabBubble?.bubbleLayout, "alpha", 1f, 0f)
        // Fades from alpha 1 to 0 over 1000 ms. Visibility is cleared only when the fade ends.
        ftAnimator.duration = ANIMATOR_ALPHA_TIME
        ftAnimator.addListener(object : AnimatorListenerAdapter() {
            /**
             * 动画结束时的回调
             * 设置气泡不可见，清除动画
             */
            override fun onAnimationEnd(animation: Animator) {
                // Once the fade ends the bubble is marked hidden, and its leftover alpha no longer
                // matters to what is shown.
                mModel?.tabBubbleVisible?.value = false
                binding?.layoutTabBubble?.bubbleLayout?.clearAnimation()
            }
        })
        ftAnimator.start()
    }

    /**
     * 隐藏反馈通过提示
     * 使用淡出动画，动画结束后设置提示不可见并清除动画
     */
    private fun dismissFeedbackPass() {
        // Fades the pass notice from 1 to 0 over 2000 ms, and only then lowers feedbackPass.
        val fadeAnimator = ObjectAnimator.ofFloat(binding?.layoutFeedbackPass, "alpha", 1f, 0f)
        fadeAnimator.duration = ANIMATOR_ALPHA_TIME_PASS_FEEDBACK
        fadeAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mModel?.feedbackPass?.value = false
                binding?.layoutFeedbackPass?.clearAnimation()
            }
        })
        fadeAnimator.start()
    }

    /**
     * 启动底部气泡提示的自动消失计时器
     * 5 秒后自动调用 dismissTabPop() 隐藏气泡
     */
    private fun startTimer() {
        // 创建 5 秒的倒计时，间隔为 1 秒
        countDownTimer = object : CountDownTimer(
            TOTAL_TIME,  // 总时间 5000 毫秒 = 5 秒
            1000  // 间隔 1000 毫秒 = 1 秒（无需使用 onTick()）
        ) {
            // Ticks arrive every 1000 ms but do nothing. Only onFinish matters.
            override fun onTick(millisUntilFinished: Long) {
                // 倒计时期间的回调（本例未使用）
            }

            // Runs once after 5000 ms, unless dismissTabPop has already cancelled this timer.
            override fun onFinish() {
                // 倒计时完成，隐藏气泡提示
                dismissTabPop()
            }
        }
        // Each call stores the new timer in countDownTimer, which is the instance dismissTabPop
        // cancels.
        countDownTimer?.start() // 启动倒计时器
    }

}
