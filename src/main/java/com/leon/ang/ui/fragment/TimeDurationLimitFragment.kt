/*
 * Shows a time-duration limit dialog with two actions whose link types and URLs come from
 * AppDataInfoManager. contentView runs the left action and gradientTextView runs the right one,
 * and both go through toastClick. A non-reward link is opened through IntentUtil and posts false
 * on "time_duration_limit_close". The reward-ad link only tracks an analytics event and posts
 * true, so the value tells the observer which path was taken.
 */
package com.leon.ang.ui.fragment

import android.view.View

import cn.thinkingdata.analytics.TDAnalytics

import com.leon.ang.R
import com.leon.ang.databinding.FragmentTimeDurationLimitBinding
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.base.BaseFragment
import com.leon.ang.util.IntentUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.viewmodel.TimeDurationLimitViewModel

/**
 * 时长限制弹窗
 */
class TimeDurationLimitFragment :
    BaseFragment<FragmentTimeDurationLimitBinding, TimeDurationLimitViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_time_duration_limit
    }

    override fun getViewModel(): Class<TimeDurationLimitViewModel> {
        return TimeDurationLimitViewModel::class.java
    }

    override fun initData() {
        // The click handlers sit in the companion and take the fragment as a parameter, so each
        // lambda passes this fragment explicitly.
        binding?.contentView?.setOnClickListener { onLeftButtonClick(this, it) }
        binding?.gradientTextView?.setOnClickListener { onRightButtonClick(this, it) }
    }

    override fun initView() {
        binding?.setViewModel(mModel)
        // Hidden only when the left button offers a reward ad and three have already been watched
        mModel?.topVisible?.value = !(AppDataInfoManager.toastLeftButtonLinkType == 9 && AppDataInfoManager.watchBonusAdCount >= 3)
    }

    companion object {
        @JvmStatic
        fun onRightButtonClick(fragment: TimeDurationLimitFragment, view: View) {
            fragment.toastClick(
                AppDataInfoManager.toastRightButtonLinkType,
                AppDataInfoManager.toastRightButtonLinkUrl
            )
        }

        @JvmStatic
        fun onLeftButtonClick(fragment: TimeDurationLimitFragment, view: View) {
            fragment.toastClick(
                AppDataInfoManager.toastLeftButtonLinkType,
                AppDataInfoManager.toastLeftButtonLinkUrl
            )
        }
    }

    private fun toastClick(linkType: Int, toastLinkUrl: String?) {
        // Link type 9 is the reward-ad option
        if (linkType != 9) {
            // For example, a left link type of 2 is opened with event "click_limit_time_duration"
            // and source "time_duration_limit_new_subscribe", and then false is posted.
            IntentUtil.intentDispatch(
                linkType,
                toastLinkUrl,
                "click_limit_time_duration",
                activity,
                "time_duration_limit_new_subscribe",
                -1L,
                "",
                "",
                ""
            )
            LiveDataBus.with("time_duration_limit_close").value = false
        } else {
            // This branch opens nothing; the true value on the close channel is the only signal
            // that the reward option was chosen.
            TDAnalytics.track("click_limit_time_duration_reward_ad")
            LiveDataBus.with("time_duration_limit_close").value = true
        }
    }
}
