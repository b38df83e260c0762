/*
 * Routes a click to AboutActivity's privacy-policy or user-agreement handler, passing the URL
 * string captured at construction along with the clicked view.
 */
package com.leon.ang.ui;

import android.view.View;

public final class AboutTextClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int action;
    public final AboutActivity activity;
    public final String url;

    @Override
    public final void onClick(View view) {
        // Only code 0 selects the privacy-policy handler; every other code selects the
        // user-agreement one, with the same stored URL.
        switch (this.action) {
            case 0:
                AboutActivity.onPrivacyPolicyClick(this.activity, this.url, view);
                return;
            default:
                AboutActivity.onUserAgreementClick(this.activity, this.url, view);
                return;
        }
    }

    public AboutTextClickListener(AboutActivity aboutActivity, String str, int i) {
        this.action = i;
        this.activity = aboutActivity;
        this.url = str;
    }
}
