/*
 * Adapts three LoginActivity handlers to a Kotlin one-argument function, casting the incoming
 * value to the type each expects and returning that handler's result.
 */
package com.leon.ang.ui;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.leon.ang.entity.bean.ResetPwdBean;

import kotlin.jvm.functions.Function1;

public final class LoginResultCallback implements Function1 {
    // selects which handler the value is forwarded to
    public final int action;
    public final LoginActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Code 0 takes the BeginSignInResult of a sign-in request, code 1 a Boolean, and every
        // other code a ResetPwdBean passed to fillCredentials.
        switch (this.action) {
            case 0:
                return LoginActivity$googleLogin$1.launchSignInIntent(this.activity, (BeginSignInResult) obj);
            case 1:
                return LoginActivity.onLoginSuccess(this.activity, (Boolean) obj);
            default:
                return LoginActivity.fillCredentials(this.activity, (ResetPwdBean) obj);
        }
    }

    public LoginResultCallback(LoginActivity loginActivity, int i) {
        this.action = i;
        this.activity = loginActivity;
    }
}
