package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;
import com.leon.ang.viewmodel.NetViewModel;

/**
 * Binding base for fragment_network_limit (NetworkLimitFragment). The Impl keeps the variable
 * in {@code viewModel} (no m prefix).
 */
public abstract class FragmentNetworkLimitBinding extends ViewDataBinding {
  // iv_dialog_close
  @NonNull
  public final ImageView cancelView;

  // root
  @NonNull
  public final LinearLayout backdrop;

  // binding_2
  @NonNull
  public final TextView subTitleView;

  // binding_1
  @NonNull
  public final TextView titleView;

  // binding_3: left link button (toastLeftContent)
  @NonNull
  public final TextView leftButton;

  // binding_4: right link button (toastRightContent)
  @NonNull
  public final TextView rightButton;

  @Bindable
  protected NetViewModel viewModel;

  protected FragmentNetworkLimitBinding(Object _bindingComponent, View _root,
      ImageView cancelView,
      LinearLayout backdrop,
      TextView subTitleView,
      TextView titleView,
      TextView leftButton,
      TextView rightButton) {
    // 4 local field slots, one per id passed to updateLiveDataRegistration/onFieldChange in the Impl.
    super(_bindingComponent, _root, 4);
    this.cancelView = cancelView;
    this.backdrop = backdrop;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setViewModel(@Nullable NetViewModel viewModel);

  @Nullable
  public NetViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentNetworkLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentNetworkLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkLimitBinding>inflateInternal(inflater, R.layout.fragment_network_limit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNetworkLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkLimitBinding>inflateInternal(inflater, R.layout.fragment_network_limit, null, false, component);
  }

  public static FragmentNetworkLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNetworkLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNetworkLimitBinding)bind(component, view, R.layout.fragment_network_limit);
  }
}
