package com.leon.ang.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the version-update layout; getRoot returns the rootLayout field.
 */
public final class VersionUpdateFragmentBinding implements ViewBinding {

    private @NonNull RelativeLayout rootLayout;

    public VersionUpdateFragmentBinding() {

    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootLayout;
    }

}
