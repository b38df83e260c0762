/*
 * Declares the binding for a banner row: one image view plus the ActivityBaseInfoVO whose setter,
 * implemented in a subclass, drives that image.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.entity.vo.ActivityBaseInfoVO;

public abstract class ItemMineBannerBinding extends ViewDataBinding {
  public final ImageView bannerImage;

  public ActivityBaseInfoVO mActivityInfo;

  public ItemMineBannerBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView bannerImage) {
    // Zero local observable field slots are reserved.
    super((Object) _bindingComponent, _root, 0);
    this.bannerImage = bannerImage;
  }

  public abstract void setActivityInfo(ActivityBaseInfoVO activityInfo);
}
