package com.leon.ang.entity.bean

/**
 * 语言数据
 * @param englishLanguage 英文语言
 * @param homeLanguage 本地语言
 * @param mark 为国家地区配置
 */
data class LanguageBean(
    val englishLanguage: String,
    val homeLanguage: String,
    val mark: String,
    var isSelect: Boolean
)
