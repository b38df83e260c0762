/*
 * Binds the native ad layout, which has no variables or observed data, and whose two views arrive
 * ready-made through the constructor instead of from mapBindings. Its dirty state only records
 * whether invalidateAll ran: mDirtyFlags starts at 0, invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings only clears it.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.leon.ang.R;

public class FragmentNativeAdBindingImpl extends FragmentNativeAdBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps ad_container and iv_close to slots 1 and 2; the constructor itself does not read
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    public FragmentNativeAdBindingImpl(DataBindingComponent bindingComponent, View root,
        CardView adContainer, ImageView closeIcon) {
        super(bindingComponent, root, adContainer, closeIcon);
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

    /**
     * Returns true for any id but stores nothing, since the layout declares no variable to hold.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
