/*
 * Response holding one nullable, mutable list of ServerInfoVO entries as its only ordered field.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

data class ServerResultInfoVO(
    @BeanFieldAnnotation(order = 1)
    var serverInfoVOList: MutableList<ServerInfoVO>? = null
) : IResponse()
