/*
 * One activity entry in a response, with image URLs, a link type and URL, and effect and expiry
 * times. Only the first six fields carry order numbers. showType and nativeAd have none, and
 * nativeAd holds a Google Mobile Ads native ad.
 */
package com.leon.ang.entity.vo

import com.google.android.gms.ads.nativead.NativeAd
import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse
import java.io.Serializable

/**
 * Every field has a default, so the class can be built with no arguments; showType is its only
 * var.
 */
data class ActivityBaseInfoVO(
    @field:BeanFieldAnnotation(order = 1)
    @field:FieldDef(length = 200)
    val imgUrl: String = "", // 展示图, 长度限制为200
    @field:BeanFieldAnnotation(order = 2)
    val linkType: Int = 0,
    @field:BeanFieldAnnotation(order = 3)
    @field:FieldDef(length = 200)
    val linkUrl: String = "", // 链接地址, 长度限制200
    @field:BeanFieldAnnotation(order = 4)
    val effectTime: Long = 0L,
    @field:BeanFieldAnnotation(order = 5)
    val expireTime: Long = 0L,
    @field:BeanFieldAnnotation(order = 6)
    @field:FieldDef(length = 200)
    val centerImgUrl: String = "", // 中间展示图, 长度限制为200
    var showType: Int = 0,
    val nativeAd: NativeAd? = null,
) : IResponse(), Serializable
