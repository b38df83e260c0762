package com.leon.ang.core.annotation

/**
 * Runtime retention on fields lets reflection read order from each annotated field.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class BeanFieldAnnotation(val order: Int)
