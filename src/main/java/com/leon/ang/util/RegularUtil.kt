/*
 * Holds string helpers that use regular expressions.
 */
package com.leon.ang.util

import java.util.regex.Matcher
import java.util.regex.Pattern

// 正则表达式
object RegularUtil {

    //获取url中 com/ 与 ? 之间的内容
    fun getSource(url: String?): String {
        val regex = String.format(
            "(?<=%s).*?(?=%s)",
            Pattern.quote("com/"),
            Pattern.quote("?")
        )
        val pattern = Pattern.compile(regex)
        val matcher: Matcher = pattern.matcher(url)
        // Returns on the first match only.
        while (matcher.find()) {
            return matcher.group()
        }
        return ""
    }

    fun removeDataImagePrefix(input: String): String {
        // Removes every data-URI image prefix, for example "data:image/png;base64,", and leaves
        // the base64 payload.
        val pattern = Regex("data:image/[^\\s]+;base64,")
        return pattern.replace(input, "")
    }

}
