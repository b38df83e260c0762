/*
 * Wraps a nullable list of BannerInfoVO as the single field, number 1.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

data class BannerListVO(
    @BeanFieldAnnotation(1) var bannerInfoVOList: List<BannerInfoVO>? = null,
) : IResponse()
