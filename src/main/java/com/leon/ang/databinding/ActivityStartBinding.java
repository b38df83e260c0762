package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;

/**
 * Binding base for activity_start (launcher screen). No variables.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  // root
  @NonNull
  public final ConstraintLayout rootLayout;

  // frame_layout
  @NonNull
  public final FrameLayout frameLayout;

  // pb_bar
  @NonNull
  public final ProgressBar pbBar;

  protected ActivityStartBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      FrameLayout frameLayout,
      ProgressBar pbBar) {
    // No observed fields: the Impl's onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.pbBar = pbBar;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
