package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse
import java.io.Serializable

/**
 * Each field has a distinct order value from 1 to 7, and dns has a length limit. expireTime,
 * vipTimeDuration and dns are private, so code outside this class cannot read them by name.
 */
data class UserBindVO(
    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 64)
    val token: String = "",

    @BeanFieldAnnotation(order = 2)
    private val expireTime: Long? = null,

    // 单位秒
    @BeanFieldAnnotation(order = 3)
    private val vipTimeDuration: Long? = null,

    @BeanFieldAnnotation(order = 4)
    @FieldDef(length = 32)
    private val dns: String? = null,

    // 是否开启限速 0:不限 1：限速
    @BeanFieldAnnotation(order = 5)
    val ifSpeedLimit : Int = 0,

    // 限制token的有效时间，单位为秒
    @BeanFieldAnnotation(order = 6)
    val limitTokenTimeDuration : Int = 0,

    // 限制token创建的最大的数量
    @BeanFieldAnnotation(order = 7)
    val limitTokenNum : Int = 0,

    ) : IResponse(), Serializable
