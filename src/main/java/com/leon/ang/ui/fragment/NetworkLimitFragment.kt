/*
 * Shows a network-limit dialog in a flow-limit or speed-limit variant, chosen by the "limitType"
 * argument that newInstance stores. initView reads that argument, fills the view model's title and
 * subtitle from AppDataInfoManager and picks the click event name. The two buttons open the
 * configured links through IntentUtil, while cancelView and the backdrop record a cancel through
 * the view model. Every one of these paths ends by setting null on the "net_limit_close" channel.
 */
package com.leon.ang.ui.fragment

import android.os.Bundle
import android.view.View

import com.leon.ang.R
import com.leon.ang.core.constant.LimitTypeEnum
import com.leon.ang.databinding.FragmentNetworkLimitBinding
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.base.BaseFragment
import com.leon.ang.util.IntentUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.viewmodel.NetViewModel

/**
 * 网络限制弹窗
 */
class NetworkLimitFragment : BaseFragment<FragmentNetworkLimitBinding, NetViewModel>() {
    /**
     * Any type other than FLOW_LIMIT, this default included, takes the speed branch in initView.
     */
    private var limitType = LimitTypeEnum.SPEED_LIMIT.type
    /**
     * Set in initView, and passed by both buttons to IntentUtil as the click event name.
     */
    private var clickType = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_network_limit
    }

    override fun getViewModel(): Class<NetViewModel> {
        return NetViewModel::class.java
    }

    override fun initData() {
    }

    override fun initView() {
        binding?.setViewModel(mModel)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so 0 replaces the default whenever
            // the bundle exists but lacks the key.
            limitType = it.getInt("limitType")
        }

        binding?.cancelView?.setOnClickListener { onLimitCancelClick(this, it) }
        // The backdrop cancels in the same way as cancelView. leftButton below runs the
        // left-link action.
        binding?.backdrop?.setOnClickListener { onLimitCloseClick(this, it) }

        if (limitType == LimitTypeEnum.FLOW_LIMIT.type) {
            clickType = "click_limit_net_flow"
            mModel?.title?.value = AppDataInfoManager.flowLimitTitle
            mModel?.subTitle?.value = AppDataInfoManager.flowLimitSubtitle
        } else {
            clickType = "click_limit_net_speed"
            mModel?.title?.value = AppDataInfoManager.speedLimitTitle
            mModel?.subTitle?.value = AppDataInfoManager.speedLimitSubtitle
        }

        binding?.rightButton?.setOnClickListener { onRightButtonClick(this, it) }
        binding?.leftButton?.setOnClickListener { onLeftButtonClick(this, it) }
    }

    /**
     * Stores the enum's type int under "limitType", the key that initView of the new fragment
     * reads back.
     */
    fun newInstance(limitType: LimitTypeEnum): NetworkLimitFragment {
        val fragment = NetworkLimitFragment()
        val args = Bundle()
        args.putInt("limitType", limitType.type)
        fragment.arguments = args
        return fragment
    }

    private fun onLimitCancelAction() {
        // The shown variant's type goes to cancelTrack, and then null is set as the close signal.
        mModel?.cancelTrack(limitType)
        LiveDataBus.with("net_limit_close").value = null
    }

    companion object {
        @JvmStatic
        fun onLimitCancelClick(fragment: NetworkLimitFragment, view: View) {
            fragment.onLimitCancelAction()
        }

        @JvmStatic
        fun onRightButtonClick(fragment: NetworkLimitFragment, view: View) {
            fragment.toastClick(
                AppDataInfoManager.toastRightButtonLinkType,
                AppDataInfoManager.toastRightButtonLinkUrl,
                fragment.clickType
            )
        }

        @JvmStatic
        fun onLeftButtonClick(fragment: NetworkLimitFragment, view: View) {
            fragment.toastClick(
                AppDataInfoManager.toastLeftButtonLinkType,
                AppDataInfoManager.toastLeftButtonLinkUrl,
                fragment.clickType
            )
        }

        @JvmStatic
        fun onLimitCloseClick(fragment: NetworkLimitFragment, view: View) {
            fragment.onLimitCancelAction()
        }
    }

    private fun toastClick(linkType: Int, toastLinkUrl: String?, clickType: String) {
        // The subscription source name follows the variant: SPEED_LIMIT maps to
        // "speed_limit_new_subscribe", and every other type maps to "flow_limit_new_subscribe".
        val subName = if (limitType == LimitTypeEnum.SPEED_LIMIT.type) {
            "speed_limit_new_subscribe"
        } else {
            "flow_limit_new_subscribe"
        }
        IntentUtil.intentDispatch(
            linkType,
            toastLinkUrl,
            clickType,
            activity,
            subName,
            -1L,
            "",
            "",
            ""
        )

        // The dialog closes after the dispatch, whichever of the two links was opened.
        LiveDataBus.with("net_limit_close").value = null
    }
}
