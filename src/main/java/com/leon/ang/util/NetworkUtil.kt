/*
 * Reports whether the device has no usable network connection; a null context counts as no
 * network.
 */
package com.leon.ang.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtil {

    // 检查是否没有可用的网络连接
    fun ifNoneNetWorkState(context: Context?): Boolean {
        if (context == null) {
            return true
        }
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Above Android 10, only cellular or Wi-Fi transports count, so a network with neither,
        // such as Ethernet, is reported as none.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val an = manager.activeNetwork ?: return true
            val ac = manager.getNetworkCapabilities(an) ?: return true
            return !ac.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !ac.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            )
        } else {
            // Older versions fall back to the deprecated NetworkInfo connected flag.
            val networkInfo = manager.activeNetworkInfo
            return networkInfo == null || !networkInfo.isConnected
        }
    }

}
