/*
 * Adapts two StartActivity handlers to a Kotlin one-argument function and returns the chosen
 * handler's result.
 */
package com.leon.ang.ui;

import kotlin.jvm.functions.Function1;

public final class StartCallback implements Function1 {
    // selects which handler the value is forwarded to
    public final int action;
    public final StartActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Only code 0 casts the value to Boolean; every other code casts it to String, so the
        // caller's value type must match the code.
        switch (this.action) {
            case 0:
                return StartActivity.handleBooleanResult(this.activity, (Boolean) obj);
            default:
                return StartActivity.handleStringResult(this.activity, (String) obj);
        }
    }

    public StartCallback(StartActivity startActivity, int i) {
        this.action = i;
        this.activity = startActivity;
    }
}
