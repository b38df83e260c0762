package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;
import com.leon.ang.ui.component.DrawableIndicator;
import com.leon.ang.viewmodel.MineViewModel;
import com.youth.banner.Banner;

/**
 * Binding base for fragment_mine (MineFragment).
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  // center_banner
  @NonNull
  public final Banner banner;

  // cl_devices
  @NonNull
  public final ConstraintLayout deviceButton;

  // root
  @NonNull
  public final ConstraintLayout rootLayout;

  // binding_15
  @NonNull
  public final DrawableIndicator indicator;

  // iv_head
  @NonNull
  public final ImageView loginIcon;

  // binding_3
  @NonNull
  public final ImageView signInOutButton;

  // binding_12
  @NonNull
  public final ImageView activityCenterMore;

  // <include menu_layout>
  @NonNull
  public final MenuLayoutBinding menuLayout;

  // binding_11
  @NonNull
  public final TextView activityCenterEntry;

  // binding_8
  @NonNull
  public final TextView filterButton;

  // binding_9
  @NonNull
  public final TextView languageButton;

  // binding_5
  @NonNull
  public final TextView tvMaturity;

  // binding_2
  @NonNull
  public final TextView loginText;

  // binding_10
  @NonNull
  public final TextView tvRichRewards;

  // binding_4
  @NonNull
  public final TextView tvUserId;

  @Bindable
  protected MineViewModel mViewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root,
      Banner banner,
      ConstraintLayout deviceButton,
      ConstraintLayout rootLayout,
      DrawableIndicator indicator,
      ImageView loginIcon,
      ImageView signInOutButton,
      ImageView activityCenterMore,
      MenuLayoutBinding menuLayout,
      TextView activityCenterEntry,
      TextView filterButton,
      TextView languageButton,
      TextView tvMaturity,
      TextView loginText,
      TextView tvRichRewards,
      TextView tvUserId) {
    // 17 local field slots, one per id passed to updateLiveDataRegistration/onFieldChange in the Impl.
    super(_bindingComponent, _root, 17);
    this.banner = banner;
    this.deviceButton = deviceButton;
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.loginIcon = loginIcon;
    this.signInOutButton = signInOutButton;
    this.activityCenterMore = activityCenterMore;
    this.menuLayout = menuLayout;
    this.activityCenterEntry = activityCenterEntry;
    this.filterButton = filterButton;
    this.languageButton = languageButton;
    this.tvMaturity = tvMaturity;
    this.loginText = loginText;
    this.tvRichRewards = tvRichRewards;
    this.tvUserId = tvUserId;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
