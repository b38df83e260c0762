/*
 * Numeric types 0, 1 and 2 for week, month and year products.
 */
package com.leon.ang.core.constant

enum class ProductTypeEnum(val type: Int) {
    WEEK(0),
    MONTH(1),
    YEAR(2),
}
