/*
 * Binds AboutViewModel's LiveData to the about screen: the toolbar title, the version text and
 * whether the privacy options item shows, plus a fixed gradient on the heading text. Change
 * callbacks and setViewModel OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose mask matches. The included toolbar
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one, so the two stay in step.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.leon.ang.BR;
import com.leon.ang.R;
import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.viewmodel.AboutViewModel;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    /**
     * Root slot 0 includes toolbar_layout, and its binding lands in slot 4 of the 12-slot binding
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 11; slots 1 to 3 are not listed here and are found through their
     * binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    // Dirty bits: 0x1 toolbar layout, 0x2 europeanUpdateVisible, 0x4 toolbarTitle, 0x8 version,
    // 0x10 view model, 0x20 full rebind.
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_check_updates, 6);
        sViewsWithIds.put(R.id.tv_privacy, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
        sViewsWithIds.put(R.id.iv_facebook, 9);
        sViewsWithIds.put(R.id.tv_facebook, 10);
        sViewsWithIds.put(R.id.frame_layout, 11);
    }

    public ActivityAboutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated root once and fills a 12-element array, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[11]
            , (ToolbarLayoutBinding) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (GradientColorTextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Bound views have their binding tags cleared once mapping is done; the root gets its own
        // tag from setRootTag below.
        this.mainLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.gradientTextView.setTag(null);
        this.privacyOptionsItem.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings applies every expression,
        // including the one-time gradient colors.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x20 alone satisfies every mask in executeBindings, so
                // any other bits would add nothing.
                mDirtyFlags = 0x20L;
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
        // Local field ids match the updateLiveDataRegistration slots: 1 is europeanUpdateVisible,
        // 2 is toolbarTitle, 3 is version, and 0 is the toolbar binding. Only BR._all marks a bit,
        // and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout(fieldId);
            case 1 :
                return onChangeViewModelEuropeanUpdateVisible(fieldId);
            case 2 :
                return onChangeViewModelToolbarTitle(fieldId);
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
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
    public final boolean onChangeViewModelEuropeanUpdateVisible(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelToolbarTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            setViewModel((com.leon.ang.viewmodel.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all three LiveData masks, so a new view model rereads and
            // re-registers visibility, title and version but does not reapply the colors.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEuropeanUpdateViewVISIBLEViewModelEuropeanUpdateViewGONE = 0;
        java.lang.Boolean viewModelEuropeanUpdateVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEuropeanUpdateVisible = null;
        java.lang.String viewModelVersionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelToolbarTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarTitle = null;
        com.leon.ang.viewmodel.AboutViewModel viewModel = mViewModel;
        boolean viewModelEuropeanUpdateViewBooleanVISIBLEViewModelEuropeanUpdateViewBooleanGONE = false;

        // 0x3e covers every bit except the toolbar's 0x1, so a change inside the toolbar binding
        // alone skips all view model reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 means europeanUpdateVisible changed, the view model was replaced, or a full
            // rebind was requested.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.europeanUpdateVisible
                        viewModelEuropeanUpdateVisible = viewModel.getEuropeanUpdateVisible();
                    }
                    // Points observer slot 1 at the current LiveData, so the old model's LiveData
                    // no longer drives this binding after setViewModel; a null model passes null.
                    updateLiveDataRegistration(1, viewModelEuropeanUpdateVisible);


                    // A null model or unset value leaves this null, and safeUnbox turns null into
                    // false, so the privacy item is GONE. A value of true gives VISIBLE.
                    if (viewModelEuropeanUpdateVisible != null) {
                        // read viewModel.europeanUpdateVisible.getValue()
                        viewModelEuropeanUpdateVisibleGetValue = viewModelEuropeanUpdateVisible.getValue();
                    }


                    // read safeUnbox(viewModel.europeanUpdateVisible.getValue())
                    viewModelEuropeanUpdateViewBooleanVISIBLEViewModelEuropeanUpdateViewBooleanGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEuropeanUpdateVisibleGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelEuropeanUpdateViewBooleanVISIBLEViewModelEuropeanUpdateViewBooleanGONE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read safeUnbox(viewModel.europeanUpdateVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelEuropeanUpdateViewVISIBLEViewModelEuropeanUpdateViewGONE = ((viewModelEuropeanUpdateViewBooleanVISIBLEViewModelEuropeanUpdateViewBooleanGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 means toolbarTitle changed, the view model was replaced, or a full rebind was
            // requested.
            if ((dirtyFlags & 0x34L) != 0) {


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
            // 0x38 means version changed, the view model was replaced, or a full rebind was
            // requested; version is local field 3, handled inline in onFieldChange.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.getVersion();
                    }
                    updateLiveDataRegistration(3, viewModelVersion);


                    if (viewModelVersion != null) {
                        // read viewModel.version.getValue()
                        viewModelVersionGetValue = viewModelVersion.getValue();
                    }
            }
        }
        // View writes come after all reads, each guarded by the mask of its read, so a title-only
        // change (0x4) updates just the toolbar title.
        if ((dirtyFlags & 0x34L) != 0) {

            this.toolbarLayout.setTitle(viewModelToolbarTitleGetValue);
        }
        // The colors come from resources rather than the view model, so they are applied only on a
        // full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            com.leon.ang.util.BindViewUtil.bindColor(this.gradientTextView, androidx.databinding.ViewDataBinding.getColorFromResource(this.gradientTextView, R.color.unbindDeviceStartColor), androidx.databinding.ViewDataBinding.getColorFromResource(this.gradientTextView, R.color.unbindDeviceEndColor));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.privacyOptionsItem.setVisibility(viewModelEuropeanUpdateViewVISIBLEViewModelEuropeanUpdateViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionGetValue);
        }
        // Runs the included toolbar's pending bindings after its title is set, so the new title is
        // applied in this same pass.
        executeBindingsOn(toolbarLayout);
    }
}
