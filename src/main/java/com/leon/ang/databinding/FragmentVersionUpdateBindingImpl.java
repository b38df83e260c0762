/*
 * Binds the version-update screen using a single dirty bit. invalidateAll sets it and requests a
 * rebind, and executeBindings consumes it to apply the title's gradient colours. There is no
 * variable or observed field, so nothing else sets the bit.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.R;
import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.util.BindViewUtil;

public class FragmentVersionUpdateBindingImpl extends FragmentVersionUpdateBinding  {

    /**
     * Maps layout ids to binding slots 2 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_update_content, 4);
        sViewsWithIds.put(R.id.tv_update, 5);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll is called.
     */
    public long mDirtyFlags;

    public FragmentVersionUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView contentList, GradientColorTextView titleView, TextView updateTextView) {
        super(bindingComponent, root, contentList, titleView, updateTextView);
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
        // Reports any variable id as accepted and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no fields are registered to change.
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bit is copied and cleared under the lock, so a later invalidateAll sets it again
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                GradientColorTextView titleView = this.titleView;
                BindViewUtil.bindColor(titleView,ViewDataBinding.getColorFromResource(titleView,R.color.unbindDeviceStartColor),ViewDataBinding.getColorFromResource(this.titleView,R.color.unbindDeviceEndColor));
        }
    }
}
