/*
 * Loads the image URL of a BannerInfoVO into the banner view via BindViewUtil.bindSrc.
 * setBannerInfo stores the object, sets bit 0x1 and requests a rebind; executeBindings copies and
 * clears the bits under the lock and, for either bit, reads the URL and passes it on.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.leon.ang.entity.vo.BannerInfoVO;
import com.leon.ang.util.BindViewUtil;

public class ItemBannerBindingImpl extends ItemBannerBinding {

  public ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView bannerImage) {
    super(bindingComponent, root, bannerImage);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit; together with 0x1 it makes up the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts variable id 7 only; any other id returns false.
    if (7 == variableId) {
      setBannerInfo((BannerInfoVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setBannerInfo(BannerInfoVO BannerInfo) {
    this.mBannerInfo = BannerInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps a bit set by a concurrent setter for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String bannerInfoImgUrl = null;
    BannerInfoVO bannerInfo = mBannerInfo;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null banner leaves the URL null, and that null is passed to bindSrc.
      if (bannerInfo != null) {
        // read bannerInfo.imgUrl
        bannerInfoImgUrl = bannerInfo.getImgUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindViewUtil.bindSrc(this.bannerImage, bannerInfoImgUrl);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): bannerInfo
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
