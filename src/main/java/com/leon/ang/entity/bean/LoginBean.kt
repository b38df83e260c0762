package com.leon.ang.entity.bean

import com.leon.ang.entity.vo.UserLoginInfoVO

/**
 * 登录用户bean
 * @param info 登录用户信息
 * @param isTourLogin 是否是游客登录
 */
data class LoginBean(
    val info: UserLoginInfoVO,
    val isTourLogin: Boolean = true
)
