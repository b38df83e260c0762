/*
 * Implements the single-button dialog binding without variables or expressions, so its state is
 * one dirty flag: invalidateAll sets it and requests a rebind, and executeBindings resets it.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.leon.ang.R;

public class DialogSingleButtonBindingImpl extends DialogSingleButtonBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the two layout view ids to slot indices 1 and 2.
        sViewsWithIds.put(R.id.tv_dialog_content, 1);
        sViewsWithIds.put(R.id.button, 2);
    }
    public long mDirtyFlags;

    public DialogSingleButtonBindingImpl(DataBindingComponent bindingComponent, View root, TextView buttonText,
            TextView contentText) {
        super(bindingComponent, root, buttonText, contentText);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // The flag is read inside the lock, so it sees a value that invalidateAll wrote on another
        // thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing, yet reports any variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
