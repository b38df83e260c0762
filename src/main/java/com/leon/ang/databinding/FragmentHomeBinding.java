package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;
import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.viewmodel.HomeViewModel;
import com.youth.banner.Banner;

/**
 * Binding base for fragment_home (HomeFragment, ui/state/*).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  // binding_13: bottom native ad container
  @NonNull
  public final FrameLayout adContainer;

  // cl_proxy_tips
  @NonNull
  public final Layer chooseServiceTips;

  // binding_10
  @NonNull
  public final ImageView serverIcon;

  // binding_2: centre connect button
  @NonNull
  public final ImageView connectButton;

  // binding_3
  @NonNull
  public final ImageView vpnProgressBg;

  // binding_4: VPN state icon
  @NonNull
  public final ImageView vpnStatusIcon;

  // layer
  @NonNull
  public final Layer chooseService;

  // binding_8
  @NonNull
  public final Layer reward;

  // <include layout_ad_process> inside binding_7
  @NonNull
  public final LayoutAdProcessBinding adProcessBinding;

  // split_view
  @NonNull
  public final View splitView;

  // binding_11
  @NonNull
  public final TextView serverName;

  // binding_6
  @NonNull
  public final TextView vpnStatusText;

  // binding_12
  @NonNull
  public final GradientColorTextView tipsText;

  // binding_9
  @NonNull
  public final GradientColorTextView watchAdText;

  // binding_1
  @NonNull
  public final Banner banner;

  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer,
      Layer chooseServiceTips,
      ImageView serverIcon,
      ImageView connectButton,
      ImageView vpnProgressBg,
      ImageView vpnStatusIcon,
      Layer chooseService,
      Layer reward,
      LayoutAdProcessBinding adProcessBinding,
      View splitView,
      TextView serverName,
      TextView vpnStatusText,
      GradientColorTextView tipsText,
      GradientColorTextView watchAdText,
      Banner banner) {
    // 12 local field slots, one per id passed to updateLiveDataRegistration/onFieldChange in the Impl.
    super(_bindingComponent, _root, 12);
    this.adContainer = adContainer;
    this.chooseServiceTips = chooseServiceTips;
    this.serverIcon = serverIcon;
    this.connectButton = connectButton;
    this.vpnProgressBg = vpnProgressBg;
    this.vpnStatusIcon = vpnStatusIcon;
    this.chooseService = chooseService;
    this.reward = reward;
    this.adProcessBinding = adProcessBinding;
    this.splitView = splitView;
    this.serverName = serverName;
    this.vpnStatusText = vpnStatusText;
    this.tipsText = tipsText;
    this.watchAdText = watchAdText;
    this.banner = banner;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
