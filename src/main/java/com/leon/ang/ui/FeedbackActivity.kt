/*
 * Shows a feedback form and passes the typed content and WhatsApp text to FeedbackViewModel.submit
 * when the submit button is tapped. The screen closes once the view model's submitFinish LiveData
 * emits. The layout and view model class reach BaseActivity through getLayoutId and getViewModel.
 * On Android R and later, the window draws edge to edge and insets are applied by hand.
 */
package com.leon.ang.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.leon.ang.R
import com.leon.ang.databinding.ActivityFeedbackBinding
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.util.UIUtil
import com.leon.ang.viewmodel.FeedbackViewModel

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, FeedbackViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.activity_feedback

    override fun getViewModel(): Class<FeedbackViewModel> =
        FeedbackViewModel::class.java

    override fun initData() {
        // Any emission of submitFinish finishes the activity, whatever its value, so the view
        // model alone decides when submission is complete.
        mModel?.submitFinish?.observe(this) { finish() }
    }

    override fun initView() {
        binding?.viewModel = mModel
        mModel?.toolbarTitle?.value = getString(R.string.menu_feedback)
        binding?.toolbarBinding?.backButton?.setOnClickListener { finish() }
        binding?.submitButton?.setOnClickListener {
            mModel?.let { model ->
                val content = binding?.contentEdit?.text?.toString()
                val whatsapp = binding?.whatsappEdit?.text?.toString()
                // Either argument is null when the binding or that edit field is absent, so submit
                // must accept nullable strings.
                model.submit(content, whatsapp)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // The !! throws if no view with this id exists in the current content view.
            val root = findViewById<View>(R.id.cl_root_feedback)!!
            // Extend the toolbar under the status bar and pad the bottom for the navigation bar
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                UIUtil.addBarHeight(binding?.toolbarBinding?.toolbar, insets)
                root.setPadding(
                    root.paddingLeft, root.paddingTop, root.paddingRight,
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
                // Returning the insets without consuming them lets child views still receive them.
                insets
            }
        }
    }
}
