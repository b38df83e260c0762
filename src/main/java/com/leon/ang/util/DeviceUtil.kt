package com.leon.ang.util

import android.content.Context
import android.os.Build
import android.text.TextUtils
import java.net.NetworkInterface
import java.util.UUID

/**
 * Device details sent with logins and analytics: the device token, brand, model, an emulator flag
 * and the Wi-Fi MAC address.
 */
object DeviceUtil {

    /**
     * A random UUID made on first use and saved as "device_token", where the rest of the app reads
     * it, so it stays the same until the app's data is cleared.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getDeviceToken(context: Context): String? {
        val cached = CacheUtil.getStr("device_token")
        if (!TextUtils.isEmpty(cached)) return cached
        val token = UUID.randomUUID().toString()
        CacheUtil.set("device_token", token)
        return token
    }

    fun getDeviceBrand(): String? {
        return Build.BRAND
    }

    fun getDeviceModel(): String? {
        return Build.MODEL
    }

    /**
     * 1 when the build properties look like an emulator, otherwise 0.
     */
    fun isEmulator(): Int {
        val emulator = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT == "google_sdk"
                || Build.HARDWARE == "goldfish"
                || Build.HARDWARE == "ranchu"
        return if (emulator) 1 else 0
    }

    /**
     * The wlan0 hardware address as "aa:bb:cc:dd:ee:ff", or null when the system hides it (as it
     * does for apps from Android 11).
     */
    @Suppress("UNUSED_PARAMETER")
    fun getMacAddress(context: Context): String? {
        val wlan = NetworkInterface.getByName("wlan0") ?: return null
        val bytes = wlan.hardwareAddress ?: return null
        return bytes.joinToString(":") { String.format("%02x", it) }
    }
}
