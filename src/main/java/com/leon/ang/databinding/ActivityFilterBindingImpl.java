/*
 * Binds the filter screen's waiting bar visibility and toolbar title to a FilterViewModel.
 * setViewModel, invalidateAll and changes in the two observed LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, rereads only the LiveData whose
 * masks match and re-registers their observers. It then updates the views and runs the toolbar
 * binding.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.R;
import com.leon.ang.viewmodel.FilterViewModel;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: toolbar_layout is included into slot 2 under the root, and ids map the
        // search field, two text views and an app info view to slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_filter_title, 4);
        sViewsWithIds.put(R.id.tv_filter_content, 5);
        sViewsWithIds.put(R.id.app_info_view, 6);
    }

    /**
     * Receives the views and toolbar binding directly and does no mapping, tagging or invalidating
     * itself. mDirtyFlags starts at 0, so nothing is pending until invalidateAll, setViewModel or
     * a field change sets a bit.
     */
    public ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView list,
            ConstraintLayout rootLayout, EditText searchEdit, ProgressBar waitingBar, ToolbarLayoutBinding toolbarBinding) {
        super(bindingComponent, root, list, rootLayout, searchEdit, waitingBar, toolbarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask below (0x1e, 0x1a, 0x1c), so a full invalidate refreshes
            // both the waiting bar and the title.
            mDirtyFlags = 0x10L;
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
            setViewModel((FilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 also lies in 0x1a and 0x1c, so a new view model causes both LiveData to be
            // reread.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the toolbar, so the toolbar's LiveData are observed as well.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 1 for waitingBarVisible and 2 for toolbarTitle, matching the
        // updateLiveDataRegistration calls; only fieldId 0, the LiveData value, counts as a
        // change.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged(fieldId);
            case 1:
                return onWaitingBarVisibleChanged(fieldId);
            case 2:
                // viewModel.toolbarTitle
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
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
    /**
     * Sets 0x2 when the waiting-bar value changes; any other field id returns false.
     */
    public final boolean onWaitingBarVisibleChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelWaitingBarVisibleViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelWaitingBarVisible = null;
        java.lang.String viewModelToolbarTitleGetValue = null;
        LiveData<java.lang.String> viewModelToolbarTitle = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingBarVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingBarVisible = false;
        FilterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a is waitingBarVisible 0x2, viewModel 0x8 and full invalidate 0x10 combined.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.waitingBarVisible
                    viewModelWaitingBarVisible = viewModel.getWaitingBarVisible();
                }
                // Observes the current LiveData under slot 1, replacing or removing the earlier
                // observer.
                updateLiveDataRegistration(1, viewModelWaitingBarVisible);

                // A null view model or a null value leaves a null Boolean, which safeUnbox turns
                // into false, so the bar becomes GONE.
                if (viewModelWaitingBarVisible != null) {
                    // read viewModel.waitingBarVisible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingBarVisibleGetValue = viewModelWaitingBarVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.waitingBarVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingBarVisible = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingBarVisibleGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    // These bits only record the chosen branch in the local copy.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingBarVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.waitingBarVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelWaitingBarVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is toolbarTitle 0x4, 0x8 and 0x10 combined. Example: a title change alone gives
            // 0x4; 0x4 & 0x1a = 0 skips the bar, while 0x4 & 0x1c = 0x4 rereads the title.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
                updateLiveDataRegistration(2, viewModelToolbarTitle);

                if (viewModelToolbarTitle != null) {
                    // read viewModel.toolbarTitle.getValue()
                    viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            this.waitingBar.setVisibility(viewModelWaitingBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes null when there is no view model or the LiveData has no value.
            this.toolbarBinding.setTitle(viewModelToolbarTitleGetValue);
        }
        // Runs the toolbar's own bindings after its title has been set.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.waitingBarVisible
        flag 2 (0x4L): viewModel.toolbarTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
