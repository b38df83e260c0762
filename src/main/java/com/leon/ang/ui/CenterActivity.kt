/*
 * Shows a list of activities that the caller passes in the intent under ACTIVITY_LIST. initView
 * puts that list into the view model's activityList LiveData, and the observer registered in
 * initData pushes each value into the CenterAdapter behind the RecyclerView. Tapping an item
 * passes its link type and URL to IntentUtil.intentDispatch with the "click_activity_center" event
 * name. On Android R and newer, the screen is edge to edge with inset padding, like the about
 * screen.
 */
package com.leon.ang.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.leon.ang.R
import com.leon.ang.databinding.ActivityCenterBinding
import com.leon.ang.entity.vo.ActivityBaseInfoVO
import com.leon.ang.ui.adapter.CenterAdapter
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.util.IntentUtil
import com.leon.ang.util.UIUtil
import com.leon.ang.viewmodel.CenterViewModel

class CenterActivity : BaseActivity<ActivityCenterBinding, CenterViewModel>() {
    private var centerAdapter: CenterAdapter? = null

    override fun getViewModel(): Class<CenterViewModel> {
        return CenterViewModel::class.java
    }

    override fun initData() {
        // The non-null assertion means a null value posted to activityList would throw here.
        mModel?.activityList?.observe(this) { activityBaseInfoVOList ->
            centerAdapter?.setData(activityBaseInfoVOList!!)
        }
    }

    override fun initView() {
        binding?.viewModel = mModel
        mModel?.toolbarTitle?.value = getString(R.string.activity_center)

        binding?.toolbarLayout?.backButton?.setOnClickListener {
            finish()
        }

        // The caller must supply a Serializable list under ACTIVITY_LIST. The cast is unchecked,
        // and a missing extra makes it fail.
        mModel?.activityList?.value =
            intent.getSerializableExtra(ACTIVITY_LIST) as List<ActivityBaseInfoVO>

        centerAdapter = CenterAdapter()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = centerAdapter

        // The anonymous listener handles one thing: forwarding a tapped item's link to the
        // dispatcher.
        centerAdapter?.setOnItemClickListener(object :
            CenterAdapter.OnItemClickListener {
            override fun selectServer(bean: ActivityBaseInfoVO?) {
                // Only the link type, link URL, event name and context depend on the tap. The
                // remaining arguments are fixed as empty strings and -1L.
                IntentUtil.intentDispatch(
                    bean?.linkType,
                    bean?.linkUrl,
                    "click_activity_center",
                    this@CenterActivity,
                    "",
                    -1L,
                    "",
                    "",
                    "",
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val view = findViewById<View>(R.id.cl_root_center)!!
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                UIUtil.addBarHeight(binding?.toolbarLayout?.toolbar, insets)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
                )
                // The insets are returned unconsumed, so child views can still apply them.
                insets
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_center
    }

    companion object {
        /**
         * Key for the intent extra that callers fill with the activity list. initView reads it.
         */
        const val ACTIVITY_LIST: String = "activity_list"
    }
}
