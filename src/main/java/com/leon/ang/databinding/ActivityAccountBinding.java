/*
 * Holds typed references to the views of the activity_account layout under a RelativeLayout root.
 * The inflate overloads build the layout detached and pass it to bind. bind looks up each required
 * child by id, wraps the mask and toolbar includes in their own nested bindings, and passes
 * everything to the private constructor. If any child is absent, bind stops at that id and throws
 * with its resource name, so callers get either a fully populated object or an exception.
 */
package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.ang.R;
import com.leon.ang.ui.component.GradientColorTextView;

/**
 * A view binding class for the layout resource {@code activity_account.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityAccountBinding implements ViewBinding {

  /**
   * Layout root; bind casts the view it is given to RelativeLayout, so the layout's top element
   * must be one or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIconCrown;

  @NonNull
  public final ImageView ivIconDevice;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final ImageView ivIconSignOut;

  @NonNull
  public final ImageView ivIconUser;

  @NonNull
  public final ImageView ivMoreDevices;

  @NonNull
  public final LinearLayout llSignIn;

  /**
   * Nested binding for the included mask layout, built by MaskLayoutBinding.bind on the included
   * view rather than kept as a plain view reference.
   */
  @NonNull
  public final MaskLayoutBinding maskLayout;

  @NonNull
  public final RelativeLayout rlCrown;

  @NonNull
  public final RelativeLayout rlDevices;

  @NonNull
  public final RelativeLayout rlSignOut;

  /**
   * Nested binding for the included toolbar layout; the toolbar's own views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvFreeUser;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Typed as the custom GradientColorTextView, so the layout element with this id must be of that
   * class for the lookup in bind to fit.
   */
  @NonNull
  public final GradientColorTextView tvSignInUnlock;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivIconCrown, @NonNull ImageView ivIconDevice, @NonNull ImageView ivIconRight,
      @NonNull ImageView ivIconSignOut, @NonNull ImageView ivIconUser,
      @NonNull ImageView ivMoreDevices, @NonNull LinearLayout llSignIn,
      @NonNull MaskLayoutBinding maskLayout, @NonNull RelativeLayout rlCrown,
      @NonNull RelativeLayout rlDevices, @NonNull RelativeLayout rlSignOut,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvCopy,
      @NonNull TextView tvDeviceNum, @NonNull TextView tvExpireTime,
      @NonNull TextView tvFreeUser, @NonNull TextView tvSignIn,
      @NonNull GradientColorTextView tvSignInUnlock, @NonNull TextView tvUpgrade,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIconCrown = ivIconCrown;
    this.ivIconDevice = ivIconDevice;
    this.ivIconRight = ivIconRight;
    this.ivIconSignOut = ivIconSignOut;
    this.ivIconUser = ivIconUser;
    this.ivMoreDevices = ivMoreDevices;
    this.llSignIn = llSignIn;
    this.maskLayout = maskLayout;
    this.rlCrown = rlCrown;
    this.rlDevices = rlDevices;
    this.rlSignOut = rlSignOut;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvDeviceNum = tvDeviceNum;
    this.tvExpireTime = tvExpireTime;
    this.tvFreeUser = tvFreeUser;
    this.tvSignIn = tvSignIn;
    this.tvSignInUnlock = tvSignInUnlock;
    this.tvUpgrade = tvUpgrade;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and the view stays
   * detached.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so root is the inflated
    // layout itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child of an already inflated activity_account tree, so it also serves views
   * inflated by other means.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the error path reports exactly
    // the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while full success returns
    // from inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon_crown;
      ImageView ivIconCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCrown == null) {
        break missingId;
      }

      id = R.id.iv_icon_device;
      ImageView ivIconDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDevice == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.iv_icon_sign_out;
      ImageView ivIconSignOut = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSignOut == null) {
        break missingId;
      }

      id = R.id.iv_icon_user;
      ImageView ivIconUser = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUser == null) {
        break missingId;
      }

      id = R.id.iv_more_devices;
      ImageView ivMoreDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDevices == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.mask_layout;
      View maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }
      // The mask include is found as a generic View and then turned into its nested binding before
      // the search continues.
      MaskLayoutBinding binding_maskLayout = MaskLayoutBinding.bind(maskLayout);

      id = R.id.rl_crown;
      RelativeLayout rlCrown = ViewBindings.findChildViewById(rootView, id);
      if (rlCrown == null) {
        break missingId;
      }

      id = R.id.rl_devices;
      RelativeLayout rlDevices = ViewBindings.findChildViewById(rootView, id);
      if (rlDevices == null) {
        break missingId;
      }

      id = R.id.rl_sign_out;
      RelativeLayout rlSignOut = ViewBindings.findChildViewById(rootView, id);
      if (rlSignOut == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the mask include: a generic lookup, then ToolbarLayoutBinding.bind on that
      // subtree.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_free_user;
      TextView tvFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeUser == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_unlock;
      GradientColorTextView tvSignInUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInUnlock == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the argument order must match the
      // constructor's parameter list one for one.
      return new ActivityAccountBinding((RelativeLayout) rootView, ivHead, ivIconCrown,
          ivIconDevice, ivIconRight, ivIconSignOut, ivIconUser, ivMoreDevices, llSignIn,
          binding_maskLayout, rlCrown, rlDevices, rlSignOut, binding_toolbar, tvCopy, tvDeviceNum,
          tvExpireTime, tvFreeUser, tvSignIn, tvSignInUnlock, tvUpgrade, tvUserId);
    }
    // Turns the numeric id into its resource name, so the message names the missing view, for
    // example one ending in id/tv_user_id when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one are never attempted; the NullPointerException carries the name
    // of the first missing view only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
