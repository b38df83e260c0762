/*
 * Binds the score dialog's one expression. invalidateAll sets bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, and if that bit was set it
 * resolves two color resources through the score view and passes them to BindViewUtil.bindColor.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.leon.ang.R;
import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.util.BindViewUtil;

public class DialogScoreBindingImpl extends DialogScoreBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_score, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.btn_sure, 4);
    }
    public long mDirtyFlags;

    public DialogScoreBindingImpl(DataBindingComponent bindingComponent, View root, GradientColorTextView scoreView,
            Button sureButton) {
        super(bindingComponent, root, scoreView, sureButton);
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock keeps any flag raised while the views are being
            // updated, so it drives the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the colors are applied on the first pass after
        // each invalidation and skipped on any other pass.
        if ((dirtyFlags & 0x1L) != 0) {
            BindViewUtil.bindColor(this.scoreView, getColorFromResource(scoreView, R.color.unbindDeviceStartColor), getColorFromResource(scoreView, R.color.unbindDeviceEndColor));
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
