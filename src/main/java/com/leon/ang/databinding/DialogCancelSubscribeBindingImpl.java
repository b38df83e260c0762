/*
 * Binds the cancel-subscription dialog's layout, which has no variables and observes no data. Its
 * only work is in executeBindings: after invalidateAll sets bit 0x1, the next pass reads two
 * colors from resources and applies them to the gradient text view through BindViewUtil.bindColor.
 * The colors are therefore applied again only after another invalidateAll.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.leon.ang.R;
import com.leon.ang.ui.component.GradientColorTextView;

public class DialogCancelSubscribeBindingImpl extends DialogCancelSubscribeBinding {

    /**
     * Maps six view ids to slots 2 through 7 of the layout's view array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.leon.ang.R.id.tv_title, 2);
        sViewsWithIds.put(com.leon.ang.R.id.tv_location, 3);
        sViewsWithIds.put(com.leon.ang.R.id.tv_speed, 4);
        sViewsWithIds.put(com.leon.ang.R.id.tv_support, 5);
        sViewsWithIds.put(com.leon.ang.R.id.tv_cancel, 6);
        sViewsWithIds.put(com.leon.ang.R.id.tv_continue_payment, 7);
    }

    public DialogCancelSubscribeBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout constraintLayout, TextView tvCancel, TextView tvContinuePayment,
            GradientColorTextView gradientRecord) {
        super(bindingComponent, root, constraintLayout, tvCancel, tvContinuePayment, gradientRecord);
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
     * Nothing is observed, so this never requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 can only come from invalidateAll, since setVariable and onFieldChange never set
        // a bit; both colors are resolved through the gradient view's context before being passed
        // on.
        if ((dirtyFlags & 0x1L) != 0) {
            com.leon.ang.util.BindViewUtil.bindColor(this.gradientRecord, androidx.databinding.ViewDataBinding.getColorFromResource(gradientRecord, R.color.unbindDeviceStartColor), androidx.databinding.ViewDataBinding.getColorFromResource(gradientRecord, R.color.unbindDeviceEndColor));
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
