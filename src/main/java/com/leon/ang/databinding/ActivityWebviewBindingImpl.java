/*
 * Binds the web screen's included toolbar to a SubscribeViewModel: the view model's title becomes
 * the toolbar's title, and titleBarVisible shows or hides the toolbar's root view. Five dirty bits
 * track title (0x1), the toolbar binding (0x2), titleBarVisible (0x4), a new view model (0x8) and
 * a full refresh (0x10). Setters and onFieldChange only set bits. executeBindings takes and clears
 * them, refreshes whichever of the two groups they select, and ends by running the toolbar
 * binding's pending bindings.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    /**
     * Slot 0, the root, includes toolbar_layout, whose binding sits in slot 1, and fl_web takes
     * slot 2, which fills the three declared slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.leon.ang.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.leon.ang.R.id.fl_web, 2);
    }

    public ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            FrameLayout flWeb, ToolbarLayoutBinding toolbar) {
        super(bindingComponent, root, rootLayout, flWeb, toolbar);
    }

    /**
     * 0x10 is in both group masks, 0x19 and 0x1c, so the next pass re-reads both LiveData and
     * resets the toolbar's title and visibility; the toolbar binding is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is also pending while the toolbar binding has pending bindings of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 9, the viewModel, is accepted; any other id returns false, and a value that is not a
     * SubscribeViewModel throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.leon.ang.viewmodel.SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in both group masks, so the next pass reads title and titleBarVisible from the
     * new object. With null, both registrations are dropped, the title becomes null and the
     * toolbar is hidden.
     */
    @Override
    public final void setViewModel(com.leon.ang.viewmodel.SubscribeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The toolbar binding gets the same lifecycle owner, so its observations follow the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    // the casts check the type of the observed object
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is title, slot 1 the toolbar binding and slot 2 titleBarVisible; only whole-value
        // changes (fieldId 0) set a bit and return true, which asks for a rebind.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 1 : {
                ToolbarLayoutBinding binding = (ToolbarLayoutBinding) object;
                return onChangeToolbar(fieldId);
            }
            case 2 : {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is outside the outer mask 0x1d, so a toolbar change alone only reaches the final
     * executeBindingsOn call.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so changes that arrive during the pass are kept
     * for the next one.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelTitleBarVisibleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        com.leon.ang.viewmodel.SubscribeViewModel viewModel = mViewModel;
        boolean viewModelTitleBarVisibleGetValueSafeUnbox = false;
        int viewModelTitleBarVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTitleBarVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        // 0x1d is 0x10, 0x8, 0x4 and 0x1 together; 0x19 selects the title group and 0x1c the
        // visibility group.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Observes title in slot 0; with a null view model this drops the earlier
                    // observation, and the title below is set to null.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleBarVisible
                        viewModelTitleBarVisible = viewModel.getTitleBarVisible();
                    }
                    // Observes titleBarVisible in slot 2.
                    updateLiveDataRegistration(2, viewModelTitleBarVisible);


                    if (viewModelTitleBarVisible != null) {
                        // read viewModel.titleBarVisible.getValue()
                        viewModelTitleBarVisibleGetValue = viewModelTitleBarVisible.getValue();
                    }


                    // read safeUnbox(viewModel.titleBarVisible.getValue())
                    viewModelTitleBarVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleBarVisibleGetValue);
                // safeUnbox maps null to false, so the toolbar is GONE unless titleBarVisible
                // holds true; for example, an unset LiveData hides the toolbar and frees its
                // space.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelTitleBarVisibleGetValueSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleBarVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelTitleBarVisibleViewVISIBLEViewGONE = ((viewModelTitleBarVisibleGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Visibility is set on the toolbar binding's root view, which hides or shows the whole
        // included layout.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.toolbar.getRoot().setVisibility(viewModelTitleBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.toolbar.setTitle(viewModelTitleGetValue);
        }
        // The toolbar binding's pending bindings run at the end of every pass, including passes
        // started only by bit 0x2.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.titleBarVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleBarVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleBarVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
