package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.leon.ang.R;
import com.leon.ang.viewmodel.ResetPwdViewModel;

/**
 * Binding base for activity_reset_pwd (ResetPwdActivity).
 */
public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  // binding_7
  @NonNull
  public final TextView btnReset;

  // binding_5
  @NonNull
  public final TextView btnSendCode;

  // binding_4
  @NonNull
  public final Chronometer chronometer;

  // root, id cl_root_reset_pwd
  @NonNull
  public final ConstraintLayout rootLayout;

  // binding_2
  @NonNull
  public final TextInputEditText etEmail;

  // et_password
  @NonNull
  public final TextInputEditText etPassword;

  // et_verify_code
  @NonNull
  public final TextInputEditText etVerifyCode;

  // binding_1
  @NonNull
  public final TextInputLayout emailLayout;

  // binding_6
  @NonNull
  public final TextInputLayout pwdLayout;

  // binding_3
  @NonNull
  public final TextInputLayout verifyCodeLayout;

  // <include toolbar_layout>
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  // tv_bottom_sentence
  @NonNull
  public final TextView tvBackToLogin;

  @Bindable
  protected ResetPwdViewModel mViewModel;

  protected ActivityResetPwdBinding(Object _bindingComponent, View _root,
      TextView btnReset,
      TextView btnSendCode,
      Chronometer chronometer,
      ConstraintLayout rootLayout,
      TextInputEditText etEmail,
      TextInputEditText etPassword,
      TextInputEditText etVerifyCode,
      TextInputLayout emailLayout,
      TextInputLayout pwdLayout,
      TextInputLayout verifyCodeLayout,
      ToolbarLayoutBinding toolbarLayout,
      TextView tvBackToLogin) {
    // 13 local field slots, one per id passed to updateLiveDataRegistration/onFieldChange in the Impl.
    super(_bindingComponent, _root, 13);
    this.btnReset = btnReset;
    this.btnSendCode = btnSendCode;
    this.chronometer = chronometer;
    this.rootLayout = rootLayout;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etVerifyCode = etVerifyCode;
    this.emailLayout = emailLayout;
    this.pwdLayout = pwdLayout;
    this.verifyCodeLayout = verifyCodeLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvBackToLogin = tvBackToLogin;
  }

  public abstract void setViewModel(@Nullable ResetPwdViewModel viewModel);

  @Nullable
  public ResetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
