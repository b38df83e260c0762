/*
 * Binds ProxyServersViewModel's toolbar title LiveData into the included toolbar binding. A new
 * view model (bit 2), a title change on slot 1 (bit 1) or invalidateAll (bit 3) marks the binding
 * dirty and requests a rebind. executeBindings then re-reads the title, re-registers its observer
 * and sets the title on the toolbar. It then runs the toolbar's own pending work.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.leon.ang.R;
import com.leon.ang.viewmodel.ProxyServersViewModel;

public class ActivityProxyVipServersBindingImpl extends ActivityProxyVipServersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots: the toolbar_layout include takes slot 1 under the root at slot 0, and
        // ids place the tab layout, view pager and ad container in slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.server_tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.ad_view_container, 4);
    }

    public ActivityProxyVipServersBindingImpl(DataBindingComponent bindingComponent, View root,
            FrameLayout adViewContainer, ConstraintLayout rootLayout, TabLayout serverTabLayout,
            ToolbarLayoutBinding toolbarLayout, ViewPager viewPager) {
        super(bindingComponent, root, adViewContainer, rootLayout, serverTabLayout, toolbarLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) lies inside the 0xe mask, so a full invalidation re-reads the title;
                // the toolbar binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        ActivityProxyVipServersBindingImpl.this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ActivityProxyVipServersBindingImpl.this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setViewModel((ProxyServersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ProxyServersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 (0x4) makes the next pass read the title from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ActivityProxyVipServersBindingImpl.this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the title LiveData registered in executeBindings; a whole-value change
        // (fieldId 0) sets bit 1 (0x2). Other slots or fieldIds return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    /**
     * Bit 0 (0x1) lies outside the 0xe mask, so the title is not re-read and only the final
     * executeBindingsOn acts.
     */
    public final boolean onChangeToolbarLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps a change that arrives mid-pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelToolbarTitle = null;
        String viewModelToolbarTitleGetValue = null;
        ProxyServersViewModel viewModel = mViewModel;

        // 0xe covers bits 1, 2 and 3. Example: dirtyFlags 0x1 gives 0x1 & 0xe = 0, so the title
        // stays as last set.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.toolbarTitle
                viewModelToolbarTitle = viewModel.getToolbarTitle();
            }
            // With a null view model this registers null, and the title set below is null too.
            updateLiveDataRegistration(1, viewModelToolbarTitle);

            if (viewModelToolbarTitle != null) {
                // read viewModel.toolbarTitle.getValue()
                viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The title is handed to the included toolbar binding before its own bindings run on
            // the next line.
            this.toolbarLayout.setTitle(viewModelToolbarTitleGetValue);
        }
        executeBindingsOn(toolbarLayout);
    }
    /* dirty flags
        bit 0: toolbarLayout
        bit 1: viewModel.toolbarTitle
        bit 2: viewModel
        bit 3: invalidateAll
    */
    public long mDirtyFlags;
}
