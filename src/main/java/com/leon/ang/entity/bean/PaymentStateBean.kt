package com.leon.ang.entity.bean

/**
 * 支付状态
 * @param msg 支付状态字符串
 * @param isFinishActivity 是否销毁页面
 * @param isShow 是否显示
 * @param isPaySuccess 是否支付成功
 */
data class PaymentStateBean(
    val msg: String? = "",
    val isFinishActivity: Boolean = false,
    val isShow: Boolean = true,
    val isPaySuccess: Boolean = false
)
