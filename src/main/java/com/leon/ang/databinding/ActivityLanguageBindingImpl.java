/*
 * Binds the language screen's toolbar title to a LanguageViewModel. setViewModel, invalidateAll
 * and changes in the title LiveData set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits and, when any bit in mask 0xe is set, rereads and re-observes the
 * title LiveData. It then runs the toolbar binding.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.R;
import com.leon.ang.viewmodel.LanguageViewModel;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: toolbar_layout is included into slot 1 under the root, the status bar spacer
        // goes to slot 2 and the language list to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_spacer, 2);
        sViewsWithIds.put(R.id.rv_language, 3);
    }

    /**
     * Takes views that are already located and does no mapping, tagging or invalidating here.
     * mDirtyFlags starts at 0, so no pass does any work until a bit is set.
     */
    public ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout,
            RecyclerView languageList, View statusBarSpacer, ToolbarLayoutBinding toolbarBinding) {
        super(bindingComponent, root, rootLayout, languageList, statusBarSpacer, toolbarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside mask 0xe, so a full invalidate rereads the title.
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((LanguageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 also lies inside 0xe, so a new or null view model causes the title to be re-read
            // and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 is the title LiveData; only fieldId 0, its value, marks bit 0x2.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged(fieldId);
            case 1:
                // viewModel.toolbarTitle
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    public final boolean onToolbarChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during the pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelToolbarTitle = null;
        java.lang.String viewModelToolbarTitleGetValue = null;
        LanguageViewModel viewModel = mViewModel;

        // Example: a title change gives 0x2, and 0x2 & 0xe is nonzero, so the title is re-read;
        // the toolbar bit 0x1 alone gives 0 and leaves the title alone.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
                // Observes the current title LiveData under slot 1, replacing the previous
                // observer or removing it when the LiveData is null.
                updateLiveDataRegistration(1, viewModelToolbarTitle);

                if (viewModelToolbarTitle != null) {
                    // read viewModel.toolbarTitle.getValue()
                    viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbarBinding.setTitle(viewModelToolbarTitleGetValue);
        }
        // Runs the toolbar's bindings after its title has been set.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.toolbarTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
