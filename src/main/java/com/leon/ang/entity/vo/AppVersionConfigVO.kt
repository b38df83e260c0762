/*
 * Holds an app version record (version, desc, downloadUrl, forceUpdate) as an IResponse with
 * BeanFieldAnnotation numbers 1 to 4.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse
import java.io.Serializable

/**
 * Every property has a default, so a no-argument instance can be built; only this class here is
 * also Serializable.
 */
data class AppVersionConfigVO(
    @BeanFieldAnnotation(1) @FieldDef(length = 16) var version: String? = null,
    @BeanFieldAnnotation(2) @FieldDef(length = 256) var desc: String? = null,
    @BeanFieldAnnotation(3) @FieldDef(length = 256) var downloadUrl: String? = null,
    @BeanFieldAnnotation(4) var forceUpdate: Int = 0,
) : IResponse(), Serializable
