/*
 * Checks whether packages are installed and builds ACTION_VIEW and ACTION_SEND intents for the
 * Play Store app or a share target. A package counts as installed when PackageManager returns its
 * info, and any exception counts as not installed. The store helpers tie the intent to the store
 * package only when that package is found; otherwise any handler, such as a browser for https
 * links, may open it. Each helper starts its intent with FLAG_ACTIVITY_NEW_TASK, so a non-Activity
 * context can be used, and it prints and swallows any start failure.
 */
package com.leon.ang.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils

import androidx.core.net.toUri

import java.util.Locale

import kotlin.jvm.JvmStatic

object AppPackageUtil {
  @JvmStatic
  fun getInstalledApp(context: Context?, packageNames: Array<String>): String? {
    val pm = context?.packageManager
    for (packageName in packageNames) {
      if (pm == null) return packageName
      try {
        pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        return packageName
      } catch (_: Exception) {
      }
    }
    return null
  }

  @JvmStatic
  fun getInstalledApps(context: Context?, packageNames: List<String>): List<String> {
    val set: MutableList<String> = mutableListOf()
    // With a null context, pm?. skips the lookup without throwing, so every name is added. Names
    // keep input order, and duplicates stay.
    val pm = context?.packageManager
    for (packageName in packageNames) {
      try {
        pm?.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        set.add(packageName)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    return set
  }

  fun openGooglePlay(context: Context?, url: String?) {
    val open = Intent(Intent.ACTION_VIEW)
    val packageName: String? = AppPackageUtil.getInstalledApp(context, arrayOf("com.android.vending"))
    if (!TextUtils.isEmpty(packageName)) {
      open.setPackage("com.android.vending")
    }

    // 设置flag
    open.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // A null url becomes an empty Uri, and the intent is still started.
    open.data = Uri.parse(url ?: "")
    if (context != null) {
      try {
        context.startActivity(open)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  fun openGoogleScore(context: Context?) {
    val open = Intent(Intent.ACTION_VIEW)
    val packageName: String? = AppPackageUtil.getInstalledApp(context, arrayOf("com.android.vending"))
    val result = TextUtils.isEmpty(packageName)
    // When the store app is found, it opens this app's page through the market scheme; otherwise
    // the https store page is used.
    if (!result) {
      open.setPackage("com.android.vending")
      open.data = ("market://details?id=" + context?.packageName).toUri()
    } else {
      open.data = ("https://play.google.com/store/apps/details?id=" + context?.packageName).toUri()
    }

    // 设置flag
    open.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    if (context != null) {
      try {
        context.startActivity(open)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * 查询分享地址
   *
   * @param context 任意context
   * @param text 携带的分享参数，如分享的内容
   * @param packageName 字符串可以包括包名或者 Activity的类名
   * @return 得到的Intent，如果无法满足需求，返回null
   */
  fun queryShareIntent(context: Context, text: String?, packageName: String?): Intent? {
    // Names are lowercased before the containment test but packageName is not, so it must be given
    // in lower case to match. The first matching activity in query order wins. The returned intent
    // is limited to that activity's package, not to the activity itself.
    if (TextUtils.isEmpty(packageName)) {
      return null
    }
    // 得到可以接受指定Intent的 Activity列表
    val manager: PackageManager = context.packageManager
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.setType("text/plain")
    val resInfoList = manager.queryIntentActivities(shareIntent, 0)
    for (item in resInfoList) {
      if (item.activityInfo.packageName.lowercase(Locale.getDefault()).contains(packageName!!) ||
        item.activityInfo.name.lowercase(Locale.getDefault()).contains(packageName)
      ) {
        val shareIntent2 = Intent(Intent.ACTION_SEND)
        shareIntent2.setPackage(item.activityInfo.packageName)
        shareIntent2.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent2.setType("text/plain")
        return shareIntent2
      }
    }
    return null
  }

  /**
   * 跳转 Google Play 某个 App 详情页面
   *
   * @param packageName 包名
   */
  fun startGooglePlay(context: Context?, packageName: String) {
    val open = Intent(Intent.ACTION_VIEW)
    val s = AppPackageUtil.getInstalledApp(context, arrayOf("com.android.vending"))
    if (!TextUtils.isEmpty(s)) {
      open.setPackage("com.android.vending")
    }
    // The https page is always used, even when the intent is tied to the store app.
    open.data = ("https://play.google.com/store/apps/details?id=$packageName").toUri()
    // 设置flag
    open.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    if (context != null) {
      try {
        context.startActivity(open)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
