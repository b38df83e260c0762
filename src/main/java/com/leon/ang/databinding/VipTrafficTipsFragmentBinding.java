package com.leon.ang.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the VIP traffic tips layout; getRoot returns rootLayout.
 */
public final class VipTrafficTipsFragmentBinding implements ViewBinding {

    private @NonNull LinearLayout rootLayout;

    public VipTrafficTipsFragmentBinding() {

    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootLayout;
    }

}
