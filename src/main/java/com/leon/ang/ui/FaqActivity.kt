/*
 * Shows the FAQ list and adapts the help page's actions to the user's cached vip type. initData
 * reads the vip info from CacheUtil once and stores it in info. It then maps the vip type to the
 * bottom sentence's visibility and the live-chat background. initView wires the list and loads FAQ
 * data through the view model. It also hooks three buttons: one opens FeedbackActivity, one runs a
 * live-chat action chosen by vip type, and one renews the subscription. On API 30 and above,
 * onCreate lays the screen out edge to edge, like DeviceActivity.
 */
package com.leon.ang.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.R
import com.leon.ang.databinding.ActivityFaqBinding
import com.leon.ang.entity.vo.UserVipInfoVO
import com.leon.ang.manager.PaymentManager
import com.leon.ang.ui.adapter.FaqAdapter
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.IntentUtil
import com.leon.ang.util.ShareUtil
import com.leon.ang.util.UIUtil
import com.leon.ang.viewmodel.FaqViewModel
import org.json.JSONException
import org.json.JSONObject

class FaqActivity : BaseActivity<ActivityFaqBinding, FaqViewModel>() {

    private var faqAdapter: FaqAdapter? = null
    /**
     * Read once in initData, so handleChatClick acts on that snapshot rather than on later cache
     * changes; it stays null if nothing is cached.
     */
    private var info: UserVipInfoVO? = null

    override fun getViewModel(): Class<FaqViewModel> {
        return FaqViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_faq
    }

    override fun initData() {
        // Each emission replaces the adapter's whole FAQ list.
        mModel?.faqInfoLists?.observe(this) { data -> faqAdapter?.setData(data) }
        info = CacheUtil.getUserVipInfo()
        refreshUserVipInfo(info)
    }

    override fun initView() {
        binding?.viewModel = mModel
        mModel?.toolbarTitle?.value = getString(R.string.menu_help)
        binding?.toolbarBinding?.backButton?.setOnClickListener { finish() }
        binding?.faqList?.apply {
            faqAdapter = FaqAdapter()
            layoutManager = LinearLayoutManager(this@FaqActivity)
            adapter = faqAdapter
        }
        mModel?.getFaqData()
        binding?.upgradeText?.setOnClickListener {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }
        binding?.liveChatText?.setOnClickListener {
            handleChatClick()
        }
        binding?.bottomSentence?.setOnClickListener {
            renewSubscription()
        }
    }

    private fun renewSubscription() {
        PaymentManager.renewProduct(this, "faq_renew")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // The !! throws if the layout has no view with this id.
            val view: View = findViewById<View>(R.id.cl_root_faq)!!
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                UIUtil.addBarHeight(
                    binding?.toolbarBinding?.toolbar,
                    insets
                )
                // Only the bottom padding tracks the navigation bar; the toolbar absorbs the top
                // inset.
                view.setPadding(
                    view.paddingLeft, view.paddingTop, view.paddingRight,
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
                // The insets are returned unconsumed so child views still get them.
                insets
            }
        }
    }

    private fun handleChatClick() {
        // A null info, a null vipType or any value outside 0 and 2 to 6, such as 1, matches no
        // branch, so the click does nothing.
        when (info?.vipType) {
            // vip types 0 and 4 are sent to the subscription page instead of the chat
            0, 4 -> {
                try {
                    // The analytics event is tracked before the web page opens; a JSON failure is
                    // only printed and does not stop the navigation.
                    val properties = JSONObject()
                    properties.put("subscription_portal", "faq_new_subscribe")
                    TDAnalytics.track("click_subscription_portal", properties)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                IntentUtil.startWebActivity()
            }

            2, 3, 6 -> {
                ShareUtil.chatInWhatsApp(this, null)
            }

            // Type 5 takes the same chat action as 2, 3 and 6; the separate branch only mirrors
            // refreshUserVipInfo.
            5 -> {
                ShareUtil.chatInWhatsApp(this, null)
            }
        }
    }

    /**
     * The parameter shadows the field. If it is null or its type is unlisted, both LiveData values
     * keep whatever they already held.
     */
    private fun refreshUserVipInfo(info: UserVipInfoVO?) {
        info?.let {
            when (it.vipType) {
                0, 4 -> {
                    mModel?.bottomSentenceVisible?.value = false
                    mModel?.liveChatDrawable?.value = getDrawable(R.drawable.bg_radius_225)
                }

                // Only type 5 shows the renewal bottom sentence; for example, type 3 gets the
                // purple gradient but keeps the sentence hidden.
                5 -> {
                    mModel?.bottomSentenceVisible?.value = true
                    mModel?.liveChatDrawable?.value =
                        getDrawable(R.drawable.bg_gradient_purple_radius_225)
                }

                2, 3, 6 -> {
                    mModel?.bottomSentenceVisible?.value = false
                    mModel?.liveChatDrawable?.value =
                        getDrawable(R.drawable.bg_gradient_purple_radius_225)
                }
            }
        }
    }
}
