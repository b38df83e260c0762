package com.leon.ang.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the user-guide layout; getRoot returns the rootLayout field.
 */
public final class UserGuideFragmentBinding implements ViewBinding {

    private @NonNull RelativeLayout rootLayout;

    public UserGuideFragmentBinding() {

    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootLayout;
    }

}
