/*
 * Routes clicks on LoginActivity views to one of four static handlers chosen by an action code
 * fixed at construction, letting one class serve several of that screen's views.
 */
package com.leon.ang.ui;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int action;
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        // Codes 0 to 2 select onBackClick, onLoginClick and onGoogleLoginClick in that order;
        // every other code goes to onForgotPasswordClick.
        switch (this.action) {
            case 0:
                LoginActivity.onBackClick(this.activity, view);
                return;
            case 1:
                LoginActivity.onLoginClick(this.activity, view);
                return;
            case 2:
                LoginActivity.onGoogleLoginClick(this.activity, view);
                return;
            default:
                LoginActivity.onForgotPasswordClick(this.activity, view);
                return;
        }
    }

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.action = i;
        this.activity = loginActivity;
    }
}
