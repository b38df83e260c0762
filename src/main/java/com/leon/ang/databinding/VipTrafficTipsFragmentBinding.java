/*
 * Wraps the LinearLayout root of the VIP traffic tips layout and returns it from getRoot; no child
 * views are exposed.
 */
package com.leon.ang.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VipTrafficTipsFragmentBinding implements ViewBinding {

    private final @NonNull LinearLayout rootLayout;

    public VipTrafficTipsFragmentBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootLayout;
    }

}
