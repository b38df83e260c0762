/*
 * Keeps the connect-feedback screen's views in step with a ConnectViewModel, whose seven LiveData
 * values drive visibility, enablement and text. setViewModel, invalidateAll and onFieldChange only
 * raise bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits. For each LiveData whose own bit, the view-model bit or the full-invalidation bit is set,
 * it re-reads and re-observes that value, then writes only the views that depend on it. Observed
 * fields 0 to 6 map to bits 0x1 to 0x40, a new view model to 0x80, and invalidateAll to 0x100.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.leon.ang.R;
import com.leon.ang.entity.bean.ProxyServerBean;
import com.leon.ang.util.BindViewUtil;
import com.leon.ang.viewmodel.ConnectViewModel;

public class FragmentConnectFeedbackBindingImpl extends FragmentConnectFeedbackBinding  {

    /**
     * Assigns slots 13 to 19 of the 20-slot bindings array to views found by id. Slots 0 to 12
     * hold the root and the views found through their layout tags, whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.cl_title, 14);
        sViewsWithIds.put(R.id.cl_content, 15);
        sViewsWithIds.put(R.id.view_proxy, 16);
        sViewsWithIds.put(R.id.iv_time, 17);
        sViewsWithIds.put(R.id.layer, 18);
        sViewsWithIds.put(R.id.et_content, 19);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100. Only
     * bits 0x1 to 0x100 are ever stored here; bits from 0x200 upward appear only in the local copy
     * inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // shown while the feedback is not marked as dissatisfied
    public final Group satisfiedGroup;
    // shown while the edit area is visible
    public final Group editGroup;

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array, using sViewsWithIds to
     * place views in slots 13 to 19; the array is then handed to the private constructor.
     */
    public FragmentConnectFeedbackBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentConnectFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type; slot 0 is the root layout, and a slot holding a view
        // of another type fails here with ClassCastException.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[15]
            , (View) bindings[14]
            , (EditText) bindings[19]
            , (Flow) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[16]
            );
        // Each view located through its layout tag has that tag cleared now that its reference is
        // held.
        this.referencedHelper.setTag(null);
        this.dissatisfiedIcon.setTag(null);
        this.ivServer.setTag(null);
        this.reportButton.setTag(null);
        this.dissatisfiedButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The two Group views come from slots 6 and 8 and are held in fields of this class.
        this.satisfiedGroup = (Group) bindings[6];
        this.satisfiedGroup.setTag(null);
        this.editGroup = (Group) bindings[8];
        this.editGroup.setTag(null);
        this.tvNum.setTag(null);
        this.tvServerName.setTag(null);
        this.submitButton.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings does a full pass even before any
        // view model is set; with no view model every view gets its null or false default.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; that drops nothing, because bit 0x100 is in
                // every mask in executeBindings and so forces every section to re-read.
                mDirtyFlags = 0x100L;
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
        boolean variableSet = true;
        // Only id 9 is the view model; any other id leaves state untouched and returns false.
        // Passing id 9 with an object that is not a ConnectViewModel throws ClassCastException.
        if (9 == variableId) {
            setViewModel((ConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ConnectViewModel ViewModel) {
        // Bit 0x80 is in every mask, so a new view model, including null, makes the next pass
        // re-read and re-register all seven LiveData values. notifyPropertyChanged(9) informs this
        // binding's own property callbacks, and requestRebind schedules the pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns an observed field's change into its dirty bit. LiveData changes arrive with
        // fieldId 0, and returning true makes the binding request a rebind. For example, a new
        // title arrives as localFieldId 3 and sets 0x8; 0x8 matches only mask 0x188, so the next
        // pass updates only tvTitle.
        switch (localFieldId) {
            case 0 :
                return onEditVisibleChanged(fieldId);
            case 1 :
                return onSelectServerChanged(fieldId);
            case 2 :
                return onNumChanged(fieldId);
            case 3 :
                return onTitleChanged(fieldId);
            case 4 :
                return onSubmitEnableChanged(fieldId);
            case 5 :
                return onDissatisfiedChanged(fieldId);
            case 6 :
                // Slot 6, connectTimeStr, is handled inline and sets 0x40; any other fieldId falls
                // through to false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    /**
     * Each of these six handlers sets one bit for one observed field and returns false for any
     * fieldId other than 0, so such a change causes no rebind. Bit 0x1 drives editGroup's
     * visibility.
     */
    public final boolean onEditVisibleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 leads to a re-read of selectServer and redraws ivServer and tvServerName.
     */
    public final boolean onSelectServerChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 leads to a re-read of num and rewrites tvNum.
     */
    public final boolean onNumChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 leads to a re-read of title and rewrites tvTitle.
     */
    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 leads to a re-read of submitEnable and updates only the submit button's enabled
     * state.
     */
    public final boolean onSubmitEnableChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 leads to a re-read of dissatisfied and flips the visibility of six views at once.
     */
    public final boolean onDissatisfiedChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps any bit that onFieldChange raises
        // during this pass for the next pass instead of dropping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, and that default is what a view receives when
        // the view model or one of its LiveData values is null.
        LiveData<Boolean> viewModelEditVisible = null;
        LiveData<ProxyServerBean> viewModelSelectServer = null;
        int viewModelDissatisfiedViewVISIBLEViewModelDissatisfiedViewGONE = 0;
        int viewModelDissatisfiedViewGONEViewModelDissatisfiedViewVISIBLE = 0;
        boolean viewModelSubmitEnableGetValue = false;
        LiveData<Boolean> viewModelDissatisfied = null;
        String viewModelTitleGetValue = null;
        String viewModelNumGetValue = null;
        int viewModelEditVisibleViewVISIBLEViewModelEditVisibleViewGONE = 0;
        ConnectViewModel viewModel = this.viewModel;
        Boolean viewModelDissatisfiedGetValue = null;
        LiveData<Boolean> viewModelSubmitEnable = null;
        String viewModelConnectTimeStrGetValue = null;
        LiveData<String> viewModelNum = null;
        Boolean viewModelSubmitEnableGetValue1 = null;
        LiveData<String> viewModelConnectTimeStr = null;
        boolean viewModelDissatisfiedGetValue1 = false;
        Boolean viewModelEditVisibleGetValue = null;
        boolean viewModelEditVisibleGetValue1 = false;
        LiveData<String> viewModelTitle = null;
        ProxyServerBean viewModelSelectServerGetValue = null;

        // Runs when editVisible changed, the view model was set, or everything was invalidated,
        // since 0x181 is 0x1 | 0x80 | 0x100.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editVisible
                    viewModelEditVisible = viewModel.getEditVisible();
                }
                // Binds local field 0 to this LiveData so its changes reach onFieldChange; passing
                // null, as happens with no view model, drops the earlier registration.
                updateLiveDataRegistration(0, viewModelEditVisible);

                // getValue is null until the LiveData holds a value; safeUnbox below maps that
                // null to false, so editGroup is GONE.
                if (viewModelEditVisible != null) {
                    // read viewModel.editVisible.getValue()
                    viewModelEditVisibleGetValue = viewModelEditVisible.getValue();
                }

                // read safeUnbox(viewModel.editVisible.getValue())
                viewModelEditVisibleGetValue1 = ViewDataBinding.safeUnbox(viewModelEditVisibleGetValue);
            // Records which branch of the visibility choice is taken, 0x1000 for visible and 0x800
            // for gone, in the local flag copy only.
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelEditVisibleGetValue1) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read safeUnbox(viewModel.editVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelEditVisibleViewVISIBLEViewModelEditVisibleViewGONE = ((viewModelEditVisibleGetValue1) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x182 covers a selectServer change or a full re-read; a null server bean is passed on to
        // BindViewUtil unchanged.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectServer
                    viewModelSelectServer = viewModel.getSelectServer();
                }
                updateLiveDataRegistration(1, viewModelSelectServer);

                if (viewModelSelectServer != null) {
                    // read viewModel.selectServer.getValue()
                    viewModelSelectServerGetValue = viewModelSelectServer.getValue();
                }
        }
        // 0x184 covers num; a null value reaches tvNum as null text.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.num
                    viewModelNum = viewModel.getNum();
                }
                updateLiveDataRegistration(2, viewModelNum);

                if (viewModelNum != null) {
                    // read viewModel.num.getValue()
                    viewModelNumGetValue = viewModelNum.getValue();
                }
        }
        // 0x188 covers title, observed as local field 3.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // 0x190 covers submitEnable; a null value unboxes to false, which leaves the submit button
        // disabled.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnable
                    viewModelSubmitEnable = viewModel.getSubmitEnable();
                }
                updateLiveDataRegistration(4, viewModelSubmitEnable);

                if (viewModelSubmitEnable != null) {
                    // read viewModel.submitEnable.getValue()
                    viewModelSubmitEnableGetValue1 = viewModelSubmitEnable.getValue();
                }

                // read safeUnbox(viewModel.submitEnable.getValue())
                viewModelSubmitEnableGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnableGetValue1);
            // Records the branch, 0x4000 for true and 0x2000 for false, in the local copy only.
            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelSubmitEnableGetValue) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x1a0 covers dissatisfied; one unboxed flag yields two opposite visibilities, so the two
        // sets of views below are never shown together.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dissatisfied
                    viewModelDissatisfied = viewModel.getDissatisfied();
                }
                updateLiveDataRegistration(5, viewModelDissatisfied);

                if (viewModelDissatisfied != null) {
                    // read viewModel.dissatisfied.getValue()
                    viewModelDissatisfiedGetValue = viewModelDissatisfied.getValue();
                }

                // read safeUnbox(viewModel.dissatisfied.getValue())
                viewModelDissatisfiedGetValue1 = ViewDataBinding.safeUnbox(viewModelDissatisfiedGetValue);
            // Dissatisfied true sets 0x10000 and 0x400, while false or null sets 0x8000 and 0x200;
            // only the local copy changes.
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelDissatisfiedGetValue1) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read safeUnbox(viewModel.dissatisfied.getValue()) ? View.VISIBLE : View.GONE
                viewModelDissatisfiedViewVISIBLEViewModelDissatisfiedViewGONE = ((viewModelDissatisfiedGetValue1) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(viewModel.dissatisfied.getValue()) ? View.GONE : View.VISIBLE
                viewModelDissatisfiedViewGONEViewModelDissatisfiedViewVISIBLE = ((viewModelDissatisfiedGetValue1) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x1c0 covers connectTimeStr, observed as local field 6.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectTimeStr
                    viewModelConnectTimeStr = viewModel.getConnectTimeStr();
                }
                updateLiveDataRegistration(6, viewModelConnectTimeStr);

                if (viewModelConnectTimeStr != null) {
                    // read viewModel.connectTimeStr.getValue()
                    viewModelConnectTimeStrGetValue = viewModelConnectTimeStr.getValue();
                }
        }

        // With dissatisfied true, referencedHelper, dissatisfiedIcon and submitButton are shown
        // and reportButton, dissatisfiedButton and satisfiedGroup are hidden; false or null does
        // the reverse.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.referencedHelper.setVisibility(viewModelDissatisfiedViewVISIBLEViewModelDissatisfiedViewGONE);
            this.dissatisfiedIcon.setVisibility(viewModelDissatisfiedViewVISIBLEViewModelDissatisfiedViewGONE);
            this.reportButton.setVisibility(viewModelDissatisfiedViewGONEViewModelDissatisfiedViewVISIBLE);
            this.dissatisfiedButton.setVisibility(viewModelDissatisfiedViewGONEViewModelDissatisfiedViewVISIBLE);
            this.satisfiedGroup.setVisibility(viewModelDissatisfiedViewGONEViewModelDissatisfiedViewVISIBLE);
            this.submitButton.setVisibility(viewModelDissatisfiedViewVISIBLEViewModelDissatisfiedViewGONE);
        }
        // Both views take the same server bean, which may be null when there is no view model or
        // no value yet.
        if ((dirtyFlags & 0x182L) != 0) {
            BindViewUtil.bindSrc(this.ivServer, viewModelSelectServerGetValue);
            BindViewUtil.bindServerName(this.tvServerName, viewModelSelectServerGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.editGroup.setVisibility(viewModelEditVisibleViewVISIBLEViewModelEditVisibleViewGONE);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the new text equals the
        // current one, so a rebind with the same value causes no relayout.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, viewModelNumGetValue);
        }
        // Enablement is set apart from the visibility above, so the submit button can be enabled
        // while it is GONE.
        if ((dirtyFlags & 0x190L) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnableGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelConnectTimeStrGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
}
