package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;
import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.viewmodel.AboutViewModel;

/**
 * Binding base for activity_about (AboutActivity).
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  // root, id cl_root_about
  @NonNull
  public final ConstraintLayout mainLayout;

  // frame_layout
  @NonNull
  public final FrameLayout fragmentContainer;

  // <include toolbar_layout>
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  // tv_agreement
  @NonNull
  public final TextView userAgreementItem;

  // tv_check_updates
  @NonNull
  public final TextView checkUpdateItem;

  // tv_facebook
  @NonNull
  public final TextView facebookText;

  // binding_1
  @NonNull
  public final GradientColorTextView gradientTextView;

  // tv_privacy
  @NonNull
  public final TextView privacyPolicyItem;

  // binding_3: privacy options (European consent) entry
  @NonNull
  public final TextView privacyOptionsItem;

  // binding_2: version text
  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected AboutViewModel mViewModel;

  protected ActivityAboutBinding(Object _bindingComponent, View _root,
      ConstraintLayout mainLayout,
      FrameLayout fragmentContainer,
      ToolbarLayoutBinding toolbarLayout,
      TextView userAgreementItem,
      TextView checkUpdateItem,
      TextView facebookText,
      GradientColorTextView gradientTextView,
      TextView privacyPolicyItem,
      TextView privacyOptionsItem,
      TextView tvVersion) {
    // 4 local field slots, one per id passed to updateLiveDataRegistration/onFieldChange in the Impl.
    super(_bindingComponent, _root, 4);
    this.mainLayout = mainLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
    this.userAgreementItem = userAgreementItem;
    this.checkUpdateItem = checkUpdateItem;
    this.facebookText = facebookText;
    this.gradientTextView = gradientTextView;
    this.privacyPolicyItem = privacyPolicyItem;
    this.privacyOptionsItem = privacyOptionsItem;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
