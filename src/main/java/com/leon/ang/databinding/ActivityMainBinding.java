package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;
import com.leon.ang.viewmodel.MainViewModel;

/**
 * Binding base for activity_main (MainActivity).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  // activity_frameLayout
  @NonNull
  public final FrameLayout flContainer;

  // <include layout_tab_bubble>
  @NonNull
  public final LayoutTabBubbleBinding layoutTabBubble;

  // root, id cl_root_main
  @NonNull
  public final ConstraintLayout clRootMain;

  // binding_7
  @NonNull
  public final LinearLayout layoutFeedbackPass;

  // fl_content
  @NonNull
  public final FrameLayout flContent;

  // binding_3
  @NonNull
  public final RadioButton rbHome;

  // binding_6, id rb_mine
  @NonNull
  public final RadioButton tvMine;

  // binding_4, id rb_topic
  @NonNull
  public final RadioButton tvTopic;

  // binding_5, id rb_vip
  @NonNull
  public final RadioButton tvVip;

  // binding_2, id rg_tab
  @NonNull
  public final RadioGroup rgTab;

  // binding_8
  @NonNull
  public final Group vgMask;

  // view_line_1
  @NonNull
  public final View viewLine1;

  // binding_1
  @NonNull
  public final View formLayout;

  // view_line_3
  @NonNull
  public final View viewLine3;

  // view_line_4
  @NonNull
  public final View viewLine4;

  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root,
      FrameLayout flContainer,
      LayoutTabBubbleBinding layoutTabBubble,
      ConstraintLayout clRootMain,
      LinearLayout layoutFeedbackPass,
      FrameLayout flContent,
      RadioButton rbHome,
      RadioButton tvMine,
      RadioButton tvTopic,
      RadioButton tvVip,
      RadioGroup rgTab,
      Group vgMask,
      View viewLine1,
      View formLayout,
      View viewLine3,
      View viewLine4) {
    // 11 local field slots, one per id passed to updateLiveDataRegistration/onFieldChange in the Impl.
    super(_bindingComponent, _root, 11);
    this.flContainer = flContainer;
    this.layoutTabBubble = layoutTabBubble;
    this.clRootMain = clRootMain;
    this.layoutFeedbackPass = layoutFeedbackPass;
    this.flContent = flContent;
    this.rbHome = rbHome;
    this.tvMine = tvMine;
    this.tvTopic = tvTopic;
    this.tvVip = tvVip;
    this.rgTab = rgTab;
    this.vgMask = vgMask;
    this.viewLine1 = viewLine1;
    this.formLayout = formLayout;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
