/*
 * Adapts two AboutActivity handlers to a Kotlin one-argument function, picking one by the action
 * code and returning whatever that handler returns.
 */
package com.leon.ang.ui;

import com.leon.ang.entity.vo.AppVersionConfigVO;

import kotlin.jvm.functions.Function1;

public final class AboutActivityCallback implements Function1 {
    // selects which handler the value is forwarded to
    public final int action;
    public final AboutActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Action 0 expects an AppVersionConfigVO; every other code treats the value as a String.
        switch (this.action) {
            case 0:
                return AboutActivity.onVersionInfoChanged(this.activity, (AppVersionConfigVO) obj);
            default:
                return AboutActivity.onUpdateClosed(this.activity, (String) obj);
        }
    }

    public AboutActivityCallback(AboutActivity aboutActivity, int i) {
        this.action = i;
        this.activity = aboutActivity;
    }
}
