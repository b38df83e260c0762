package com.leon.ang.core.config

/**
 * Indonesian uses "in", the code java.util.Locale has long reported for Indonesian. Filipino uses
 * the three-letter "fil".
 */
object LanguageConfig {

    // 英语 语言代码 en
    const val ENGLISH = "en"

    // 西班牙语 语言代码 es
    const val ESPANOL = "es"

    // 法语 语言代码 fr
    const val FRANCAIS = "fr"

    // 印地语 语言代码 hi
    const val HINDI = "hi"

    // 阿拉伯语 语言代码 ar
    const val ARABIC = "ar"

    // 印尼语 语言代码 in
    const val INDONESIA = "in"

    // 马来语 语言代码 ms
    const val MALAY = "ms"

    // 葡萄牙语 语言代码 pt
    const val PORTUGUES = "pt"

    // 德语 语言代码 de
    const val DEUTSCH = "de"

    // 俄语 语言代码 ru
    const val RUSSIAN = "ru"

    // 越南语 语言代码 vi
    const val VIETNAMESE = "vi"

    // 泰语 语言代码 th
    const val THAI = "th"

    // 菲律宾语 语言代码 fil
    const val FILIPINO = "fil"

}
