/*
 * Binds the feedback layout's toolbar title to a FeedbackViewModel. invalidateAll, setViewModel
 * and a change to the observed title LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and rereads the title when any bit other than the
 * toolbar bit is set. It then runs the toolbar binding, while the two inputs and the submit button
 * are only exposed, not bound.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.leon.ang.R;
import com.leon.ang.viewmodel.FeedbackViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: slot 0 is the root layout, which includes toolbar_layout into slot 1, and
        // slots 2 to 7 are filled from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_problem_title, 2);
        sViewsWithIds.put(R.id.et_text_content, 3);
        sViewsWithIds.put(R.id.tv_email_title, 4);
        sViewsWithIds.put(R.id.et_whatsapp_id, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.bt_submit, 7);
    }

    public ActivityFeedbackBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes submitButton, slot 3 contentEdit, slot 5 whatsappEdit and slot 1
        // toolbarBinding; slots 2, 4 and 6 are mapped but kept in no field.
        super(bindingComponent, root
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (ToolbarLayoutBinding) bindings[1]
        );
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass sets the title.
        invalidateAll();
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
            setViewModel((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 also lies inside 0xe, so a new or null view model causes the title LiveData to
            // be re-read and re-registered.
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
        // Local id 1 is the title LiveData registered in executeBindings, and id 0 is routed to
        // onToolbarChanged.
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
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelToolbarTitle = null;
        java.lang.String viewModelToolbarTitleGetValue = null;
        FeedbackViewModel viewModel = mViewModel;

        // 0xe is title 0x2, viewModel 0x4 and full invalidate 0x8 combined. Example: a title
        // change gives 0x2, and 0x2 & 0xe = 0x2, so the title is re-read and set; the toolbar bit
        // 0x1 alone gives 0 and skips it.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
                // Observes the current title LiveData under slot 1 and drops the old observer; a
                // null LiveData only removes the observer, and the title becomes null.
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
        // Executes the toolbar after its title has been set.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.toolbarTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
