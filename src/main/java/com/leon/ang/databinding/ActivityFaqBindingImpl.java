/*
 * Binds the FAQ layout to a FaqViewModel. The constructor maps the inflated views into slots, then
 * invalidateAll, setViewModel and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and rereads only the LiveData the bits select.
 * It re-registers observers for them, pushes the values into the views and then runs the included
 * toolbar binding. The toolbar title, bottom sentence visibility and live chat background follow
 * the view model, while the gradient colors are applied only on a full invalidate.
 */
package com.leon.ang.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.R;
import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.util.BindViewUtil;
import com.leon.ang.viewmodel.FaqViewModel;

public class ActivityFaqBindingImpl extends ActivityFaqBinding {

    /**
     * Slot 0, the root, includes toolbar_layout, and mapBindings stores that layout's binding in
     * slot 4 of the seven-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag go to fixed slots: the FAQ list to slot 5 and
     * the divider line to slot 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{4}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_faq, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }

    public ActivityFaqBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a seven-element array by slot: 0 is the root layout, 1 to 3 are the
        // tagged text views, 4 is the toolbar binding, and 5 and 6 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become liveChatText, upgradeText and bottomSentence, so this argument
        // order must match the slot numbers used during mapping.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[5]
                , (ToolbarLayoutBinding) bindings[4]
                , (GradientColorTextView) bindings[3]
                , (GradientColorTextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[6]
        );
        // Clears the tags that were used to locate these views during mapping.
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding, so it is invalidated, checked for pending work
        // and executed together with this one.
        setContainedBinding(this.toolbarBinding);
        this.bottomSentence.setTag(null);
        this.upgradeText.setTag(null);
        this.liveChatText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run last: it overwrites the all-ones initial value of mDirtyFlags with 0x20, so the
        // first executeBindings applies every binding, including the gradient colors.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask tested in executeBindings (0x3e, 0x32,
            // 0x34, 0x38, 0x20) contains it.
            mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if the included toolbar has pending work of
        // its own.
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
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((FaqViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(FaqViewModel ViewModel) {
        // A new view model, null included, sets bit 0x10. Every read mask in executeBindings
        // contains that bit, so all three LiveData are re-read and re-registered from the new
        // object.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs listeners of variable id 9, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's own LiveData are observed with the same lifecycle;
        // LiveData bindings are not observed without an owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 1 is
        // bottomSentenceVisible, 2 is toolbarTitle and 3 is liveChatDrawable. fieldId 0 means the
        // LiveData value itself changed, and returning true marks that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged(fieldId);
            case 1:
                return onBottomSentenceVisibleChanged(fieldId);
            case 2:
                return onToolbarTitleChanged(fieldId);
            case 3:
                // viewModel.liveChatDrawable
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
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
     * Each helper sets the single bit for its field; any other fieldId is ignored and returns
     * false.
     */
    public final boolean onBottomSentenceVisibleChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onToolbarTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBottomSentenceVisibleViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelBottomSentenceVisible = null;
        java.lang.String viewModelToolbarTitleGetValue = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBottomSentenceVisibleGetValue = null;
        Drawable viewModelLiveChatDrawableGetValue = null;
        FaqViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelToolbarTitle = null;
        LiveData<Drawable> viewModelLiveChatDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBottomSentenceVisible = false;

        // 0x3e covers the three LiveData bits plus 0x10 (viewModel) and 0x20 (full invalidate);
        // only the toolbar bit 0x1 on its own skips all reads.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 is bottomSentenceVisible 0x2, viewModel 0x10 and full invalidate 0x20 combined.
            if ((dirtyFlags & 0x32L) != 0) {
                // With a null view model the LiveData stays null, its observer is dropped and the
                // sentence ends up GONE.
                if (viewModel != null) {
                    // read viewModel.bottomSentenceVisible
                    viewModelBottomSentenceVisible = viewModel.getBottomSentenceVisible();
                }
                // Replaces any observer on slot 1 with one on the current LiveData, or removes it
                // when the LiveData is null, so a later value change reaches onFieldChange.
                updateLiveDataRegistration(1, viewModelBottomSentenceVisible);

                // A null LiveData leaves the value null, and safeUnbox turns a null Boolean into
                // false, so the sentence is hidden.
                if (viewModelBottomSentenceVisible != null) {
                    // read viewModel.bottomSentenceVisible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBottomSentenceVisibleGetValue = viewModelBottomSentenceVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bottomSentenceVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBottomSentenceVisible = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelBottomSentenceVisibleGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    // These bits record which branch was chosen, but only in the local copy;
                    // mDirtyFlags is not touched.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBottomSentenceVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bottomSentenceVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelBottomSentenceVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBottomSentenceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x34 is toolbarTitle 0x4, viewModel 0x10 and full invalidate 0x20 combined.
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

            // 0x38 is liveChatDrawable 0x8, 0x10 and 0x20 combined. Example: if only the drawable
            // changes, dirtyFlags is 0x8, which passes 0x3e and 0x38 but not 0x32 or 0x34, so only
            // the background is re-read and set.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveChatDrawable
                    viewModelLiveChatDrawable = viewModel.getLiveChatDrawable();
                }
                updateLiveDataRegistration(3, viewModelLiveChatDrawable);

                if (viewModelLiveChatDrawable != null) {
                    // read viewModel.liveChatDrawable.getValue()
                    viewModelLiveChatDrawableGetValue = viewModelLiveChatDrawable.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Passes null when there is no view model or the LiveData has no value yet.
            this.toolbarBinding.setTitle(viewModelToolbarTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.bottomSentence.setVisibility(viewModelBottomSentenceVisibleViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets bit 0x20, so the gradient colors on both text views are applied
        // on the first pass and after a full invalidate, never on a LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {
            GradientColorTextView colorTextView1 = bottomSentence;
            BindViewUtil.bindColor(colorTextView1, getColorFromResource(colorTextView1, R.color.menuUpgradeStartColor),getColorFromResource(bottomSentence,R.color.menuUpgradeEndColor));
            GradientColorTextView colorTextView2 = upgradeText;
            BindViewUtil.bindColor(colorTextView2, getColorFromResource(colorTextView2, R.color.menuUpgradeStartColor),getColorFromResource(upgradeText,R.color.menuUpgradeEndColor));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindViewUtil.bindBg(this.liveChatText, viewModelLiveChatDrawableGetValue);
        }
        // Runs the toolbar's pending bindings after its title has been set above.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.bottomSentenceVisible
        flag 2 (0x4L): viewModel.toolbarTitle
        flag 3 (0x8L): viewModel.liveChatDrawable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
