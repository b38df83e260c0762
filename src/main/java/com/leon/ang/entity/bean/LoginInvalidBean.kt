package com.leon.ang.entity.bean

/**
 * 登录失效
 * @param code 登录失效错误代码
 * @param titleResId 页面标题描述
 * @param textResId 描述文字
 */
data class LoginInvalidBean(
    val code: Int,
    val titleResId: String? = "",
    val textResId: String? = ""
)
