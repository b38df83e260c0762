package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.leon.ang.R;
import com.leon.ang.viewmodel.OpenScreenViewModel;

/**
 * Binding base for fragment_open_screen (OpenScreenFragment). The Impl keeps the variable in
 * {@code viewModel} (no m prefix).
 */
public abstract class FragmentOpenScreenBinding extends ViewDataBinding {
  // animation_view
  @NonNull
  public final LottieAnimationView lav;

  // binding_5
  @NonNull
  public final Button btnShare;

  // binding_2
  @NonNull
  public final ConstraintLayout shareLayout;

  // binding_6
  @NonNull
  public final ConstraintLayout contentLayout;

  // binding_8
  @NonNull
  public final ImageView imgClose;

  // iv_whatsapp
  @NonNull
  public final ImageView imgWhatsapp;

  // iv_telegram
  @NonNull
  public final ImageView imgTelegram;

  // iv_facebook
  @NonNull
  public final ImageView imgFacebook;

  // binding_1
  @NonNull
  public final ImageView imgOpenScreen;

  // binding_4
  @NonNull
  public final TextView rewardContentView;

  // binding_3
  @NonNull
  public final TextView rewardTitleView;

  // binding_7
  @NonNull
  public final TextView shareContentView;

  @Bindable
  protected OpenScreenViewModel viewModel;

  protected FragmentOpenScreenBinding(Object _bindingComponent, View _root,
      LottieAnimationView lav,
      Button btnShare,
      ConstraintLayout shareLayout,
      ConstraintLayout contentLayout,
      ImageView imgClose,
      ImageView imgWhatsapp,
      ImageView imgTelegram,
      ImageView imgFacebook,
      ImageView imgOpenScreen,
      TextView rewardContentView,
      TextView rewardTitleView,
      TextView shareContentView) {
    // 10 local field slots, one per id passed to updateLiveDataRegistration/onFieldChange in the Impl.
    super(_bindingComponent, _root, 10);
    this.lav = lav;
    this.btnShare = btnShare;
    this.shareLayout = shareLayout;
    this.contentLayout = contentLayout;
    this.imgClose = imgClose;
    this.imgWhatsapp = imgWhatsapp;
    this.imgTelegram = imgTelegram;
    this.imgFacebook = imgFacebook;
    this.imgOpenScreen = imgOpenScreen;
    this.rewardContentView = rewardContentView;
    this.rewardTitleView = rewardTitleView;
    this.shareContentView = shareContentView;
  }

  public abstract void setViewModel(@Nullable OpenScreenViewModel viewModel);

  @Nullable
  public OpenScreenViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentOpenScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentOpenScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenScreenBinding>inflateInternal(inflater, R.layout.fragment_open_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenScreenBinding>inflateInternal(inflater, R.layout.fragment_open_screen, null, false, component);
  }

  public static FragmentOpenScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOpenScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenScreenBinding)bind(component, view, R.layout.fragment_open_screen);
  }
}
