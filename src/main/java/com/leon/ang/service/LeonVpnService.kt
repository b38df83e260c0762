package com.leon.ang.service

import android.app.Service
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import com.google.gson.Gson
import com.leon.ang.core.config.AppConfig
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.MmkvManager
import java.io.IOException
import java.lang.ref.SoftReference

/**
 * The VPN: a tun interface for all traffic except the apps set to go direct (on a game server, for
 * the games only), with the proxy core run by LeonServiceManager.
 */
class LeonVpnService : VpnService(), ServiceControl {

    private var mInterface: ParcelFileDescriptor? = null

    override fun onCreate() {
        super.onCreate()
        LeonServiceManager.serviceControl = SoftReference(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LeonServiceManager.onServiceStartCommand()
        return START_STICKY
    }

    override fun onRevoke() {
        stopService()
    }

    override fun onDestroy() {
        super.onDestroy()
        LeonServiceManager.onServiceDestroy()
        mInterface?.close()
    }

    override fun getService(): Service = this

    override fun startService() {
        val builder = Builder()
            .setMtu(1500)
            .addAddress("26.26.26.1", 30)
            .addRoute("0.0.0.0", 0)
            .addDnsServer(AppConfig.DNS_AGENT)
        // A game server carries only the installed games checkGameAppInstalled stored.
        if (MmkvManager.decodeServerConfig("pref_selected_server")?.serverType == 2) {
            Gson().fromJson(CacheUtil.getStr("pref_per_game_app_direct_list"), Array<String>::class.java)
                ?.forEach { builder.addAllowedApplication(it) }
        } else {
            CacheUtil.getStringSet("pref_per_app_direct_set")?.forEach {
                builder.addDisallowedApplication(it)
            }
        }
        mInterface?.close()
        mInterface = builder.establish() ?: throw IOException("VPN interface not established")
    }

    override fun stopService() {
        LeonServiceManager.stopV2rayPoint()
        mInterface?.close()
        mInterface = null
        stopSelf()
    }

    override fun vpnProtect(socket: Int): Boolean = protect(socket)
}
