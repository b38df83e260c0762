/*
 * Describes one game by name, package name and logo, plus local display state and a proxy server
 * list; Serializable, and listed by GameResultInfoVO.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse
import com.leon.ang.entity.bean.ProxyServerBean
import java.io.Serializable

/**
 * Only name, packageName and logo carry order and length annotations; logoResId, isExpand,
 * gameNode and proxyServer have none.
 */
data class GameInfoVO(
    var logoResId: Int = 0,

    @BeanFieldAnnotation(order = 1) @FieldDef(length = 32) var name: String? = null,
    @BeanFieldAnnotation(order = 2) @FieldDef(length = 64) var packageName: String? = null,
    @BeanFieldAnnotation(order = 3) @FieldDef(length = 256) var logo: String? = null,

    var isExpand: Boolean = false,
    var gameNode: String = "Game Node",
    var proxyServer: MutableList<ProxyServerBean> = ArrayList()

) : IResponse(), Serializable
