package com.leon.ang.core.annotation

/**
 * Runtime retention on fields lets reflection read l from each annotated field.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldDef(val l: Int)
