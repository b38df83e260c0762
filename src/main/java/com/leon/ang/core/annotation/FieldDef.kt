package com.leon.ang.core.annotation

/**
 * Runtime retention on fields lets reflection read length from each annotated field.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldDef(val length: Int)
