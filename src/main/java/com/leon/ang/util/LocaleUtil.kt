/*
 * Picks a date pattern from the cached pref_language code: day-first for listed codes, month-first
 * for en, else year-first.
 */
package com.leon.ang.util

object LocaleUtil {
    val dateFormat: String
        get() {
            val index = CacheUtil.getStr("pref_language")
            return when (index) {
                "de", "in", "ru", "es", "fr", "ar", "pt" -> "dd-MM-yyyy"
                "en" -> "MM-dd-yyyy"
                else -> "yyyy-MM-dd"
            }
        }
}
