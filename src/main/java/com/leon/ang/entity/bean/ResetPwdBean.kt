/*
 * Pairs a nullable email with a nullable password for resetting.
 */
package com.leon.ang.entity.bean

data class ResetPwdBean(
    val email: String?,
    val password: String?
)
