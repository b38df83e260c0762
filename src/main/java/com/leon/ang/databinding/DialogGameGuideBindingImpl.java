/*
 * Implements the guide dialog binding, which has no variables and no expressions. invalidateAll
 * sets the dirty flag to 1 and requests a rebind, executeBindings resets it, and
 * hasPendingBindings reports true only in between.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.leon.ang.R;

public class DialogGameGuideBindingImpl extends DialogGameGuideBinding  {

    /**
     * Maps six layout view ids to slot indices 1 to 6, although only the cancel button is kept as
     * a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.iv_game, 4);
        sViewsWithIds.put(R.id.iv_guide_view, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }
    public long mDirtyFlags;

    public DialogGameGuideBindingImpl(DataBindingComponent bindingComponent, View root, Button cancelButton) {
        super(bindingComponent, root, cancelButton);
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
