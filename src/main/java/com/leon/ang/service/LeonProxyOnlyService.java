/*
 * A started, unbound service that registers itself with LeonServiceManager on creation and reports
 * each start command and its destruction to that manager. The manager can end it through
 * stopService, which calls stopSelf. vpnProtect returns true without touching the socket,
 * startService does nothing, and onBind returns null so no client can bind.
 */
package com.leon.ang.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.RequiresApi;

import com.leon.ang.util.MyContextWrapper;
import com.leon.ang.util.Utils;

import java.lang.ref.SoftReference;

/**
 * Proxy only service.
 */
public class LeonProxyOnlyService extends Service implements ServiceControl {

    @Override
    public void onCreate() {
        super.onCreate();
        // A SoftReference lets the manager reach the service without holding it strongly.
        LeonServiceManager.INSTANCE.setServiceControl(new SoftReference<>(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LeonServiceManager.INSTANCE.onServiceStartCommand();
        // START_STICKY asks the system to recreate the service after it is killed, redelivering a
        // null intent.
        return START_STICKY;
    }

    @RequiresApi(24)
    @Override
    public void attachBaseContext(Context newBase) {
        if (newBase == null) return;
        // Wraps the base context with the locale from Utils before attaching it; a null context is
        // not attached at all.
        super.attachBaseContext(MyContextWrapper.Companion.wrap(newBase, Utils.INSTANCE.getLocale()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LeonServiceManager.INSTANCE.onServiceDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void stopService() {
        stopSelf();
    }

    @Override
    public void startService() {
    }

    @Override
    public boolean vpnProtect(int socket) {
        return true;
    }

    @Override
    public Service getService() {
        return this;
    }
}
