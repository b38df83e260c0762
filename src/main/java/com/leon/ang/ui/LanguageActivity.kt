/*
 * Shows a list of languages from LanguageViewModel. Tapping a row calls selectLanguage with its
 * position, then redraws the list. When the view model's changeLanguage LiveData emits, the value
 * is posted on the LiveDataBus channel change_language and the activity finishes. Other screens
 * therefore learn of the choice only through that channel. On Android R and later, a status bar
 * spacer and bottom padding replace system window fitting.
 */
package com.leon.ang.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.leon.ang.R
import com.leon.ang.databinding.ActivityLanguageBinding
import com.leon.ang.ui.adapter.LanguageAdapter
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.util.LiveDataBus
import com.leon.ang.viewmodel.LanguageViewModel

class LanguageActivity : BaseActivity<ActivityLanguageBinding, LanguageViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.activity_language

    /**
     * Set in initView; the languageData observer reaches it through a safe call, so data arriving
     * before it exists is dropped.
     */
    private var languageAdapter: LanguageAdapter? = null

    override fun getViewModel(): Class<LanguageViewModel> =
        LanguageViewModel::class.java

    override fun initData() {
        mModel?.languageData?.observe(this){
            languageAdapter?.setData(it)
        }
        mModel?.changeLanguage?.observe(this){
            // Forwards the chosen value to observers of the change_language channel before the
            // screen closes.
            LiveDataBus.with("change_language").postValue(it)
            finish()
        }
    }

    override fun initView() {
        binding?.viewModel = mModel
        mModel?.toolbarTitle?.value = getString(R.string.menu_language)
        binding?.toolbarBinding?.backButton?.setOnClickListener { finish() }
        languageAdapter = LanguageAdapter()
        binding?.languageList?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = languageAdapter
        }
        // Requested after the adapter is attached, so the languageData observer has a target.
        mModel?.getLanguageInfo()
        languageAdapter?.setOnItemClickListener(object : LanguageAdapter.OnItemClickListener{
            override fun onSelectLanguage(position: Int) {
                mModel?.selectLanguage(position)
                // Rebinds every row rather than one position after the view model updates the
                // selection.
                languageAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // Unlike the other screens, this one sizes a spacer view for the status bar instead of
            // growing the toolbar.
            val root = findViewById<View>(R.id.ll_root_language)!!
            // Size the status bar spacer and pad the bottom for the navigation bar
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                binding?.statusBarSpacer?.layoutParams?.height =
                    insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                root.setPadding(
                    root.paddingLeft, root.paddingTop, root.paddingRight,
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
                // The insets are returned unconsumed so child views still see them.
                insets
            }
        }
    }
}
