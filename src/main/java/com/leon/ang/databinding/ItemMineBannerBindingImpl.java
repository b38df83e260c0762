/*
 * Binds a banner image from the image URL of the bound activity info. setActivityInfo records the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings snapshots and clears the bits under the lock, then hands the URL to
 * BindViewUtil.bindSrc when either bit is set.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ItemMineBannerBindingImpl extends ItemMineBannerBinding  {

  public long mDirtyFlags;

  public ItemMineBannerBindingImpl(DataBindingComponent bindingComponent, View root, ImageView bannerImage) {
    super(bindingComponent, root, bannerImage);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 7 is the only one accepted; any other id returns false.
    if (7 == variableId) {
      setActivityInfo((com.leon.ang.entity.vo.ActivityBaseInfoVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setActivityInfo(com.leon.ang.entity.vo.ActivityBaseInfoVO ActivityInfo) {
    this.mActivityInfo = ActivityInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing while holding the lock keeps a concurrent setActivityInfo from being lost: its
      // bit lands after the snapshot and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.leon.ang.entity.vo.ActivityBaseInfoVO activityInfo = mActivityInfo;
    java.lang.String activityInfoImgUrl = null;

    // A null activity info yields a null URL, which is still passed on to bindSrc.
    if ((dirtyFlags & 0x3L) != 0) {



            // read activityInfo.imgUrl
        activityInfoImgUrl = ((activityInfo) != null) ? activityInfo.getImgUrl() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.leon.ang.util.BindViewUtil.bindSrc(this.bannerImage, activityInfoImgUrl);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
