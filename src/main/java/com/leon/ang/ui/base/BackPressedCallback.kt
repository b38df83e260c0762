/*
 * Registered enabled, this callback consumes back presses instead of finishing, clearing the
 * payment_loading flag and posting -99 to un_subscribe.
 */
package com.leon.ang.ui.base

import androidx.activity.OnBackPressedCallback

import com.leon.ang.util.LiveDataBus

/**
 * 使用 OnBackPressedDispatcher 实现屏蔽掉返回键功能
 */
class BackPressedCallback : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // 处理返回事件：关闭支付加载状态并取消订阅
        LiveDataBus.with("payment_loading").value = false
        LiveDataBus.with("un_subscribe").postValue(-99)
    }
}
