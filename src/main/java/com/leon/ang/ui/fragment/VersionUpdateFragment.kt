/*
 * Shows an app update prompt built from an AppVersionConfigVO stored in the arguments under
 * "info". The release notes fill a list with one line per row. The update button opens the Play
 * Store listing for com.leon.ang. The close control posts update_close on LiveDataBus, and another
 * observer does the dismissing. Both taps are logged as analytics events. newInstance puts the
 * config into the arguments bundle that initView later reads.
 */
package com.leon.ang.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.TDAnalytics
import com.leon.ang.R
import com.leon.ang.databinding.FragmentVersionUpdateBinding
import com.leon.ang.entity.vo.AppVersionConfigVO
import com.leon.ang.ui.adapter.UpdateContentViewAdapter
import com.leon.ang.ui.base.BaseFragment
import com.leon.ang.util.AppPackageUtil
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.viewmodel.EmptyViewModel

class VersionUpdateFragment :
    BaseFragment<FragmentVersionUpdateBinding, EmptyViewModel>() {

    private var info: AppVersionConfigVO? = null

    override fun initView() {
        info = arguments?.getSerializable("info") as AppVersionConfigVO?
        if (info?.forceUpdate == 1) {
            binding?.titleView?.visibility = View.GONE
        }
        binding?.titleView?.setOnClickListener {
            // Stores this version as the last one alerted before the close is posted.
            CacheUtil.set("last_alert_update_version", info?.version!!.toInt())
            TDAnalytics.track("versoin_update_close_window")
            LiveDataBus.with("update_close").postValue(null)
        }
        binding?.contentList?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Splitting "a\nb\n" gives ["a","b",""], and dropping trailing empty items leaves two
            // rows. A null desc passes null to the adapter.
            val list = info?.desc?.split(Regex("\n"))?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()
            recyclerView.adapter = UpdateContentViewAdapter(list)
        }
        binding?.updateTextView?.setOnClickListener {
            TDAnalytics.track("version_update_download_start")
            AppPackageUtil.startGooglePlay(context, "com.leon.ang")
        }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_version_update
    }

    override fun getViewModel(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    fun newInstance(info: AppVersionConfigVO): VersionUpdateFragment {
        val args = Bundle()
        args.putSerializable("info", info)
        val fragment = VersionUpdateFragment()
        fragment.arguments = args
        return fragment
    }
}
