package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse
import com.leon.ang.entity.bean.ProxyServerBean
import java.io.Serializable

/**
 * Data-class equality also covers isExpand and proxyServer, so toggling isExpand changes equals
 * and hashCode. Java serialization needs every ProxyServerBean to be serializable.
 */
data class GameInfoVO(
    var logoResId: Int = 0,

    @BeanFieldAnnotation(s = 1) @FieldDef(l = 32) var name: String? = null,
    @BeanFieldAnnotation(s = 2) @FieldDef(l = 64) var packageName: String? = null,
    @BeanFieldAnnotation(s = 3) @FieldDef(l = 256) var logo: String? = null,

    var isExpand: Boolean = false,
    var gameNode: String = "Game Node",
    var proxyServer: MutableList<ProxyServerBean> = ArrayList()

) : IResponse(), Serializable
