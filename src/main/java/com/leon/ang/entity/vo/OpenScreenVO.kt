package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse
import java.io.Serializable

/**
 * Serializable allows Java serialization of these fields. State held in IResponse is kept only if
 * IResponse is itself Serializable. Each s from 1 to 10 is used once, only String fields carry an
 * l, and id defaults to -1 rather than 0.
 */
data class OpenScreenVO(
    // imgUrl - 1
    @field:BeanFieldAnnotation(s = 1)
    @field:FieldDef(l = 200)
    var imgUrl: String? = null,
    // linkType - 2
    @field:BeanFieldAnnotation(s = 2)
    var linkType: Int = 0,
    // linkUrl - 3
    @field:BeanFieldAnnotation(s = 3)
    @field:FieldDef(l = 500)
    var linkUrl: String? = null,
    // openScreenTitle - 4
    @field:BeanFieldAnnotation(s = 4)
    @field:FieldDef(l = 50)
    var openScreenTitle: String? = null,
    // openScreenContent - 5
    @field:BeanFieldAnnotation(s = 5)
    @field:FieldDef(l = 500)
    var openScreenContent: String? = null,
    // openScreenButton - 6
    @field:BeanFieldAnnotation(s = 6)
    @field:FieldDef(l = 50)
    var openScreenButton: String? = null,
    // id - 7
    @field:BeanFieldAnnotation(s = 7)
    var id: Long = -1,
    // materialSource - 8
    @field:BeanFieldAnnotation(s = 8)
    @field:FieldDef(l = 64)
    var materialSource: String? = null,
    // materialId - 9
    @field:BeanFieldAnnotation(s = 9)
    @field:FieldDef(l = 64)
    var materialId: String? = null,
    // materialName - 10
    @field:BeanFieldAnnotation(s = 10)
    @field:FieldDef(l = 64)
    var materialName: String? = null,
) : IResponse(), Serializable
