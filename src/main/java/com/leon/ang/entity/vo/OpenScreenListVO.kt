/*
 * Response whose only ordered field is the list of open-screen entries, starting empty rather than
 * null.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

data class OpenScreenListVO(
    // 开屏页列表 - 1
    @field:BeanFieldAnnotation(order = 1)
    var openScreenList: MutableList<OpenScreenVO> = ArrayList(),
) : IResponse()
