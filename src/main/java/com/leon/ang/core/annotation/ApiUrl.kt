package com.leon.ang.core.annotation

/**
 * 添加此注解的属性 均视为 接口地址
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiUrl(val url: String = "")
