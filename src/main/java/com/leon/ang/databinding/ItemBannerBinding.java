/*
 * Base binding for a banner item that keeps the banner ImageView and the BannerInfoVO last passed
 * to the subclass's setBannerInfo.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.entity.vo.BannerInfoVO;

public abstract class ItemBannerBinding extends ViewDataBinding {

  public final ImageView bannerImage;

  public BannerInfoVO mBannerInfo;

  public ItemBannerBinding(DataBindingComponent bindingComponent, View root,
      ImageView bannerImage) {
    // No observed fields, so the banner is only redrawn when set again or invalidated.
    super((Object) bindingComponent, root, 0);
    this.bannerImage = bannerImage;
  }

  public abstract void setBannerInfo(BannerInfoVO bannerInfo);
}
