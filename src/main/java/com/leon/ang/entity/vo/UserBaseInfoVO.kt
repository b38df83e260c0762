/*
 * Carries a user's account summary as a response object, with eight properties numbered in order 1
 * to 8 and only the email given a length of 100.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Unlike the task objects, no property here is nullable: numeric fields default to zero, so an
 * unset count, type or time reads the same as a real zero.
 */
data class UserBaseInfoVO(
    /**
     * 用户类型
     */
    @BeanFieldAnnotation(order = 1)
    var userType: Int = 0,

    /**
     * 绑定设备数
     */
    @BeanFieldAnnotation(order = 2)
    var bindDeviceNum: Int = 0,

    /**
     * 最大绑定设备数
     */
    @BeanFieldAnnotation(order = 3)
    var bindDeviceMax: Int = 0,

    /**
     * 过期时间
     */
    @BeanFieldAnnotation(order = 4)
    var expireTime: Long = 0L,

    /**
     * 邮箱
     */
    @FieldDef(length = 100)
    @BeanFieldAnnotation(order = 5)
    var email: String = "",

    @BeanFieldAnnotation(order = 6)
    var userId: Long = 0L,

    /**
     * 订阅状态
     */
    @BeanFieldAnnotation(order = 7)
    var subscriptionStatus: Int = 0,

    /**
     * 会员类型
     */
    @BeanFieldAnnotation(order = 8)
    var vipType: Int = 0
) : IResponse()
