/*
 * Binds the logcat screen layout: the progress bar, scroll view and text view are found by the
 * indexes in the static id table and handed to the parent class. No variables or observed fields
 * are bound here, so the dirty flag only records that a full refresh was asked for, and running
 * the bindings just clears it.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.leon.ang.R;

public class ActivityLogcatBindingImpl extends ActivityLogcatBinding  {

    /**
     * Maps each layout view id to its slot in the binding's view array, so the three views can be
     * picked out of the inflated layout by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_waiting, 1);
        sViewsWithIds.put(R.id.sv_logcat, 2);
        sViewsWithIds.put(R.id.tv_logcat, 3);
    }

    public ActivityLogcatBindingImpl(DataBindingComponent bindingComponent, View root, ProgressBar waitingProgress,
            RelativeLayout rootLayout, ScrollView logcatScroll, TextView logcatText) {
        super(bindingComponent, root, waitingProgress, rootLayout, logcatScroll, logcatText);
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
        // No variable ids are handled; the value is ignored and true is returned whatever id is
        // passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole refresh, since no bound values exist to push into the
            // views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
