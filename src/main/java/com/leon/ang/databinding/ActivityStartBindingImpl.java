/*
 * Gives the start screen's layout a binding with no variables and no observed data: it holds only
 * the views passed to its constructor and one dirty bit. invalidateAll sets that bit and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view, so a rebind here changes nothing on screen.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityStartBindingImpl extends ActivityStartBinding {

    /**
     * Maps eleven view ids to slots 1 through 11 of the layout's view array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.leon.ang.R.id.tv_fresh, 1);
        sViewsWithIds.put(com.leon.ang.R.id.tv_vpn, 2);
        sViewsWithIds.put(com.leon.ang.R.id.rl_more_location, 3);
        sViewsWithIds.put(com.leon.ang.R.id.tv_more_location, 4);
        sViewsWithIds.put(com.leon.ang.R.id.rl_faster_speed, 5);
        sViewsWithIds.put(com.leon.ang.R.id.tv_faster_speed, 6);
        sViewsWithIds.put(com.leon.ang.R.id.rl_start_now, 7);
        sViewsWithIds.put(com.leon.ang.R.id.tv_start_now, 8);
        sViewsWithIds.put(com.leon.ang.R.id.iv_earth, 9);
        sViewsWithIds.put(com.leon.ang.R.id.frame_layout, 10);
        sViewsWithIds.put(com.leon.ang.R.id.pb_bar, 11);
    }

    public ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout,
            FrameLayout frameLayout, ProgressBar pbBar) {
        super(bindingComponent, root, constraintLayout, frameLayout, pbBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no change ever requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
