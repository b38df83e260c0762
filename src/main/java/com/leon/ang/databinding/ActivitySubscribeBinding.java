/*
 * Holds typed references to the views of the activity_subscribe layout under a RelativeLayout
 * root. The inflate overloads create the layout and hand its root to bind. bind resolves ten
 * required children in order and turns the cancel-subscribe dialog, mask and toolbar includes into
 * their own nested bindings. The first absent child ends the search and raises an exception naming
 * that id, so a returned object has every field set.
 */
package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.ang.R;

/**
 * A view binding class for the layout resource {@code activity_subscribe.xml}.
 */
@SuppressWarnings("unused")
public final class ActivitySubscribeBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included cancel-subscribe dialog layout, making its views reachable
   * from this binding.
   */
  @NonNull
  public final DialogCancelSubscribeBinding cancelSubscribeLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final MaskLayoutBinding maskLayout;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Product list view; this class only finds it, and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvCancelTips;

  @NonNull
  public final TextView tvDayFree;

  @NonNull
  public final TextView tvTryPremiumFree;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ActivitySubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogCancelSubscribeBinding cancelSubscribeLayout,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSubscribe,
      @NonNull MaskLayoutBinding maskLayout, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvProduct, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView tvCancelTips, @NonNull TextView tvDayFree,
      @NonNull TextView tvTryPremiumFree) {
    this.rootView = rootView;
    this.cancelSubscribeLayout = cancelSubscribeLayout;
    this.llBottom = llBottom;
    this.llSubscribe = llSubscribe;
    this.maskLayout = maskLayout;
    this.rlTop = rlTop;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
    this.tvCancelTips = tvCancelTips;
    this.tvDayFree = tvDayFree;
    this.tvTryPremiumFree = tvTryPremiumFree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the layout root rather than parent, which bind
    // expects; attaching happens next only if asked.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure message after a break can name that view.
    int id;
    // Success returns from inside this labeled block; any break skips to the throw below it.
    missingId: {
      id = R.id.cancel_subscribe_layout;
      View cancelSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscribeLayout == null) {
        break missingId;
      }
      // The included dialog layout is found as a plain View and wrapped by
      // DialogCancelSubscribeBinding.bind before the remaining lookups run.
      DialogCancelSubscribeBinding binding_cancelSubscribeLayout = DialogCancelSubscribeBinding.bind(cancelSubscribeLayout);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      LinearLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.mask_layout;
      View maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }
      MaskLayoutBinding binding_maskLayout = MaskLayoutBinding.bind(maskLayout);

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_cancel_tips;
      TextView tvCancelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTips == null) {
        break missingId;
      }

      id = R.id.tv_day_free;
      TextView tvDayFree = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFree == null) {
        break missingId;
      }

      id = R.id.tv_try_premium_free;
      TextView tvTryPremiumFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTryPremiumFree == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivitySubscribeBinding((RelativeLayout) rootView, binding_cancelSubscribeLayout,
          llBottom, llSubscribe, binding_maskLayout, rlTop, rvProduct, binding_toolbar,
          tvCancelTips, tvDayFree, tvTryPremiumFree);
    }
    // Resolves the last attempted id to its resource name for the message, for example one ending
    // in id/rv_product if the list was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
