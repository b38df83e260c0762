/*
 * Routes clicks in FeedbackActivity to its back or submit handler, chosen by an action code set
 * when the listener is built.
 */
package com.leon.ang.ui;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int action;
    public final FeedbackActivity activity;

    @Override
    public final void onClick(View view) {
        // Only code 0 reaches onBackClick; every other code goes through onSubmitClick.
        switch (this.action) {
            case 0:
                FeedbackActivity.onBackClick(this.activity, view);
                return;
            default:
                FeedbackActivity.onSubmitClick(this.activity, view);
                return;
        }
    }

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int i) {
        this.action = i;
        this.activity = feedbackActivity;
    }
}
