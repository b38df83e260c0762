/*
 * An androidx lifecycle Observer that forwards each change to one of five MainActivity handlers,
 * chosen by an action code fixed at construction.
 */
package com.leon.ang.ui;

import androidx.lifecycle.Observer;

public final class MainObserver implements Observer {
    // selects which handler the change is forwarded to
    public final int action;
    public final MainActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // No cast happens here, so each handler receives the raw value; codes 0 to 3 map in order
        // and every other code reaches onFragmentCloseEvent.
        switch (this.action) {
            case 0:
                MainActivity.onDismissFragmentEvent(this.activity, obj);
                return;
            case 1:
                MainActivity.onConnectFeedbackClose(this.activity, obj);
                return;
            case 2:
                MainActivity.onLanguageChanged(this.activity, obj);
                return;
            case 3:
                MainActivity.onOpenFeedbackEvent(this.activity, obj);
                return;
            default:
                MainActivity.onFragmentCloseEvent(this.activity, obj);
                return;
        }
    }

    public MainObserver(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }
}
