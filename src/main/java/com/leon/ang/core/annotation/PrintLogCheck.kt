package com.leon.ang.core.annotation

/**
 * 标记属性是否需要打印日志
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrintLogCheck(val needPrint: Boolean = true)
