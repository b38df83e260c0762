/*
 * Builds a Context whose resources resolve against a chosen locale. wrap sets the locale on the
 * given context's Configuration and creates a configuration context from it. It also pushes the
 * same configuration into the original Resources, then returns the new context inside a plain
 * ContextWrapper.
 */
package com.leon.ang.util

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class MyContextWrapper(base: Context?) : ContextWrapper(base) {

    companion object {
        fun wrap(
            context: Context,
            newLocale: Locale?,
        ): ContextWrapper {
            val resources = context.resources
            val configuration = resources.configuration
            // Both branches set the locale and create the context; only Android 7.0 and later also
            // set a LocaleList.
            val localeContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android 7.0 及以上版本
                // 设置默认地区为目的语言
                configuration.setLocale(newLocale)
                // 设置地区集合为目的语言
                val localeList = LocaleList(newLocale)
                // This changes the process-wide default locale list, not just this context.
                LocaleList.setDefault(localeList) // 设置地区列表
                // 设置 configuration LocaleList
                configuration.setLocales(localeList)
                // 返回为待补充配置的 Context
                context.createConfigurationContext(configuration)
            } else { // Android 7.0 以下版本
                // 设置默认地区为目的语言
                configuration.setLocale(newLocale)
                // 返回为待补充配置的 Context
                context.createConfigurationContext(configuration)
            }

            // 及时更新 resources
            resources.updateConfiguration(configuration, resources.displayMetrics)
            return ContextWrapper(localeContext)
        }
    }
}
