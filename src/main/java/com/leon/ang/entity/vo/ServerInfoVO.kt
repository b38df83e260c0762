package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Every String field also carries FieldDef, while numeric fields carry only BeanFieldAnnotation.
 * The order values run from 1 to 15 in declaration order. line, cipherMethod, serverPassword and
 * transportType default to an empty string and displaySignal to 0, so these are never null.
 */
data class ServerInfoVO(
    @BeanFieldAnnotation(order = 1)
    var id: Long? = null,
    @BeanFieldAnnotation(order = 2)
    @FieldDef(length = 32)
    var serverName: String? = null,
    @BeanFieldAnnotation(order = 3)
    @FieldDef(length = 8)
    var regionCode: String? = null,
    @BeanFieldAnnotation(order = 4)
    @FieldDef(length = 32)
    var line: String = "",
    /**
     * 代理服务器名称
     */
    @BeanFieldAnnotation(order = 5)
    @FieldDef(length = 20)
    var proxyName: String? = null,
    @BeanFieldAnnotation(order = 6)
    var vip: Int? = null,
    /**
     * 加密协议类型
     */
    @BeanFieldAnnotation(order = 7)
    @FieldDef(length = 32)
    var cipherMethod: String = "",
    /**
     * 服务器密码
     */
    @BeanFieldAnnotation(order = 8)
    @FieldDef(length = 32)
    var serverPassword: String = "",
    @BeanFieldAnnotation(order = 9)
    var loadLimit: Long? = null,
    @BeanFieldAnnotation(order = 10)
    var currentLoad: Long? = null,
    @BeanFieldAnnotation(order = 11)
    var appVersion: Long? = null,
    @BeanFieldAnnotation(order = 12)
    var sort: Int? = null,
    /**
     * 服务器标签
     */
    @BeanFieldAnnotation(order = 13)
    @FieldDef(length = 32)
    var serverTag: String? = null,
    /**
     * 传输协议
     */
    @BeanFieldAnnotation(order = 14)
    @FieldDef(length = 30)
    var transportType: String = "",
    @BeanFieldAnnotation(order = 15)
    var displaySignal: Int = 0
) : IResponse()
