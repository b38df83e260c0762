/*
 * Wraps the RelativeLayout root of the user guide layout and returns it from getRoot; no child
 * views are exposed.
 */
package com.leon.ang.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UserGuideFragmentBinding implements ViewBinding {

    private final @NonNull RelativeLayout rootLayout;

    public UserGuideFragmentBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootLayout;
    }

}
