/*
 * One click listener shared by several screens: it holds a BaseActivity and an action code, and on
 * click casts the activity to the class that code selects before calling that class's static
 * handler.
 */
package com.leon.ang.ui;

import android.view.View;

import com.leon.ang.ui.base.BaseActivity;

public final class BaseActivityClickListener implements View.OnClickListener {
    // selects which activity handler the click is forwarded to
    public final int action;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        // The code and the activity's concrete class must agree because each branch casts; for
        // example code 2 needs a LanguageActivity, and every code other than 0 to 3 expects a
        // WebViewActivity.
        switch (this.action) {
            case 0:
                CenterActivity.onBackClick((CenterActivity) this.activity, view);
                return;
            case 1:
                FilterActivity.onBackClick((FilterActivity) this.activity, view);
                return;
            case 2:
                LanguageActivity.onBackClick((LanguageActivity) this.activity, view);
                return;
            case 3:
                ProxyVipServersActivity.finishOnClick((ProxyVipServersActivity) this.activity, view);
                return;
            default:
                WebViewActivity.onBackClick((WebViewActivity) this.activity, view);
                return;
        }
    }

    public BaseActivityClickListener(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }
}
