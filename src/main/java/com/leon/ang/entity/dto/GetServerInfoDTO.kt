package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IRequest
import com.leon.ang.core.hex.MsgType

/**
 * 查询服务器信息入参 (GET_SERVER_INFO 0x42); serverIp names the line to avoid and may be empty.
 */
data class GetServerInfoDTO(
    @BeanFieldAnnotation(order = 1)
    val serverId: Long,

    @BeanFieldAnnotation(order = 2)
    @FieldDef(length = 20)
    val serverIp: String
) : IRequest(MsgType.GET_SERVER_INFO)
