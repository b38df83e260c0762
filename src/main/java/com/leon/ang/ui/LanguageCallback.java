/*
 * Adapts two LanguageActivity handlers to a Kotlin one-argument function and returns whichever
 * result the chosen handler produces.
 */
package com.leon.ang.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LanguageCallback implements Function1 {
    // selects which handler the value is forwarded to
    public final int action;
    public final LanguageActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Code 0 expects a List; every other code casts the value to a String for
        // onLanguageChanged.
        switch (this.action) {
            case 0:
                return LanguageActivity.onLanguageListChanged(this.activity, (List) obj);
            default:
                return LanguageActivity.onLanguageChanged(this.activity, (String) obj);
        }
    }

    public LanguageCallback(LanguageActivity languageActivity, int i) {
        this.action = i;
        this.activity = languageActivity;
    }
}
