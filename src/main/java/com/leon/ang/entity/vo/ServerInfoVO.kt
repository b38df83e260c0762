package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * Every String field also carries FieldDef, while numeric fields carry only BeanFieldAnnotation.
 * The s values run from 1 to 15 in declaration order. line, cipherMethod, serverPassword and
 * transportType default to an empty string and displaySignal to 0, so these are never null.
 */
data class ServerInfoVO(
    @BeanFieldAnnotation(s = 1)
    var id: Long? = null,
    @BeanFieldAnnotation(s = 2)
    @FieldDef(l = 32)
    var serverName: String? = null,
    @BeanFieldAnnotation(s = 3)
    @FieldDef(l = 8)
    var regionCode: String? = null,
    @BeanFieldAnnotation(s = 4)
    @FieldDef(l = 32)
    var line: String = "",
    /**
     * 代理服务器名称
     */
    @BeanFieldAnnotation(s = 5)
    @FieldDef(l = 20)
    var proxyName: String? = null,
    @BeanFieldAnnotation(s = 6)
    var vip: Int? = null,
    /**
     * 加密协议类型
     */
    @BeanFieldAnnotation(s = 7)
    @FieldDef(l = 32)
    var cipherMethod: String = "",
    /**
     * 服务器密码
     */
    @BeanFieldAnnotation(s = 8)
    @FieldDef(l = 32)
    var serverPassword: String = "",
    @BeanFieldAnnotation(s = 9)
    var loadLimit: Long? = null,
    @BeanFieldAnnotation(s = 10)
    var currentLoad: Long? = null,
    @BeanFieldAnnotation(s = 11)
    var appVersion: Long? = null,
    @BeanFieldAnnotation(s = 12)
    var sort: Int? = null,
    /**
     * 服务器标签
     */
    @BeanFieldAnnotation(s = 13)
    @FieldDef(l = 32)
    var serverTag: String? = null,
    /**
     * 传输协议
     */
    @BeanFieldAnnotation(s = 14)
    @FieldDef(l = 30)
    var transportType: String = "",
    @BeanFieldAnnotation(s = 15)
    var displaySignal: Int = 0
) : IResponse()
