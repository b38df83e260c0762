/*
 * Data-binding implementation for the network limit fragment layout that maps views once and binds
 * no variables. The constructor gathers six views through mapBindings, passes them to the
 * generated base class and schedules a rebind. The dirty-flag methods keep the rebind protocol
 * consistent, but executeBindings only clears the flag because there is nothing to bind.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;

public class NetworkLimitFragmentBindingImpl extends NetworkLimitFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots 1 to 5 of the array that mapBindings fills; slot 0 is the
        // tagged root, which is why the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.tv_toast_left, 4);
        sViewsWithIds.put(R.id.tv_toast_right, 5);
    }

    /**
     * Starts at -1, which is nonzero, so the binding reports pending work; the constructor then
     * replaces it with 1 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public NetworkLimitFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NetworkLimitFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots become base-class fields: 0 is the root LinearLayout, 1 iv_dialog_close, 2
        // tv_title, 3 tv_subtitle, and 4 and 5 the two toast texts; the argument order follows the
        // base constructor, not the slot numbers.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]
        );
        // Clears the tag on the root view, then setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit covers the whole layout; every read and write of it is guarded by
            // this object's monitor.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted and ignored and the method still
        // returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag; with no variables, nothing is written into the views.
            mDirtyFlags = 0;
        }
    }
}
