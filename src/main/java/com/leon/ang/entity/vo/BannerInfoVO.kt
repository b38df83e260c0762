/*
 * Describes one banner entry as an IResponse, with BeanFieldAnnotation numbers 1 to 7 on its
 * image, link and material fields.
 */
package com.leon.ang.entity.vo

import com.google.android.gms.ads.nativead.NativeAd
import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse

/**
 * showType and nativeAd carry no BeanFieldAnnotation, so they sit outside the numbered sequence;
 * id defaults to -1L rather than 0.
 */
data class BannerInfoVO(
    @BeanFieldAnnotation(1) @FieldDef(length = 200) var imgUrl: String? = null,
    @BeanFieldAnnotation(2) var linkType: Int = 0,
    @BeanFieldAnnotation(3) @FieldDef(length = 500) var linkUrl: String? = null,
    @BeanFieldAnnotation(4) var id: Long = -1L,
    @BeanFieldAnnotation(5) @FieldDef(length = 64) var materialSource: String? = null,
    @BeanFieldAnnotation(6) @FieldDef(length = 64) var materialId: String? = null,
    @BeanFieldAnnotation(7) @FieldDef(length = 64) var materialName: String? = null,


    var showType: Int = 0,

    val nativeAd: NativeAd? = null,
) : IResponse()
