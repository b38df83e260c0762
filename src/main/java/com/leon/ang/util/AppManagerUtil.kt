package com.leon.ang.util

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import com.leon.ang.entity.dto.AppInfo

/**
 * Screen size and the installed apps shown on the per-app proxy screen.
 */
object AppManagerUtil {

    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Installed apps that request the INTERNET permission, each unselected (0).
     */
    fun loadNetworkAppList(context: Context): MutableList<AppInfo> {
        val packageManager = context.packageManager
        val apps = mutableListOf<AppInfo>()
        for (pkg in packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            if (pkg.requestedPermissions?.contains(Manifest.permission.INTERNET) != true) continue
            val applicationInfo = pkg.applicationInfo ?: continue
            val appName = applicationInfo.loadLabel(packageManager).toString()
            val appIcon = applicationInfo.loadIcon(packageManager)
            val isSystemApp = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            apps.add(AppInfo(appName, pkg.packageName, appIcon, isSystemApp, 0))
        }
        return apps
    }
}
