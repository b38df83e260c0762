package com.leon.ang.entity.bean

/**
 * cdn 备用域名的数据模型
 */
data class CdnBackupDomainBean(
    val jakartaWebDomain: String = "",
    val notJakartaWebDomain: String = "",
    val vipWebDomain: String = ""
)
