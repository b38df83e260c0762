/*
 * Lists apps from FilterViewModel and lets the user pick a per-app set, kept under the key
 * pref_per_app_direct_set. In initView, the stored set is read through CacheUtil and passed to
 * getAppInfo. The same set is handed to the adapter with every list that appListData emits. Search
 * text goes to searchApp after each edit. On pause, the adapter's getDirectList result is written
 * back to the default SharedPreferences under the same key.
 */
package com.leon.ang.ui

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.leon.ang.R
import com.leon.ang.databinding.ActivityFilterBinding
import com.leon.ang.ui.adapter.FilterAdapter
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.UIUtil
import com.leon.ang.viewmodel.FilterViewModel

class FilterActivity : BaseActivity<ActivityFilterBinding, FilterViewModel>() {
    /**
     * Assigned in initView and used only in onPause to store the selection.
     */
    private var defaultSharedPreferences: SharedPreferences? = null
    /**
     * Read once in initView; the same reference goes to getAppInfo and to every setData call, so
     * later list emissions are marked against the set loaded at start.
     */
    private var directApps: Set<String>? = null
    private var filterAdapter: FilterAdapter? = null

    override fun getLayoutId(): Int =
        R.layout.activity_filter

    override fun getViewModel(): Class<FilterViewModel> =
        FilterViewModel::class.java

    override fun initData() {
        mModel?.appListData?.observe(this){ l ->
            mModel?.waitingBarVisible?.value = false
            // The safe call skips an emission that arrives while filterAdapter is still null.
            filterAdapter?.setData(l, directApps)
        }
    }

    override fun initView() {
        binding?.viewModel = mModel
        mModel?.toolbarTitle?.value = getString(R.string.menu_filter)
        binding?.toolbarBinding?.backButton?.setOnClickListener { finish() }
        mModel?.startListenPreferenceChange()
        defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        binding?.searchEdit?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so each keystroke starts a search with the full current
                // text.
                mModel?.searchApp(s.toString())
            }
        })
        // Created and attached before getAppInfo is called, so a result delivered to the initData
        // observer has an adapter to fill.
        filterAdapter = FilterAdapter()
        binding?.list?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = filterAdapter
        }
        directApps = CacheUtil.getStringSet("pref_per_app_direct_set")
        mModel?.getAppInfo(directApps)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val root = findViewById<View>(R.id.cl_root_filter)!!
            // Extend the toolbar under the status bar and pad the bottom for the navigation bar
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                UIUtil.addBarHeight(binding?.toolbarBinding?.toolbar, insets)
                root.setPadding(
                    root.paddingLeft, root.paddingTop, root.paddingRight,
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
                insets
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Nothing is saved if the adapter was never created or the preferences were never
        // obtained. apply writes asynchronously and does not report failure.
        if (filterAdapter != null) {
            defaultSharedPreferences
                ?.edit()
                ?.putStringSet("pref_per_app_direct_set", filterAdapter?.getDirectList())
                ?.apply()
        }
    }
}
