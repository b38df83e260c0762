/*
 * Routes clicks in DeviceActivity to one of two static handlers, chosen by an action code fixed
 * when the listener is constructed.
 */
package com.leon.ang.ui;

import android.view.View;

public final class DeviceClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int action;
    public final DeviceActivity activity;

    @Override
    public final void onClick(View view) {
        // Only code 0 reaches dismissDialog; every other code reaches finishActivity.
        switch (this.action) {
            case 0:
                DeviceActivity.dismissDialog(this.activity, view);
                return;
            default:
                DeviceActivity.finishActivity(this.activity, view);
                return;
        }
    }

    public DeviceClickListener(DeviceActivity deviceActivity, int i) {
        this.action = i;
        this.activity = deviceActivity;
    }
}
