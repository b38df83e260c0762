/*
 * Wraps the RelativeLayout root of the version update layout and returns it from getRoot, with no
 * child view fields.
 */
package com.leon.ang.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VersionUpdateFragmentBinding implements ViewBinding {

    private final @NonNull RelativeLayout rootLayout;

    public VersionUpdateFragmentBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootLayout;
    }

}
