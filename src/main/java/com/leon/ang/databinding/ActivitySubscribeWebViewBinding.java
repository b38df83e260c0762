/*
 * Binds the activity_subscribe_web_view layout: a RelativeLayout root holding a title bar with a
 * back button and title, a progress bar, a WebView and two included layouts. inflate creates the
 * tree detached and passes it to bind. bind looks up seven children by id in order and wraps the
 * cancel-subscribe and mask includes in nested bindings. A missing child stops the lookup and
 * throws with that child's resource name.
 */
package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.ang.R;

/**
 * A view binding class for the layout resource {@code activity_subscribe_web_view.xml}.
 */
@SuppressWarnings("unused")
public final class ActivitySubscribeWebViewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialogCancelSubscribeBinding cancelSubscribeLayout;

  @NonNull
  public final MaskLayoutBinding maskLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * The back button and title sit directly in this layout's title bar rather than in a
   * ToolbarLayoutBinding include, so they are plain fields here.
   */
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * WebView reference only; this class does no loading and applies no settings.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so only bind builds instances, after every required view has been found.
   */
  private ActivitySubscribeWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogCancelSubscribeBinding cancelSubscribeLayout,
      @NonNull MaskLayoutBinding maskLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlTitleBar, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cancelSubscribeLayout = cancelSubscribeLayout;
    this.maskLayout = maskLayout;
    this.progressBar = progressBar;
    this.rlTitleBar = rlTitleBar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout itself; attaching, if requested,
    // is done next by hand.
    View root = inflater.inflate(R.layout.activity_subscribe_web_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeWebViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.cancel_subscribe_layout;
      View cancelSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscribeLayout == null) {
        break missingId;
      }
      // The include is looked up as a generic View, then converted to its nested binding.
      DialogCancelSubscribeBinding binding_cancelSubscribeLayout = DialogCancelSubscribeBinding.bind(cancelSubscribeLayout);

      id = R.id.mask_layout;
      View maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }
      MaskLayoutBinding binding_maskLayout = MaskLayoutBinding.bind(maskLayout);

      // The ids progressBar and webView are camelCase, unlike the snake_case ids beside them; the
      // R.id names here must match the layout exactly.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires a RelativeLayout at the
      // layout root.
      return new ActivitySubscribeWebViewBinding((RelativeLayout) rootView,
          binding_cancelSubscribeLayout, binding_maskLayout, progressBar, rlTitleBar, toolbarBack,
          toolbarTitle, webView);
    }
    // Names the first missing id in the exception, for example one ending in id/webView when the
    // WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
