/*
 * Adds status-bar padding to BaseFragment, installed after the base onViewCreated has run
 * initData. On each insets dispatch the root container's top padding becomes the status bar height
 * while other paddings stay.
 */
package com.leon.ang.ui.base

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BaseStatusBarFragment<VB : ViewDataBinding, VM : ViewModel>:
    BaseFragment<VB, VM>() {
    /**
     * Called again inside the listener, so it must keep returning the same view.
     */
    abstract fun getRootContainer(): View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 使用 OnApplyWindowInsets 监听器监听和应用系统窗口边距
        setupStatusBarPadding()
    }

    private fun setupStatusBarPadding() {
        // The top padding is overwritten, not added to, so any top padding from the layout is
        // replaced.
        ViewCompat.setOnApplyWindowInsetsListener(getRootContainer()) { _, insets ->
            val rootContainer = getRootContainer()
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // 设置根布局的paddingTop以适配沉浸式状态栏
            rootContainer.setPadding(
                rootContainer.paddingLeft,
                statusBars.top,
                rootContainer.paddingRight,
                rootContainer.paddingBottom
            )
            insets // 返回insets以允许其他视图也接收和处理insets
        }
    }
}
