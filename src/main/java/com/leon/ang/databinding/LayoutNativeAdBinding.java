/*
 * Holds typed references to the views of the native-ad layout so callers can fill them in without
 * looking each one up again. The static inflate method inflates the layout, finds each required
 * child by id and passes the found views to the constructor. getRoot returns the NativeAdView at
 * the top of that tree. A binding built by inflate has no null fields, because it is only
 * constructed once every required child has been found.
 */
package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.leon.ang.R;

public final class LayoutNativeAdBinding implements ViewBinding {
  public final NativeAdView rootView;

  public final ImageFilterView appIcon;

  public final TextView body;

  public final Button callToAction;

  public final TextView headline;

  public final RatingBar stars;

  public LayoutNativeAdBinding(NativeAdView rootView, ImageFilterView appIcon,
      TextView body, Button callToAction, TextView headline, RatingBar stars) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.body = body;
    this.callToAction = callToAction;
    this.headline = headline;
    this.stars = stars;
  }

  @Override
  public final NativeAdView getRoot() {
    return rootView;
  }

  public static LayoutNativeAdBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot()
    // to a container itself.
    View rootView = inflater.inflate(R.layout.layout_native_ad, null, false);
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.ad_app_icon;
      ImageFilterView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      // tv_ad_logo has no field but is checked like the others, so inflate fails if the layout
      // lacks it.
      id = R.id.tv_ad_logo;
      TextView tvAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLogo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NativeAdView; any other root type
      // throws ClassCastException here.
      return new LayoutNativeAdBinding((NativeAdView) rootView, appIcon, body, callToAction,
          headline, stars);
    }
    // This line is reached only through a break; the resource name, in the form
    // package:id/ad_body, makes the exception show which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
