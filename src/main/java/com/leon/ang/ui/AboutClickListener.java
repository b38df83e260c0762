/*
 * Routes clicks on AboutActivity views to one of three static handlers, chosen by an action code
 * fixed when the listener is created, so one class can serve several views.
 */
package com.leon.ang.ui;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int action;
    public final AboutActivity activity;

    @Override
    public final void onClick(View view) {
        // Code 0 reaches onBackClick, 1 reaches onCheckUpdateClick, and all other codes reach
        // onPrivacyOptionsClick.
        switch (this.action) {
            case 0:
                AboutActivity.onBackClick(this.activity, view);
                return;
            case 1:
                AboutActivity.onCheckUpdateClick(this.activity, view);
                return;
            default:
                AboutActivity.onPrivacyOptionsClick(this.activity, view);
                return;
        }
    }

    public AboutClickListener(AboutActivity aboutActivity, int i) {
        this.action = i;
        this.activity = aboutActivity;
    }
}
