/*
 * Forwards window-inset dispatches to the insets handler of MainActivity or StartActivity, passing
 * the captured target view along with the view and insets it receives.
 */
package com.leon.ang.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    // selects which activity handles the insets
    public final int action;
    public final View targetView;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Whichever handler runs supplies the WindowInsetsCompat this listener returns; code 0
        // picks MainActivity and all other codes StartActivity.
        switch (this.action) {
            case 0:
                return MainActivity.onApplyWindowInsets(this.targetView, view, windowInsetsCompat);
            default:
                return StartActivity.applyWindowInsets(this.targetView, view, windowInsetsCompat);
        }
    }

    public WindowInsetsListener(View view, int i) {
        this.action = i;
        this.targetView = view;
    }
}
