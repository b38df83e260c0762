// Stand-in for compat.ServiceStarter, a helper not served here, written from its one caller
// (ui/web/AndroidWebJs.startService on Android 8.0 and later): starts the service in the
// foreground, which DownloadService enters in onCreate.
package compat;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public class ServiceStarter {
    public static void enqueue(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
