package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;

/**
 * Binding base for fragment_user_guide_first (FirstUserGuideFragment). No variables.
 */
public abstract class FragmentUserGuideFirstBinding extends ViewDataBinding {
  // btn_cancel
  @NonNull
  public final TextView continueButton;

  // binding_2
  @NonNull
  public final TextView dismissButton;

  // binding_1
  @NonNull
  public final TextView nextButton;

  // rl_first_page
  @NonNull
  public final ConstraintLayout firstStepLayout;

  // rl_second_page
  @NonNull
  public final ConstraintLayout secondStepLayout;

  // root
  @NonNull
  public final ConstraintLayout rootLayout;

  // view_filter
  @NonNull
  public final View firstView;

  // view_line_1
  @NonNull
  public final View secondView;

  // view_line_2
  @NonNull
  public final View thirdView;

  // view_search
  @NonNull
  public final View fourthView;

  // view_telegram
  @NonNull
  public final View fifthView;

  // view_tiktop
  @NonNull
  public final View sixthView;

  // view_youtube
  @NonNull
  public final View seventhView;

  protected FragmentUserGuideFirstBinding(Object _bindingComponent, View _root,
      TextView continueButton,
      TextView dismissButton,
      TextView nextButton,
      ConstraintLayout firstStepLayout,
      ConstraintLayout secondStepLayout,
      ConstraintLayout rootLayout,
      View firstView,
      View secondView,
      View thirdView,
      View fourthView,
      View fifthView,
      View sixthView,
      View seventhView) {
    // No observed fields: the Impl's onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.dismissButton = dismissButton;
    this.nextButton = nextButton;
    this.firstStepLayout = firstStepLayout;
    this.secondStepLayout = secondStepLayout;
    this.rootLayout = rootLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
  }

  @NonNull
  public static FragmentUserGuideFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentUserGuideFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGuideFirstBinding>inflateInternal(inflater, R.layout.fragment_user_guide_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserGuideFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserGuideFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGuideFirstBinding>inflateInternal(inflater, R.layout.fragment_user_guide_first, null, false, component);
  }

  public static FragmentUserGuideFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUserGuideFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserGuideFirstBinding)bind(component, view, R.layout.fragment_user_guide_first);
  }
}
