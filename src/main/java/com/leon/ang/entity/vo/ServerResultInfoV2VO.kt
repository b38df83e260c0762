/*
 * Response holding one nullable, mutable list of ServerInfoV2VO as its only ordered field.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

class ServerResultInfoV2VO(
    @BeanFieldAnnotation(order = 1)
    var serverInfoVOList: MutableList<ServerInfoV2VO>? = null
) : IResponse()
