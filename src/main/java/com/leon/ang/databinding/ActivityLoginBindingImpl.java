/*
 * Pushes LoginViewModel state into the login screen: email and password text, whether the login
 * button is enabled, error flags on the two input layouts, the visibility of the Google login and
 * loading layouts, and the included toolbar's title. Each observed LiveData is registered under a
 * local slot; when it changes, onFieldChange turns that slot into one bit of mDirtyFlags and the
 * binding asks for a rebind. executeBindings takes and clears those bits under the lock, re-reads
 * only the values whose bits are set, and applies them to the views. The included toolbar binding
 * is kept in step for invalidation, pending checks, lifecycle owner and execution.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.leon.ang.BR;
import com.leon.ang.R;
import com.leon.ang.viewmodel.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * One include: the root view (index 0) includes toolbar_layout, whose binding takes index 8 of
     * a view array sized for 12 entries.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_layout"}
            , new int[] {8}
            , new int[] {R.layout.toolbar_layout});
        // Plain views looked up by id, placed at slots 9 to 11 after the included toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_lottery, 9);
        sViewsWithIds.put(R.id.tv_forgot_pwd, 10);
        sViewsWithIds.put(R.id.tv_bottom_sentence, 11);
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Button loginButton,
            ConstraintLayout rootLayout, TextInputEditText emailEdit, TextInputEditText pwdEdit,
            LinearLayout googleLoginLayout, LinearLayout loadingLayout, TextInputLayout emailLayout,
            TextInputLayout pwdLayout, ToolbarLayoutBinding toolbarLayout, TextView bottomSentenceText,
            TextView forgotPwdText) {
        super(bindingComponent, root, loginButton, rootLayout, emailEdit, pwdEdit, googleLoginLayout, loadingLayout,
                emailLayout, pwdLayout, toolbarLayout, bottomSentenceText, forgotPwdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x400 is the full-refresh bit; every per-value mask in executeBindings contains
            // 0x600, which includes it, so the next pass re-reads every value and re-registers
            // every LiveData. Plain assignment is enough because everything is redone anyway.
            mDirtyFlags = 0x400L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the included toolbar counts as well, because executeBindings flushes it
        // in the same pass.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable accepted; any other id leaves the binding unchanged and
        // returns false.
        if (9 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x200 is part of every mask in executeBindings, so a new view model makes every
            // getter run again and moves every LiveData registration to the new model's objects;
            // with null, nothing is read and null is registered in each slot.
            mDirtyFlags |= 0x200L;
        }
        // Same id 9 as setVariable, so listeners on this binding learn that the view model
        // changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings (1 pwd, 2
        // loginBtnEnable, 3 toolbarTitle, 4 loadingLayoutVisible, 5 email, 6 pwdErrorEnable, 7
        // googleLoginVisible, 8 emailErrorEnable), and each case sets bit 1 << localFieldId.
        // Example: a password change arrives as slot 1 and sets 0x2. Returning true tells the base
        // class to schedule a rebind; false leaves the event ignored.
        switch (localFieldId) {
            case 0 :
                return onToolbarLayoutChange(fieldId);
            case 1 :
                return onPwdChange(fieldId);
            case 2 :
                return onLoginBtnEnableChange(fieldId);
            case 3 :
                return onToolbarTitleChange(fieldId);
            case 4 :
                return onLoadingLayoutVisibleChange(fieldId);
            case 5 :
                return onEmailChange(fieldId);
            case 6 :
                return onPwdErrorEnableChange(fieldId);
            case 7 :
                return onGoogleLoginVisibleChange(fieldId);
            case 8 :
                // Slot 8 is handled inline rather than through a helper, but follows the same rule
                // and sets 0x100.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
    /**
     * Each helper below follows this pattern: a change reported as BR._all ORs one bit under the
     * lock and returns true; any other field id returns false and leaves the flags as they were.
     */
    public final boolean onToolbarLayoutChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPwdChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoginBtnEnableChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarTitleChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingLayoutVisibleChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPwdErrorEnableChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGoogleLoginVisibleChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoginBtnEnableGet = false;
        String viewModelPwdGet = null;
        LiveData<Boolean> viewModelLoginBtnEnable = null;
        String viewModelToolbarTitleGet = null;
        int loadingLayoutVisibility = 0;
        LiveData<String> viewModelEmail = null;
        String viewModelEmailGet = null;
        LiveData<Boolean> viewModelPwdErrorEnable = null;
        boolean viewModelEmailErrorEnableGet = false;
        LiveData<Boolean> viewModelEmailErrorEnable = null;
        LiveData<String> viewModelToolbarTitle = null;
        LoginViewModel viewModel = mViewModel;
        boolean viewModelPwdErrorEnableGet = false;
        LiveData<Boolean> viewModelLoadingLayoutVisible = null;
        LiveData<Boolean> viewModelGoogleLoginVisible = null;
        LiveData<String> viewModelPwd = null;
        int googleLoginLayoutVisibility = 0;

        // 0x7fe covers bits 1 to 10, meaning every view-model value plus the view-model and
        // full-refresh bits; bit 0 (the toolbar) alone reads nothing here.
        if ((dirtyFlags & 0x7feL) != 0) {

            // Each block tests its own bit together with 0x600. Example: a password change sets
            // only 0x2; 0x2 & 0x602 is non-zero, so this block and the password setText run, while
            // 0x2 & 0x604 is zero, so the button keeps its state.
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.getPwd();
                }
                // Registers under slot 1, the case that routes to onPwdChange, replacing whatever
                // LiveData held that slot, so later changes to the current object come back as
                // onFieldChange(1, ...).
                updateLiveDataRegistration(1, viewModelPwd);

                if (viewModelPwd != null) {
                    // read viewModel.pwd.getValue()
                    viewModelPwdGet = viewModelPwd.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginBtnEnable
                    viewModelLoginBtnEnable = viewModel.getLoginBtnEnable();
                }
                // Slot 2. The unboxing below turns a null Boolean, whether from a missing view
                // model, a missing LiveData or an unset value, into false, which disables the
                // button.
                updateLiveDataRegistration(2, viewModelLoginBtnEnable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginBtnEnable.getValue())
                viewModelLoginBtnEnableGet = ViewDataBinding.safeUnbox(
                        viewModelLoginBtnEnable != null ? viewModelLoginBtnEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                }
                updateLiveDataRegistration(3, viewModelToolbarTitle);

                if (viewModelToolbarTitle != null) {
                    // read viewModel.toolbarTitle.getValue()
                    viewModelToolbarTitleGet = viewModelToolbarTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingLayoutVisible
                    viewModelLoadingLayoutVisible = viewModel.getLoadingLayoutVisible();
                }
                updateLiveDataRegistration(4, viewModelLoadingLayoutVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingLayoutVisible.getValue())
                boolean viewModelLoadingLayoutVisibleGet = ViewDataBinding.safeUnbox(
                        viewModelLoadingLayoutVisible != null ? viewModelLoadingLayoutVisible.getValue() : null);
                // Marks in the local flag copy which visibility outcome this pass produced, 0x4000
                // for shown or 0x2000 for hidden; a null value unboxes to false and hides the
                // loading layout.
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelLoadingLayoutVisibleGet) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingLayoutVisible.getValue()) ? View.VISIBLE : View.GONE
                loadingLayoutVisibility = viewModelLoadingLayoutVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(5, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGet = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pwdErrorEnable
                    viewModelPwdErrorEnable = viewModel.getPwdErrorEnable();
                }
                updateLiveDataRegistration(6, viewModelPwdErrorEnable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pwdErrorEnable.getValue())
                viewModelPwdErrorEnableGet = ViewDataBinding.safeUnbox(
                        viewModelPwdErrorEnable != null ? viewModelPwdErrorEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.googleLoginVisible
                    viewModelGoogleLoginVisible = viewModel.getGoogleLoginVisible();
                }
                updateLiveDataRegistration(7, viewModelGoogleLoginVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.googleLoginVisible.getValue())
                boolean viewModelGoogleLoginVisibleGet = ViewDataBinding.safeUnbox(
                        viewModelGoogleLoginVisible != null ? viewModelGoogleLoginVisible.getValue() : null);
                // Same marking for the Google login layout: 0x1000 when shown, 0x800 when hidden
                // or when the value is null.
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelGoogleLoginVisibleGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.googleLoginVisible.getValue()) ? View.VISIBLE : View.GONE
                googleLoginLayoutVisibility = viewModelGoogleLoginVisibleGet ? View.VISIBLE : View.GONE;
            }
            // emailErrorEnable uses bit 0x100 and registration slot 8, the case that onFieldChange
            // handles inline.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailErrorEnable
                    viewModelEmailErrorEnable = viewModel.getEmailErrorEnable();
                }
                updateLiveDataRegistration(8, viewModelEmailErrorEnable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailErrorEnable.getValue())
                viewModelEmailErrorEnableGet = ViewDataBinding.safeUnbox(
                        viewModelEmailErrorEnable != null ? viewModelEmailErrorEnable.getValue() : null);
            }
        }
        // Views are written only after every read is done and use the same masks as the reads, so
        // a view is touched only when its value was re-read in this pass.
        if ((dirtyFlags & 0x604L) != 0) {
            this.loginButton.setEnabled(viewModelLoginBtnEnableGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the new text equals the
            // current text, so unchanged text does not reset the input.
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.googleLoginButton.setVisibility(googleLoginLayoutVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.loadingLayout.setVisibility(loadingLayoutVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.emailLayout.setErrorEnabled(viewModelEmailErrorEnableGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.passwordLayout.setErrorEnabled(viewModelPwdErrorEnableGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Only the title value is handed to the toolbar binding here; its views change when
            // that binding is executed below.
            this.toolbarLayout.setTitle(viewModelToolbarTitleGet);
        }
        // Runs the included binding's pending updates, including the title just set, within this
        // same pass.
        executeBindingsOn(toolbarLayout);
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.pwd
        flag 2 (0x4L): viewModel.loginBtnEnable
        flag 3 (0x8L): viewModel.toolbarTitle
        flag 4 (0x10L): viewModel.loadingLayoutVisible
        flag 5 (0x20L): viewModel.email
        flag 6 (0x40L): viewModel.pwdErrorEnable
        flag 7 (0x80L): viewModel.googleLoginVisible
        flag 8 (0x100L): viewModel.emailErrorEnable
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): googleLoginVisible.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): googleLoginVisible.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): loadingLayoutVisible.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): loadingLayoutVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
