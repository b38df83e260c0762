package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Fields are numbered order = 1 to 13 with no gaps. The string fields carry length limits: 64 for
 * loginToken and 100 for email. Every number defaults to 0, so a default vipType matches none of
 * the listed states 1 to 3.
 */
data class UserLoginInfoVO(
    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 64)
    var loginToken: String = "",

    @BeanFieldAnnotation(order = 2)
    var userType: Int = 0,

    @BeanFieldAnnotation(order = 3)
    var userId: Long = 0,

    @BeanFieldAnnotation(order = 4)
    var registerTime: Long = 0,

    @BeanFieldAnnotation(order = 5)
    var regionId: Int = 0,

    @BeanFieldAnnotation(order = 6)
    var guideStage: Int = 0,

    @BeanFieldAnnotation(order = 7)
    @FieldDef(length = 100)
    var email: String = "",

    @BeanFieldAnnotation(order = 8)
    var systemTimestamp: Long = 0,

    /**
     *1：未激活
     * 2：激活 且不是会员
     * 3： 激活 且是会员
     * */
    @BeanFieldAnnotation(order = 9)
    var vipType: Int = 0,

    @BeanFieldAnnotation(order = 10)
    var firstOpen: Int = 0,

    @BeanFieldAnnotation(order = 11)
    var leftTimeDuration: Long = 0,

    @BeanFieldAnnotation(order = 12)
    var watchBonusAdCount: Int = 0,

    /**
     * 刷新按钮开关
     * 1：开启刷新按钮
     * 0：关闭刷新按钮
     * */
    @BeanFieldAnnotation(order = 13)
    var refreshSwitch: Int = 0,

    ) : IResponse()
