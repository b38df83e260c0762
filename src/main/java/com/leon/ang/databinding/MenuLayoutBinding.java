package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;
import com.leon.ang.viewmodel.MineViewModel;

/**
 * Binding base for menu_layout (included by fragment_mine).
 */
public abstract class MenuLayoutBinding extends ViewDataBinding {
  // menu_share_whatsapp_line
  @NonNull
  public final View shareDivider;

  // rl_menu_about
  @NonNull
  public final LinearLayout aboutItem;

  // rl_menu_facebook
  @NonNull
  public final LinearLayout facebookItem;

  // rl_menu_help
  @NonNull
  public final LinearLayout faqItem;

  // binding_6
  @NonNull
  public final LinearLayout logcatItem;

  // rl_menu_restore
  @NonNull
  public final LinearLayout restoreItem;

  // rl_menu_share_whatsapp
  @NonNull
  public final LinearLayout shareItem;

  @Bindable
  protected MineViewModel mViewModel;

  protected MenuLayoutBinding(Object _bindingComponent, View _root,
      View shareDivider,
      LinearLayout aboutItem,
      LinearLayout facebookItem,
      LinearLayout faqItem,
      LinearLayout logcatItem,
      LinearLayout restoreItem,
      LinearLayout shareItem) {
    // 6 local field slots, one per id passed to updateLiveDataRegistration/onFieldChange in the Impl.
    super(_bindingComponent, _root, 6);
    this.shareDivider = shareDivider;
    this.aboutItem = aboutItem;
    this.facebookItem = facebookItem;
    this.faqItem = faqItem;
    this.logcatItem = logcatItem;
    this.restoreItem = restoreItem;
    this.shareItem = shareItem;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuLayoutBinding>inflateInternal(inflater, R.layout.menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MenuLayoutBinding>inflateInternal(inflater, R.layout.menu_layout, null, false, component);
  }

  public static MenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuLayoutBinding)bind(component, view, R.layout.menu_layout);
  }
}
