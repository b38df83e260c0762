/*
 * Steps the user through an old-user guide by changing LiveData fields in OldUserGuideViewModel
 * that the bound layout shows. Each next click advances indexNext and posts it on
 * "user_guide_next". The confirm and cancel views post a Boolean on "user_guide_close". initView
 * binds the view model and initData attaches the click listeners.
 */
package com.leon.ang.ui.fragment

import android.view.View

import com.leon.ang.R
import com.leon.ang.databinding.FragmentUserGuideOldBinding
import com.leon.ang.ui.base.BaseFragment
import com.leon.ang.util.LiveDataBus
import com.leon.ang.viewmodel.OldUserGuideViewModel

/**
 * 老用户引导
 */
class OldUserGuideFragment : BaseFragment<FragmentUserGuideOldBinding, OldUserGuideViewModel>() {
    /**
     * The value goes from 0 to 1 on the first next click and from 1 to 3 on the second, so the
     * posted values are 1 and then 3. Any later click adds 2 again.
     */
    private var indexNext = 0

    private fun onGuideNextAction() {
        mModel?.menuLineVisible?.value = false
        // The first click moves to page 2: topic title and message, the second hint drawable, and
        // "2/3" filled into the next_page string.
        if (indexNext == 0) {
            indexNext++
            mModel?.title?.value = getString(R.string.user_guide_old_topic)
            mModel?.content?.value = getString(R.string.user_guide_old_topic_msg)
            mModel?.nextTxt?.value = getString(R.string.next_page, "2/3")
            mModel?.hintDrawable?.value = resources.getDrawable(R.drawable.icon_user_guide_second)
            mModel?.hintSecondVisible?.value = true
            mModel?.topicVisible?.value = true
            mModel?.tabVisible?.value = false
        } else {
            indexNext += 2
            // The last page hides the next view, so the step sequence normally ends here.
            mModel?.nextVisible?.value = false
            mModel?.title?.value = getString(R.string.activity_center)
            mModel?.content?.value = getString(R.string.user_guide_old_activity)
            mModel?.topicVisible?.value = false
            mModel?.gravityVisible?.value = true
            mModel?.hintSecondVisible?.value = false
            mModel?.hintVisible?.value = false
            mModel?.hindThirdVisible?.value = true
        }
        LiveDataBus.with("user_guide_next").value = indexNext
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_guide_old
    }

    override fun getViewModel(): Class<OldUserGuideViewModel> {
        return OldUserGuideViewModel::class.java
    }

    override fun initData() {
        binding?.confirmView?.setOnClickListener { onGuideCancelClick(it) }
        binding?.nextView?.setOnClickListener { onGuideNextClick(this, it) }
        // Clicking cancelView posts true on the close channel, and clicking confirmView posts
        // false.
        binding?.cancelView?.setOnClickListener { onGuideConfirmClick(it) }
    }

    override fun initView() {
        binding?.setViewModel(mModel)
    }

    companion object {
        @JvmStatic
        fun onGuideNextClick(fragment: OldUserGuideFragment, view: View) {
            fragment.onGuideNextAction()
        }

        @JvmStatic
        fun onGuideConfirmClick(view: View) {
            LiveDataBus.with("user_guide_close").value = true
        }

        @JvmStatic
        fun onGuideCancelClick(view: View) {
            LiveDataBus.with("user_guide_close").value = false
        }
    }
}
