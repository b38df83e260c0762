package com.leon.ang.core.annotation

/**
 * 标记属性是否需要检查登录态
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginStateCheck(val needCheck: Boolean = true)
