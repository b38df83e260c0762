/*
 * Shows the first page of the user guide and reports button taps over LiveDataBus: continue and
 * dismiss set "user_guide_close" to false and true respectively, while next sets "user_guide_next"
 * to 3 and swaps to the second step layout.
 */
package com.leon.ang.ui.fragment

import android.view.View
import com.leon.ang.R
import com.leon.ang.databinding.FragmentUserGuideFirstBinding
import com.leon.ang.ui.base.BaseFragment
import com.leon.ang.util.LiveDataBus
import com.leon.ang.viewmodel.EmptyViewModel

/**
 * 用户指引
 *
 */
class FirstUserGuideFragment : BaseFragment<FragmentUserGuideFirstBinding, EmptyViewModel>() {

    override fun getViewModel(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_guide_first
    }

    override fun initData() {
    }

    override fun initView() {
        binding?.continueButton?.setOnClickListener {
            LiveDataBus.with("user_guide_close").value = false
        }
        binding?.nextButton?.setOnClickListener {
            // setValue delivers on the calling thread right away, so observers see the step change
            // before the layouts switch.
            LiveDataBus.with("user_guide_next").value = 3
            binding?.firstStepLayout?.visibility = View.GONE
            binding?.secondStepLayout?.visibility = View.VISIBLE
        }
        binding?.dismissButton?.setOnClickListener {
            LiveDataBus.with("user_guide_close").value = true
        }
    }
}
