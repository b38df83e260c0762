package com.leon.ang.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import java.util.Locale

/**
 * App UI language and clipboard helpers.
 */
object Utils {

    /**
     * The language chosen on the language screen ("pref_language"), or the default locale when
     * none has been chosen yet.
     */
    fun getLocale(): Locale {
        val language = CacheUtil.getStr("pref_language")
        if (TextUtils.isEmpty(language)) return Locale.getDefault()
        return Locale(language!!)
    }

    /**
     * Returns the context configured with getLocale().
     */
    fun setSystemLocale(context: Context): Context {
        return MyContextWrapper.wrap(context, getLocale())
    }

    fun setClipboard(context: Context, content: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, content))
    }
}
