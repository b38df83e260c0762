package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * 设备信息
 *
 */
data class DeviceInfoDetailVO(
        @field:BeanFieldAnnotation(order = 1)
        var lastLoginTime: Long = 0,


        /**
         * 设备编号
         */
        @field:BeanFieldAnnotation(order = 2)
        @field:FieldDef(length = 128)
        var deviceToken: String = "",


        /**
         * 设备品牌
         */
        @field:BeanFieldAnnotation(order = 3)
        @field:FieldDef(length = 64)
        var deviceBrand: String? = null,

        /**
         * 设备型号
         */
        @field:BeanFieldAnnotation(order = 4)
        @field:FieldDef(length = 64)
        var deviceModel: String? = null,
) :
        IResponse()
