/*
 * Keeps only the fields that carry BeanFieldAnnotation, dropping null entries, and returns them
 * sorted by the annotation's order value in ascending order.
 */
package com.leon.ang.util

import com.leon.ang.core.annotation.BeanFieldAnnotation
import java.lang.reflect.Field

object ResponseDecodeUtil {

    fun getOrderedField(fields: Array<Field?>): List<Field> {
        val result: MutableList<Field> = ArrayList()
        if (fields.isNotEmpty()) {
            for (field in fields) {
                if (field != null && field.getAnnotation(BeanFieldAnnotation::class.java) != null) {
                    result.add(field)
                }
            }
        }
        // sortWith is a stable sort, so fields with equal order keep the order they had in the
        // input array.
        result.sortWith { o1, o2 -> compareFieldOrder(o1, o2) }
        return result
    }

    private fun compareFieldOrder(o1: Field, o2: Field): Int {
        val anno1 = o1.getAnnotation(BeanFieldAnnotation::class.java)
        val anno2 = o2.getAnnotation(BeanFieldAnnotation::class.java)
        return if (anno1.order < anno2.order) {
            -1
        } else if (anno1.order > anno2.order) {
            1
        } else {
            0
        }
    }
}
