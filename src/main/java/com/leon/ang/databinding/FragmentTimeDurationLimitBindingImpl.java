/*
 * Binds a TimeDurationLimitViewModel to the time-duration-limit fragment layout and to its
 * included ad-progress layout. Changes come in through setViewModel, invalidateAll, or LiveData
 * observers routed into onFieldChange. Each of these sets a bit in mDirtyFlags under the object
 * lock, and the code then asks for a rebind. executeBindings later takes and clears those bits,
 * then re-reads and re-registers only the LiveData whose masks match. It pushes the values into
 * the title, subtitle, gradient and content text views and the progress setter, and runs the
 * included binding last. LiveData is observed through the lifecycle owner given to
 * setLifecycleOwner, which is also forwarded to the included layout.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.leon.ang.R;
import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.viewmodel.TimeDurationLimitViewModel;

public class FragmentTimeDurationLimitBindingImpl extends FragmentTimeDurationLimitBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 8 binding slots. The view in slot 1 includes layout_ad_process, whose binding
        // is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_process"},
            new int[] {6},
            new int[] {R.layout.layout_ad_process});
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the iv_title view slot 7 when the inflated views are mapped into the binding
        // array.
        sViewsWithIds.put(R.id.iv_title, 7);
    }

    /**
     * Pending-change bits are 0x1 for the included layout, 0x2 subTitle, 0x4 toastBottomContent,
     * 0x8 watchAdCount, 0x10 title, 0x20 topVisible, 0x40 toastTopContent, 0x80 for a replaced
     * view model and 0x100 for a full invalidate. Every access in this class happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public FragmentTimeDurationLimitBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutAdProcessBinding layoutAdProcess, TextView subTitleView, TextView titleView,
            GradientColorTextView gradientTextView, TextView toastText) {
        super(bindingComponent, root, layoutAdProcess, subTitleView, titleView, gradientTextView, toastText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 is enough to refresh everything, because every mask tested in
                // executeBindings includes 0x100. The included binding is invalidated as well so
                // that its own views refresh.
                mDirtyFlags = 0x100L;
        }
        layoutAdProcess.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or the included ad-progress binding has unconsumed
        // bits. The local lock is released before the included binding is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAdProcess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (9 == variableId) {
            setViewModel((com.leon.ang.viewmodel.TimeDurationLimitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(TimeDurationLimitViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every LiveData mask. A new view model, null included, therefore makes
            // all six LiveData fields be re-read and re-registered on the next executeBindings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, or its own LiveData expressions would not be
        // observed.
        layoutAdProcess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (1 to 6), or 0 for the
        // included binding. Only fieldId 0, meaning the whole observed object changed, sets a
        // dirty bit and returns true so that a rebind is requested.
        switch (localFieldId) {
            case 0 : {
                LayoutAdProcessBinding binding = (LayoutAdProcessBinding) object;
                return onChangeLayoutAdProcess(fieldId);
            }
            case 1 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelSubTitle(fieldId);
            }
            case 2 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelToastBottomContent(fieldId);
            }
            case 3 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelWatchAdCount(fieldId);
            }
            case 4 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 5 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelTopVisible(fieldId);
            }
            // toastTopContent has no helper method. Its bit 0x40 is set inline under the same
            // fieldId 0 rule.
            case 6 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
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
    /**
     * Bit 0x1 lies outside every mask in executeBindings, so an included-layout change only
     * reaches the closing executeBindingsOn call.
     */
    public final boolean onChangeLayoutAdProcess(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other helpers, any fieldId other than 0 is ignored and leaves the flags unchanged.
     */
    public final boolean onChangeViewModelSubTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelToastBottomContent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWatchAdCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTopVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.leon.ang.viewmodel.TimeDurationLimitViewModel viewModel = this.viewModel;
        int viewModelTopVisibleViewVISIBLEViewGONE = 0;
        boolean safeUnboxViewModelTopVisibleValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWatchAdCount = null;
        java.lang.Integer viewModelWatchAdCountValue = null;
        java.lang.String viewModelToastBottomContentValue = null;
        java.lang.String viewModelToastTopContentValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTopVisible = null;
        java.lang.String viewModelTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToastBottomContent = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToastTopContent = null;
        java.lang.Boolean viewModelTopVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelSubTitleValue = null;

        // 0x1fe covers every bit except 0x1, so the read phase is skipped when only the included
        // layout changed.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x182 means a subTitle change, a new view model, or a full invalidate. For example,
            // a title change sets only 0x10: that misses 0x182 but hits 0x190, so only the title
            // is re-read and set.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    // Moves the slot-1 observer onto the current LiveData and drops the one on a
                    // replaced object. A null LiveData just unregisters, and the subtitle text
                    // then becomes null.
                    updateLiveDataRegistration(1, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read viewModel.subTitle.getValue()
                        viewModelSubTitleValue = viewModelSubTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toastBottomContent
                        viewModelToastBottomContent = viewModel.getToastBottomContent();
                    }
                    updateLiveDataRegistration(2, viewModelToastBottomContent);


                    if (viewModelToastBottomContent != null) {
                        // read viewModel.toastBottomContent.getValue()
                        viewModelToastBottomContentValue = viewModelToastBottomContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.watchAdCount
                        viewModelWatchAdCount = viewModel.getWatchAdCount();
                    }
                    updateLiveDataRegistration(3, viewModelWatchAdCount);


                    // The value stays null when the view model, the LiveData or its value is
                    // absent, and it is passed on as null.
                    if (viewModelWatchAdCount != null) {
                        // read viewModel.watchAdCount.getValue()
                        viewModelWatchAdCountValue = viewModelWatchAdCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topVisible
                        viewModelTopVisible = viewModel.getTopVisible();
                    }
                    updateLiveDataRegistration(5, viewModelTopVisible);


                    // A null topVisible stays null here and safeUnbox turns it into false, so an
                    // unset value hides the content view.
                    if (viewModelTopVisible != null) {
                        // read viewModel.topVisible.getValue()
                        viewModelTopVisibleValue = viewModelTopVisible.getValue();
                    }


                    // read safeUnbox(viewModel.topVisible.getValue())
                    safeUnboxViewModelTopVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopVisibleValue);
                // Records the chosen branch in the local flag copy, 0x400 when visible and 0x200
                // when hidden.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(safeUnboxViewModelTopVisibleValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.topVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelTopVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelTopVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c0 means a toastTopContent change, a new view model, or a full invalidate. This
            // text goes to contentView, whose visibility is driven separately by topVisible.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toastTopContent
                        viewModelToastTopContent = viewModel.getToastTopContent();
                    }
                    updateLiveDataRegistration(6, viewModelToastTopContent);


                    if (viewModelToastTopContent != null) {
                        // read viewModel.toastTopContent.getValue()
                        viewModelToastTopContentValue = viewModelToastTopContent.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // watchAdCount drives the progress of the included layout. The included binding
            // applies it when executeBindingsOn runs below.
            this.layoutAdProcess.setProgress(viewModelWatchAdCountValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, viewModelSubTitleValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The gradient view takes its text from toastBottomContent, while its colors come from
            // the 0x100 block below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradientTextView, viewModelToastBottomContentValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The colors come from resources, not from the view model, so they are applied only on
            // a full invalidate and never on LiveData changes.
            com.leon.ang.util.BindViewUtil.bindColor(this.gradientTextView, androidx.databinding.ViewDataBinding.getColorFromResource(gradientTextView, R.color.unbindDeviceStartColor), androidx.databinding.ViewDataBinding.getColorFromResource(gradientTextView, R.color.unbindDeviceEndColor));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelToastTopContentValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Hidden means GONE, so the view takes no layout space.
            this.contentView.setVisibility(viewModelTopVisibleViewVISIBLEViewGONE);
        }
        // Runs the included binding last so that its pending changes, including the progress set
        // above, apply in this same pass.
        executeBindingsOn(layoutAdProcess);
    }
}
