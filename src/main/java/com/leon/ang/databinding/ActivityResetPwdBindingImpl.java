/*
 * Keeps the reset-password screen in step with a ResetPwdViewModel. It sets the reset button's
 * enabled state, the visibility of the send-code view and the chronometer, the chronometer's count
 * direction, the email text, the error text and error state of three input layouts, and the
 * included toolbar's title. Each observed LiveData, the toolbar binding, the view model and a full
 * refresh own one bit of mDirtyFlags. Setters and onFieldChange only set bits. executeBindings
 * then takes and clears them together, refreshes only the groups they select, and ends by running
 * the toolbar binding's pending work.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding {

    /**
     * Slot table for included layouts: fourteen view slots, where slot 0, the root, includes
     * toolbar_layout and its binding sits in slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {com.leon.ang.R.layout.toolbar_layout});
        // Maps five view ids that carry no binding expression to slots 9 through 13, after the
        // toolbar's slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.leon.ang.R.id.iv_lottery, 9);
        sViewsWithIds.put(com.leon.ang.R.id.guideline, 10);
        sViewsWithIds.put(com.leon.ang.R.id.et_verify_code, 11);
        sViewsWithIds.put(com.leon.ang.R.id.et_password, 12);
        sViewsWithIds.put(com.leon.ang.R.id.tv_bottom_sentence, 13);
    }

    /**
     * Hands every view reference straight to the base class; this class keeps no view fields of
     * its own, only the dirty bits.
     */
    public ActivityResetPwdBindingImpl(DataBindingComponent bindingComponent, View root, TextView resetButton,
            TextView sendCodeView, Chronometer chronometer, ConstraintLayout rootLayout,
            TextInputEditText emailEditText, TextInputEditText passwordEditText,
            TextInputEditText verifyCodeEditText, TextInputLayout emailLayout, TextInputLayout pwdLayout,
            TextInputLayout verifyCodeLayout, ToolbarLayoutBinding toolbar, TextView tvBottomSentence) {
        super(bindingComponent, root, resetButton, sendCodeView, chronometer, rootLayout, emailEditText,
                passwordEditText, verifyCodeEditText, emailLayout, pwdLayout, verifyCodeLayout, toolbar,
                tvBottomSentence);
    }

    /**
     * Marks everything stale. Bit 0x4000 is part of every refresh mask in executeBindings (0x6001,
     * 0x7000 and so on), so the next pass re-reads every LiveData and resets every bound view. The
     * assignment replaces the bits instead of ORing them, because every group another pending bit
     * could select is already selected by 0x4000.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Also invalidates the included toolbar binding, whose own views are outside this class's
        // masks.
        toolbarLayout.invalidateAll();
        // Schedules an executeBindings pass rather than updating views right away.
        requestRebind();
    }

    /**
     * Pending work exists when any local bit is set or when the included toolbar binding still has
     * pending bindings of its own; the local bits are read under the same lock their writers use.
     */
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

    /**
     * Accepts only the viewModel variable and returns false for any other id, so a caller can tell
     * that the variable does not belong to this layout; a value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.leon.ang.viewmodel.ResetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x2000, which every refresh mask contains, so the
     * next pass reads each LiveData from this object and moves each observation slot to it. Null
     * is accepted: the pass then drops the registrations and binds defaults, meaning false, GONE
     * and null text.
     */
    @Override
    public final void setViewModel(com.leon.ang.viewmodel.ResetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells property-change listeners on this binding that the viewModel property, id 9,
        // changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included toolbar binding as well, so LiveData observed
     * there follows the same lifecycle as the observations here.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarLayout.setLifecycleOwner(owner);
    }

    // the casts check the type of the observed object
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observation slot. executeBindings registers LiveData in slots 0
        // to 8 and 10 to 12, and slot 9 belongs to the toolbar binding. Each case casts the
        // changed object and sets the matching bit. Only a fieldId of 0, a whole-value change,
        // sets a bit and returns true, which makes the library schedule a rebind; any other
        // fieldId or slot returns false.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelResetEnable(fieldId);
            }
            case 1 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelChronometerVisible(fieldId);
            }
            case 2 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelVerifyCodeErrorTxt(fieldId);
            }
            case 3 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelPwdErrorEnable(fieldId);
            }
            case 4 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelEmailValue(fieldId);
            }
            case 5 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelChronometerCountDown(fieldId);
            }
            case 6 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelPwdErrorTxt(fieldId);
            }
            case 7 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelEmailErrorTxt(fieldId);
            }
            case 8 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelEmailErrorEnable(fieldId);
            }
            // Slot 9 holds the included toolbar binding rather than a LiveData; its change goes
            // through onChangeToolbar to bit 0x200.
            case 9 : {
                ToolbarLayoutBinding binding = (ToolbarLayoutBinding) object;
                return onChangeToolbar(fieldId);
            }
            case 10 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelToolbarTitle(fieldId);
            }
            case 11 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeViewModelVerifyCodeEnable(fieldId);
            }
            // sendCodeVisible is handled in place rather than through a helper; it sets bit
            // 0x1000, which only the send-code group with mask 0x7000 tests.
            case 12 : {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        // Reached for unknown slots and for a slot 12 change with a non-zero fieldId, so no rebind
        // is requested.
        return false;
    }
    /**
     * Sets bit 0x1 when resetEnable's whole value changes, so the next pass re-reads it and sets
     * the reset button's enabled state. Like the other onChange methods here it returns true only
     * for fieldId 0. The lock keeps this read-modify-write of mDirtyFlags from racing with
     * executeBindings clearing it.
     */
    public final boolean onChangeViewModelResetEnable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read chronometerVisible and reset the chronometer's
     * visibility.
     */
    public final boolean onChangeViewModelChronometerVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass refresh the verification-code layout's error text.
     */
    public final boolean onChangeViewModelVerifyCodeErrorTxt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass refresh the password layout's error-enabled state.
     */
    public final boolean onChangeViewModelPwdErrorEnable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass re-read emailValue and rewrite the email field's text.
     */
    public final boolean onChangeViewModelEmailValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass re-read chronometerCountDown and, on API 24 and later, reset
     * the chronometer's count direction.
     */
    public final boolean onChangeViewModelChronometerCountDown(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass refresh the password layout's error text.
     */
    public final boolean onChangeViewModelPwdErrorTxt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass refresh the email layout's error text.
     */
    public final boolean onChangeViewModelEmailErrorTxt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass refresh the email layout's error-enabled state.
     */
    public final boolean onChangeViewModelEmailErrorEnable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is not in the outer mask 0x7dff, so a toolbar change alone re-reads nothing from
     * the view model and only reaches the final executeBindingsOn step.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 makes the next pass re-read toolbarTitle and hand it to the toolbar binding.
     */
    public final boolean onChangeViewModelToolbarTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 makes the next pass re-read verifyCodeEnable, whose value is applied as the
     * verification-code layout's error-enabled state.
     */
    public final boolean onChangeViewModelVerifyCodeEnable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives while views are
     * being set adds fresh bits for the next pass instead of being lost. Locals start at null,
     * false or 0. A group whose bits are clear leaves its locals at those defaults, but its view
     * update is skipped as well, because that update tests the same mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPwdErrorTxtGetValue = null;
        // The view model is read once, so every group in this pass uses the same object even if
        // setViewModel runs meanwhile.
        com.leon.ang.viewmodel.ResetPwdViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToolbarTitle = null;
        java.lang.String viewModelToolbarTitleGetValue = null;
        java.lang.String viewModelVerifyCodeErrorTxtGetValue = null;
        boolean viewModelResetEnableGetValueSafeUnbox = false;
        java.lang.String viewModelEmailErrorTxtGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendCodeVisible = null;
        boolean viewModelVerifyCodeEnableGetValueSafeUnbox = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChronometerVisibleGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVerifyCodeErrorTxt = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPwdErrorTxt = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVerifyCodeEnable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResetEnable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailErrorTxt = null;
        androidx.lifecycle.LiveData<java.lang.String> emailValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> chronometerCountDown = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> pwdErrorEnable = null;
        boolean chronometerCountDownBoolean = false;
        java.lang.Boolean viewModelChronometerCountDownGetValue = null;
        boolean viewModelSendCodeVisibleGetValueSafeUnbox = false;
        int viewModelSendCodeVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelEmailErrorEnableGetValueSafeUnbox = false;
        java.lang.Boolean viewModelResetEnableGetValue = null;
        boolean viewModelChronometerVisibleGetValueSafeUnbox = false;
        java.lang.String emailValueGetValue = null;
        boolean pwdErrorEnableGetValueSafeUnbox = false;
        java.lang.Boolean viewModelSendCodeVisibleGetValue = null;
        java.lang.Boolean viewModelEmailErrorEnableGetValue = null;
        java.lang.Boolean viewModelPwdErrorEnableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> chronometerVisible = null;
        java.lang.Boolean viewModelVerifyCodeEnableGetValue = null;
        java.lang.Boolean viewModelChronometerVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailErrorEnable = null;

        // 0x7dff covers bits 0 to 14 except bit 9, the toolbar's. For example, dirtyFlags of 0x200
        // alone skips every group and every view update below, leaving only the toolbar's own
        // pass.
        if ((dirtyFlags & 0x7dffL) != 0) {


            // 0x6001 is invalidateAll (0x4000), a new view model (0x2000) or resetEnable (0x1);
            // each group below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // With no view model the LiveData stays null, and the registration below then
                    // drops any earlier observation in slot 0.
                    if (viewModel != null) {
                        // read viewModel.resetEnable
                        viewModelResetEnable = viewModel.getResetEnable();
                    }
                    // Binds slot 0 to this LiveData, observing it under the lifecycle owner when
                    // one is set, so that its later changes reach onFieldChange case 0;
                    // registering the same object again keeps the existing observation.
                    updateLiveDataRegistration(0, viewModelResetEnable);


                    if (viewModelResetEnable != null) {
                        // read viewModel.resetEnable.getValue()
                        viewModelResetEnableGetValue = viewModelResetEnable.getValue();
                    }


                    // read safeUnbox(viewModel.resetEnable.getValue())
                    viewModelResetEnableGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResetEnableGetValue);
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chronometerVisible
                        chronometerVisible = viewModel.getChronometerVisible();
                    }
                    updateLiveDataRegistration(1, chronometerVisible);


                    if (chronometerVisible != null) {
                        // read viewModel.chronometerVisible.getValue()
                        viewModelChronometerVisibleGetValue = chronometerVisible.getValue();
                    }


                    // read safeUnbox(viewModel.chronometerVisible.getValue())
                    viewModelChronometerVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChronometerVisibleGetValue);
                // true maps to VISIBLE, while false or null maps to GONE, so a hidden chronometer
                // takes no layout space; for example, an unset chronometerVisible gives GONE.
                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelChronometerVisibleGetValueSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chronometerVisible.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelChronometerVisibleGetValueViewVISIBLEViewGONE = ((viewModelChronometerVisibleGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text values are passed on as they are, null included, so this group needs no
            // unboxing.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeErrorTxt
                        viewModelVerifyCodeErrorTxt = viewModel.getVerifyCodeErrorTxt();
                    }
                    updateLiveDataRegistration(2, viewModelVerifyCodeErrorTxt);


                    if (viewModelVerifyCodeErrorTxt != null) {
                        // read viewModel.verifyCodeErrorTxt.getValue()
                        viewModelVerifyCodeErrorTxtGetValue = viewModelVerifyCodeErrorTxt.getValue();
                    }
            }
            // pwdErrorEnable is observed in slot 3; a null value unboxes to false, which turns the
            // password layout's error state off.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdErrorEnable
                        pwdErrorEnable = viewModel.getPwdErrorEnable();
                    }
                    updateLiveDataRegistration(3, pwdErrorEnable);


                    if (pwdErrorEnable != null) {
                        // read viewModel.pwdErrorEnable.getValue()
                        viewModelPwdErrorEnableGetValue = pwdErrorEnable.getValue();
                    }


                    // read safeUnbox(viewModel.pwdErrorEnable.getValue())
                    pwdErrorEnableGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPwdErrorEnableGetValue);
            }
            // emailValue is observed in slot 4, and its possibly null text is written to the email
            // field below.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValue
                        emailValue = viewModel.getEmailValue();
                    }
                    updateLiveDataRegistration(4, emailValue);


                    if (emailValue != null) {
                        // read viewModel.emailValue.getValue()
                        emailValueGetValue = emailValue.getValue();
                    }
            }
            // chronometerCountDown is observed in slot 5 and unboxes null to false.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chronometerCountDown
                        chronometerCountDown = viewModel.getChronometerCountDown();
                    }
                    updateLiveDataRegistration(5, chronometerCountDown);


                    if (chronometerCountDown != null) {
                        // read viewModel.chronometerCountDown.getValue()
                        viewModelChronometerCountDownGetValue = chronometerCountDown.getValue();
                    }


                    // read safeUnbox(viewModel.chronometerCountDown.getValue())
                    chronometerCountDownBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChronometerCountDownGetValue);
            }
            // pwdErrorTxt is observed in slot 6, and emailErrorTxt below in slot 7; both stay
            // nullable strings.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdErrorTxt
                        viewModelPwdErrorTxt = viewModel.getPwdErrorTxt();
                    }
                    updateLiveDataRegistration(6, viewModelPwdErrorTxt);


                    if (viewModelPwdErrorTxt != null) {
                        // read viewModel.pwdErrorTxt.getValue()
                        viewModelPwdErrorTxtGetValue = viewModelPwdErrorTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorTxt
                        viewModelEmailErrorTxt = viewModel.getEmailErrorTxt();
                    }
                    updateLiveDataRegistration(7, viewModelEmailErrorTxt);


                    if (viewModelEmailErrorTxt != null) {
                        // read viewModel.emailErrorTxt.getValue()
                        viewModelEmailErrorTxtGetValue = viewModelEmailErrorTxt.getValue();
                    }
            }
            // emailErrorEnable is observed in slot 8; slot 9 is absent here because it belongs to
            // the toolbar binding.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorEnable
                        viewModelEmailErrorEnable = viewModel.getEmailErrorEnable();
                    }
                    updateLiveDataRegistration(8, viewModelEmailErrorEnable);


                    if (viewModelEmailErrorEnable != null) {
                        // read viewModel.emailErrorEnable.getValue()
                        viewModelEmailErrorEnableGetValue = viewModelEmailErrorEnable.getValue();
                    }


                    // read safeUnbox(viewModel.emailErrorEnable.getValue())
                    viewModelEmailErrorEnableGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailErrorEnableGetValue);
            }
            // toolbarTitle is observed in slot 10.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    updateLiveDataRegistration(10, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.getValue()
                        viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
                    }
            }
            // verifyCodeEnable is observed in slot 11 and unboxes null to false.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeEnable
                        viewModelVerifyCodeEnable = viewModel.getVerifyCodeEnable();
                    }
                    updateLiveDataRegistration(11, viewModelVerifyCodeEnable);


                    if (viewModelVerifyCodeEnable != null) {
                        // read viewModel.verifyCodeEnable.getValue()
                        viewModelVerifyCodeEnableGetValue = viewModelVerifyCodeEnable.getValue();
                    }


                    // read safeUnbox(viewModel.verifyCodeEnable.getValue())
                    viewModelVerifyCodeEnableGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifyCodeEnableGetValue);
            }
            // sendCodeVisible is observed in slot 12; 0x7000 is invalidateAll, a new view model or
            // bit 0x1000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeVisible
                        viewModelSendCodeVisible = viewModel.getSendCodeVisible();
                    }
                    updateLiveDataRegistration(12, viewModelSendCodeVisible);


                    if (viewModelSendCodeVisible != null) {
                        // read viewModel.sendCodeVisible.getValue()
                        viewModelSendCodeVisibleGetValue = viewModelSendCodeVisible.getValue();
                    }


                    // read safeUnbox(viewModel.sendCodeVisible.getValue())
                    viewModelSendCodeVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeVisibleGetValue);
                // As with the chronometer, true gives VISIBLE and false or null gives GONE for the
                // send-code view.
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelSendCodeVisibleGetValueSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendCodeVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelSendCodeVisibleViewVISIBLEViewGONE = ((viewModelSendCodeVisibleGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View updates run after all reads, each guarded by the same mask as the group that
        // computed its value, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.btnReset.setEnabled(viewModelResetEnableGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.btnSendCode.setVisibility(viewModelSendCodeVisibleViewVISIBLEViewGONE);
        }
        // Below API 24 the count direction is left as it was, and only the visibility update below
        // applies to the chronometer.
        if ((dirtyFlags & 0x6020L) != 0) {
            // Chronometer.setCountDown exists from API 24
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 24) {
                this.chronometer.setCountDown(chronometerCountDownBoolean);
            }
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.chronometer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelChronometerVisibleGetValueViewVISIBLEViewGONE);
        }
        // The library adapter leaves the field alone when the new text matches what it already
        // shows, so a rebind does not disturb the cursor while the user types.
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, emailValueGetValue);
        }
        // Error text goes through BindViewUtil.bindErrorTxt, while the error state is set directly
        // with setErrorEnabled; the two have separate bits, so either can change without the
        // other.
        if ((dirtyFlags & 0x6080L) != 0) {
            com.leon.ang.util.BindViewUtil.bindErrorTxt(this.emailLayout, viewModelEmailErrorTxtGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.emailLayout.setErrorEnabled(viewModelEmailErrorEnableGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            com.leon.ang.util.BindViewUtil.bindErrorTxt(this.pwdLayout, viewModelPwdErrorTxtGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.pwdLayout.setErrorEnabled(pwdErrorEnableGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            com.leon.ang.util.BindViewUtil.bindErrorTxt(this.verifyCodeLayout, viewModelVerifyCodeErrorTxtGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.verifyCodeLayout.setErrorEnabled(viewModelVerifyCodeEnableGetValueSafeUnbox);
        }
        // The title is handed to the included toolbar binding rather than to a view of this
        // layout.
        if ((dirtyFlags & 0x6400L) != 0) {
            this.toolbarLayout.setTitle(viewModelToolbarTitleGetValue);
        }
        // Runs the included toolbar binding's pending bindings at the end of every pass, after
        // this binding has handed it any new title.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.resetEnable
        flag 1 (0x2L): viewModel.chronometerVisible
        flag 2 (0x4L): viewModel.verifyCodeErrorTxt
        flag 3 (0x8L): viewModel.pwdErrorEnable
        flag 4 (0x10L): viewModel.emailValue
        flag 5 (0x20L): viewModel.chronometerCountDown
        flag 6 (0x40L): viewModel.pwdErrorTxt
        flag 7 (0x80L): viewModel.emailErrorTxt
        flag 8 (0x100L): viewModel.emailErrorEnable
        flag 9 (0x200L): toolbar
        flag 10 (0x400L): viewModel.toolbarTitle
        flag 11 (0x800L): viewModel.verifyCodeEnable
        flag 12 (0x1000L): viewModel.sendCodeVisible
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendCodeVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendCodeVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chronometerVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chronometerVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
