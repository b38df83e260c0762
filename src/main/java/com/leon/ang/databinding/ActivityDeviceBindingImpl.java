/*
 * Binds DeviceViewModel's LiveData to the device screen: the toolbar title, and whether the bottom
 * sentence is VISIBLE or GONE. Change callbacks and setViewModel OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, rereads and re-registers only the
 * LiveData whose mask matches, and writes the matching views. It then executes the included
 * toolbar binding.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.BR;
import com.leon.ang.R;
import com.leon.ang.viewmodel.DeviceViewModel;

public class ActivityDeviceBindingImpl extends ActivityDeviceBinding {

    /**
     * Root slot 0 includes toolbar_layout, and its binding fills slot 2 of the 7-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 6 are mapped by view id, and slot 6 becomes recyclerView; slots 3 to 5 are not
     * kept as fields. Slot 1, the bottom sentence, is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    // Dirty bits: 0x1 toolbar layout, 0x2 bottomSentenceVisible, 0x4 toolbarTitle, 0x8 view model,
    // 0x10 full rebind.
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.rv_device, 6);
    }

    public ActivityDeviceBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The private constructor casts slots 0, 6, 2 and 1 in the base constructor's order: main
        // layout, recycler view, toolbar binding, bottom sentence.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (ToolbarLayoutBinding) bindings[2]
            , (TextView) bindings[1]
            );
        this.mainLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // The root and the bottom sentence have their binding tags cleared; the recycler view is
        // reached by id instead.
        this.bottomSentence.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind. It sets visibility and title from the current model, or
        // GONE and a null title when there is none.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so a full rebind redoes all reads and writes.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is bottomSentenceVisible and 2 is toolbarTitle, matching the
        // updateLiveDataRegistration slots, and 0 is the toolbar binding. Only BR._all marks a
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout(fieldId);
            case 1 :
                return onChangeViewModelBottomSentenceVisible(fieldId);
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBottomSentenceVisible(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.leon.ang.viewmodel.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(DeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in both 0x1a and 0x1c, so a new model rereads both LiveData and
            // re-registers observers on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving mid-pass leads
            // to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBottomSentenceVisibleViewVISIBLEViewModelBottomSentenceVisibleViewGONE = 0;
        java.lang.Boolean viewModelBottomSentenceVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBottomSentenceVisible = null;
        java.lang.String viewModelToolbarTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarTitle = null;
        com.leon.ang.viewmodel.DeviceViewModel viewModel = mViewModel;
        boolean viewModelBottomSentenceVisibleViewBooleanVISIBLEViewModelBottomSentenceVisibleViewBooleanGONE = false;

        // 0x1e is every bit except the toolbar's 0x1.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a means bottomSentenceVisible changed (0x2), the view model was replaced (0x8) or
            // a full rebind was requested (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomSentenceVisible
                        viewModelBottomSentenceVisible = viewModel.getBottomSentenceVisible();
                    }
                    updateLiveDataRegistration(1, viewModelBottomSentenceVisible);


                    // A null model or value gives safeUnbox(null), which is false, and so GONE;
                    // Boolean.TRUE gives VISIBLE.
                    if (viewModelBottomSentenceVisible != null) {
                        // read viewModel.bottomSentenceVisible.getValue()
                        viewModelBottomSentenceVisibleGetValue = viewModelBottomSentenceVisible.getValue();
                    }


                    // read safeUnbox(viewModel.bottomSentenceVisible.getValue())
                    viewModelBottomSentenceVisibleViewBooleanVISIBLEViewModelBottomSentenceVisibleViewBooleanGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomSentenceVisibleGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelBottomSentenceVisibleViewBooleanVISIBLEViewModelBottomSentenceVisibleViewBooleanGONE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read safeUnbox(viewModel.bottomSentenceVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelBottomSentenceVisibleViewVISIBLEViewModelBottomSentenceVisibleViewGONE = ((viewModelBottomSentenceVisibleViewBooleanVISIBLEViewModelBottomSentenceVisibleViewBooleanGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c means toolbarTitle changed (0x4), the view model was replaced, or a full rebind
            // was requested. If only the title changes, the flags are 0x4, the 0x1a test fails and
            // the visibility stays as it is.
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
        if ((dirtyFlags & 0x1cL) != 0) {

            this.toolbarLayout.setTitle(viewModelToolbarTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.bottomSentence.setVisibility(viewModelBottomSentenceVisibleViewVISIBLEViewModelBottomSentenceVisibleViewGONE);
        }
        // Flushes the toolbar binding after setTitle, so the title is applied in this pass; this
        // also handles changes that set only bit 0x1.
        executeBindingsOn(toolbarLayout);
    }
}
