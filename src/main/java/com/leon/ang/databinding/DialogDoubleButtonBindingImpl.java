/*
 * Implements the two-button dialog binding with no variables, no expressions and no observed
 * fields. Its only binding state is one dirty flag: invalidateAll raises it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports true only in between.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.leon.ang.R;

public class DialogDoubleButtonBindingImpl extends DialogDoubleButtonBinding  {

    /**
     * Maps four layout view ids to slot indices 1 to 4 of a binding array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.tv_dialog_content, 2);
        sViewsWithIds.put(R.id.left_button, 3);
        sViewsWithIds.put(R.id.right_button, 4);
    }
    public long mDirtyFlags;

    public DialogDoubleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Button leftButton,
            Button rightButton, TextView contentText, TextView titleText) {
        super(bindingComponent, root, leftButton, rightButton, contentText, titleText);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
