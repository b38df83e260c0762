package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.leon.ang.viewmodel.LoginViewModel;

/**
 * Binding base for activity_login (LoginActivity).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  // binding_5
  @NonNull
  public final Button loginButton;

  // root, id cl_root_login
  @NonNull
  public final ConstraintLayout rootLayout;

  // binding_2
  @NonNull
  public final TextInputEditText emailInput;

  // binding_4
  @NonNull
  public final TextInputEditText passwordInput;

  // binding_6
  @NonNull
  public final LinearLayout googleLoginButton;

  // binding_7
  @NonNull
  public final LinearLayout loadingLayout;

  // binding_1
  @NonNull
  public final TextInputLayout emailLayout;

  // binding_3
  @NonNull
  public final TextInputLayout passwordLayout;

  // <include toolbar_layout>
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  // tv_bottom_sentence
  @NonNull
  public final TextView termsText;

  // tv_forgot_pwd
  @NonNull
  public final TextView forgotPasswordText;

  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root,
      Button loginButton,
      ConstraintLayout rootLayout,
      TextInputEditText emailInput,
      TextInputEditText passwordInput,
      LinearLayout googleLoginButton,
      LinearLayout loadingLayout,
      TextInputLayout emailLayout,
      TextInputLayout passwordLayout,
      ToolbarLayoutBinding toolbarLayout,
      TextView termsText,
      TextView forgotPasswordText) {
    // 9 local field slots, one per id passed to updateLiveDataRegistration/onFieldChange in the Impl.
    super(_bindingComponent, _root, 9);
    this.loginButton = loginButton;
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.googleLoginButton = googleLoginButton;
    this.loadingLayout = loadingLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.toolbarLayout = toolbarLayout;
    this.termsText = termsText;
    this.forgotPasswordText = forgotPasswordText;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
