/*
 * Binding for a toast layout that has no variables or expressions. The public constructor maps the
 * inflated tree into a three-slot array: the root FrameLayout at 0, and the icon and text found by
 * id at 1 and 2. It then marks itself dirty. executeBindings only clears that flag, so the binding
 * does no work beyond holding the resolved views.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.leon.ang.R;

public class FragmentToastBindingImpl extends FragmentToastBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toast_icon, 1);
        sViewsWithIds.put(R.id.toast_text, 2);
    }
    // views
    public final FrameLayout mboundView0;

    /**
     * Starts at -1 so that the binding reads as pending even before invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentToastBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two id-mapped views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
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
        // The layout declares no variables, yet every id is reported as set.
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
            // Nothing to bind, so clearing the bits is all that is needed for hasPendingBindings
            // to return false.
            mDirtyFlags = 0;
        }
    }
}
