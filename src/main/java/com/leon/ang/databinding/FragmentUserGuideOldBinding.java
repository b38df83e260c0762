package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;
import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.viewmodel.OldUserGuideViewModel;

/**
 * Binding base for fragment_user_guide_old (OldUserGuideFragment).
 */
public abstract class FragmentUserGuideOldBinding extends ViewDataBinding {
  // binding_9
  @NonNull
  public final TextView confirmView;

  // binding_11: finish
  @NonNull
  public final TextView cancelView;

  // binding_10: next page
  @NonNull
  public final TextView nextView;

  // binding_7
  @NonNull
  public final ImageFilterView ivTopicLight;

  // binding_2
  @NonNull
  public final ImageView ivTopicMask;

  // binding_5
  @NonNull
  public final ImageView ivTopicYellow;

  // binding_6
  @NonNull
  public final ImageView ivVipLight;

  // binding_4
  @NonNull
  public final TextView tvContent;

  // binding_3
  @NonNull
  public final GradientColorTextView tvTitle;

  // view_arrow_down
  @NonNull
  public final View viewArrowDown;

  // view_circle_1
  @NonNull
  public final View viewCircle1;

  // view_circle_2
  @NonNull
  public final View viewCircle2;

  // view_circle_3
  @NonNull
  public final View viewCircle3;

  // view_line
  @NonNull
  public final View viewLine;

  // view_line_3
  @NonNull
  public final View viewLine3;

  // view_line_5
  @NonNull
  public final View viewLine5;

  @Bindable
  protected OldUserGuideViewModel mViewModel;

  protected FragmentUserGuideOldBinding(Object _bindingComponent, View _root,
      TextView confirmView,
      TextView cancelView,
      TextView nextView,
      ImageFilterView ivTopicLight,
      ImageView ivTopicMask,
      ImageView ivTopicYellow,
      ImageView ivVipLight,
      TextView tvContent,
      GradientColorTextView tvTitle,
      View viewArrowDown,
      View viewCircle1,
      View viewCircle2,
      View viewCircle3,
      View viewLine,
      View viewLine3,
      View viewLine5) {
    // 12 local field slots, one per id passed to updateLiveDataRegistration/onFieldChange in the Impl.
    super(_bindingComponent, _root, 12);
    this.confirmView = confirmView;
    this.cancelView = cancelView;
    this.nextView = nextView;
    this.ivTopicLight = ivTopicLight;
    this.ivTopicMask = ivTopicMask;
    this.ivTopicYellow = ivTopicYellow;
    this.ivVipLight = ivVipLight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewArrowDown = viewArrowDown;
    this.viewCircle1 = viewCircle1;
    this.viewCircle2 = viewCircle2;
    this.viewCircle3 = viewCircle3;
    this.viewLine = viewLine;
    this.viewLine3 = viewLine3;
    this.viewLine5 = viewLine5;
  }

  public abstract void setViewModel(@Nullable OldUserGuideViewModel viewModel);

  @Nullable
  public OldUserGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserGuideOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentUserGuideOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGuideOldBinding>inflateInternal(inflater, R.layout.fragment_user_guide_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserGuideOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserGuideOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGuideOldBinding>inflateInternal(inflater, R.layout.fragment_user_guide_old, null, false, component);
  }

  public static FragmentUserGuideOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUserGuideOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserGuideOldBinding)bind(component, view, R.layout.fragment_user_guide_old);
  }
}
