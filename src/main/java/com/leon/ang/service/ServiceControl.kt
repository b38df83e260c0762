/*
 * Describes a host service: callers can get the Service, start or stop it, and pass a socket
 * descriptor to vpnProtect, which returns a Boolean.
 */
package com.leon.ang.service

import android.app.Service
import android.content.pm.PackageManager
import java.io.IOException

interface ServiceControl {
    fun getService(): Service?

    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    fun startService()
    fun stopService()
    fun vpnProtect(socket: Int): Boolean
}
