/*
 * Response wrapper holding a mutable list of GameInfoVO entries.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IResponse

/**
 * The list starts as an empty ArrayList, not null.
 */
data class GameResultInfoVO(
    @BeanFieldAnnotation(order = 1) var gameInfoVOList: MutableList<GameInfoVO> = ArrayList(),
) : IResponse()
