/*
 * Routes clicks on FaqActivity views to one of four static handlers, selected by an action code
 * fixed at construction, so a single listener class backs several views on that screen.
 */
package com.leon.ang.ui;

import android.view.View;

public final class FaqClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int action;
    public final FaqActivity activity;

    @Override
    public final void onClick(View view) {
        // Codes 0 to 2 map one-to-one onto the first three handlers; all remaining codes fall
        // through to renewSubscription.
        switch (this.action) {
            case 0:
                FaqActivity.finishActivity(this.activity, view);
                return;
            case 1:
                FaqActivity.openFeedback(this.activity, view);
                return;
            case 2:
                FaqActivity.handleChatClick(this.activity, view);
                return;
            default:
                FaqActivity.renewSubscription(this.activity, view);
                return;
        }
    }

    public FaqClickListener(FaqActivity faqActivity, int i) {
        this.action = i;
        this.activity = faqActivity;
    }
}
