/*
 * Holds blob length then nullable info, passing IRequest no message type.
 */
package com.leon.ang.entity.dto

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.hex.IRequest

data class BlobDTO(
    @BeanFieldAnnotation(order = 1) val blobLength: Int,

    @BeanFieldAnnotation(order = 2) val blobInfo: String?,
) : IRequest()
