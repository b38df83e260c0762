/*
 * Routes clicks in ResetPwdActivity to one of three static handlers, picked by an action code
 * fixed at construction, so one listener class covers several views.
 */
package com.leon.ang.ui;

import android.view.View;

public final class ResetPwdClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int action;
    public final ResetPwdActivity activity;

    @Override
    public final void onClick(View view) {
        // Code 0 goes to onBackClick, 1 to onSendCodeClick, and every other code to onResetClick.
        switch (this.action) {
            case 0:
                ResetPwdActivity.onBackClick(this.activity, view);
                return;
            case 1:
                ResetPwdActivity.onSendCodeClick(this.activity, view);
                return;
            default:
                ResetPwdActivity.onResetClick(this.activity, view);
                return;
        }
    }

    public ResetPwdClickListener(ResetPwdActivity resetPwdActivity, int i) {
        this.action = i;
        this.activity = resetPwdActivity;
    }
}
