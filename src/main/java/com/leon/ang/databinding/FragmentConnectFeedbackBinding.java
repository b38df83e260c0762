package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;
import com.leon.ang.viewmodel.ConnectViewModel;

/**
 * Binding base for fragment_connect_feedback (ConnectFeedBackFragment). The Impl keeps the
 * variable in {@code viewModel} (no m prefix).
 */
public abstract class FragmentConnectFeedbackBinding extends ViewDataBinding {
  // cl_content
  @NonNull
  public final ConstraintLayout containerLayout;

  // cl_title
  @NonNull
  public final View clTitle;

  // et_content
  @NonNull
  public final EditText contentEdit;

  // binding_7: lays out the feedback check boxes
  @NonNull
  public final Flow referencedHelper;

  // iv_close
  @NonNull
  public final ImageView closeButton;

  // binding_2
  @NonNull
  public final ImageView dissatisfiedIcon;

  // binding_3
  @NonNull
  public final ImageView ivServer;

  // binding_11
  @NonNull
  public final LinearLayout reportButton;

  // binding_10
  @NonNull
  public final LinearLayout dissatisfiedButton;

  // binding_9
  @NonNull
  public final TextView tvNum;

  // binding_4
  @NonNull
  public final TextView tvServerName;

  // binding_12
  @NonNull
  public final TextView submitButton;

  // binding_5
  @NonNull
  public final TextView tvTime;

  // binding_1
  @NonNull
  public final TextView tvTitle;

  // view_proxy
  @NonNull
  public final View viewProxy;

  @Bindable
  protected ConnectViewModel viewModel;

  protected FragmentConnectFeedbackBinding(Object _bindingComponent, View _root,
      ConstraintLayout containerLayout,
      View clTitle,
      EditText contentEdit,
      Flow referencedHelper,
      ImageView closeButton,
      ImageView dissatisfiedIcon,
      ImageView ivServer,
      LinearLayout reportButton,
      LinearLayout dissatisfiedButton,
      TextView tvNum,
      TextView tvServerName,
      TextView submitButton,
      TextView tvTime,
      TextView tvTitle,
      View viewProxy) {
    // 7 local field slots, one per id passed to updateLiveDataRegistration/onFieldChange in the Impl.
    super(_bindingComponent, _root, 7);
    this.containerLayout = containerLayout;
    this.clTitle = clTitle;
    this.contentEdit = contentEdit;
    this.referencedHelper = referencedHelper;
    this.closeButton = closeButton;
    this.dissatisfiedIcon = dissatisfiedIcon;
    this.ivServer = ivServer;
    this.reportButton = reportButton;
    this.dissatisfiedButton = dissatisfiedButton;
    this.tvNum = tvNum;
    this.tvServerName = tvServerName;
    this.submitButton = submitButton;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewProxy = viewProxy;
  }

  public abstract void setViewModel(@Nullable ConnectViewModel viewModel);

  @Nullable
  public ConnectViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentConnectFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentConnectFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectFeedbackBinding>inflateInternal(inflater, R.layout.fragment_connect_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentConnectFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectFeedbackBinding>inflateInternal(inflater, R.layout.fragment_connect_feedback, null, false, component);
  }

  public static FragmentConnectFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentConnectFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConnectFeedbackBinding)bind(component, view, R.layout.fragment_connect_feedback);
  }
}
