/*
 * On each broadcast, if NetworkUtil reports a connection and the linked LeonDataReporter holds a
 * reporter, calls reaWaken on that reporter; otherwise it does nothing.
 */
package com.leon.ang.datareporter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.leon.ang.util.NetworkUtil;

class LeonDataReporter$1 extends BroadcastReceiver {
    /**
     * This must be set before any broadcast arrives, because onReceive dereferences it directly.
     */
    LeonDataReporter leonDataReporter;
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetworkUtil.isConnected(context);
        if (connected) {
            if (leonDataReporter.reporter == null) {
                return;
            }
            leonDataReporter.reporter.reaWaken();
        }
    }
}
