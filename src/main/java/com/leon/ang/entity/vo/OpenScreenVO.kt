/*
 * One open-screen entry with image, link type and target, title, content, button text, id, and
 * material source, id and name. BeanFieldAnnotation numbers these fields 1 to 10. Every String
 * field declares a FieldDef length, from 50 to 500, and the Int and Long fields declare none. The
 * class also implements Serializable.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.annotation.BeanFieldAnnotation
import com.leon.ang.core.annotation.FieldDef
import com.leon.ang.core.hex.IResponse
import java.io.Serializable

data class OpenScreenVO(
    // imgUrl - 1
    @field:BeanFieldAnnotation(order = 1)
    @field:FieldDef(length = 200)
    var imgUrl: String? = null,
    // linkType - 2
    @field:BeanFieldAnnotation(order = 2)
    var linkType: Int = 0,
    // linkUrl - 3
    @field:BeanFieldAnnotation(order = 3)
    @field:FieldDef(length = 500)
    var linkUrl: String? = null,
    // openScreenTitle - 4
    @field:BeanFieldAnnotation(order = 4)
    @field:FieldDef(length = 50)
    var openScreenTitle: String? = null,
    // openScreenContent - 5
    @field:BeanFieldAnnotation(order = 5)
    @field:FieldDef(length = 500)
    var openScreenContent: String? = null,
    // openScreenButton - 6
    @field:BeanFieldAnnotation(order = 6)
    @field:FieldDef(length = 50)
    var openScreenButton: String? = null,
    // id - 7
    @field:BeanFieldAnnotation(order = 7)
    var id: Long = -1,
    // materialSource - 8
    @field:BeanFieldAnnotation(order = 8)
    @field:FieldDef(length = 64)
    var materialSource: String? = null,
    // materialId - 9
    @field:BeanFieldAnnotation(order = 9)
    @field:FieldDef(length = 64)
    var materialId: String? = null,
    // materialName - 10
    @field:BeanFieldAnnotation(order = 10)
    @field:FieldDef(length = 64)
    var materialName: String? = null,
) : IResponse(), Serializable
