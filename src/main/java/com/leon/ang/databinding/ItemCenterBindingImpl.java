/*
 * Fills an activity card from an ActivityBaseInfoVO: the center image URL goes to the image view,
 * while BindViewUtil receives the whole object to fill the status text and the time text. The
 * constructor maps five slots from the root, clears their tags and calls invalidateAll so the
 * first pass fills the card; later setActivityBaseInfo sets bit 0x1, and executeBindings copies
 * and clears the bits under the lock before writing.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;
import com.leon.ang.entity.vo.ActivityBaseInfoVO;
import com.leon.ang.util.BindViewUtil;

public class ItemCenterBindingImpl extends ItemCenterBinding {

  /**
   * Maps R.id.card_view to slot 4 of the mapped array, which the constructor reads as a CardView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 4);
  }

  // views
  public final FrameLayout mboundView0;

  public final TextView mboundView2;

  public ItemCenterBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Five slots: 0 root frame, 1 image, 2 status text, 3 time text, 4 card.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    CardView cardView = (CardView) bindings[4];
    this.centerImage.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit 0x2, so the first pass runs even before any info is set.
    invalidateAll();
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 7 is accepted; a value of another type throws ClassCastException.
    if (7 == variableId) {
      setActivityBaseInfo((ActivityBaseInfoVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setActivityBaseInfo(ActivityBaseInfoVO ActivityBaseInfo) {
    this.mActivityBaseInfo = ActivityBaseInfo;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String activityBaseInfoCenterImgUrl = null;
    ActivityBaseInfoVO activityBaseInfo = mActivityBaseInfo;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null info leaves the URL null.
      if (activityBaseInfo != null) {
        // read activityBaseInfo.centerImgUrl
        activityBaseInfoCenterImgUrl = activityBaseInfo.getCenterImgUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindViewUtil.bindSrc(this.centerImage, activityBaseInfoCenterImgUrl);
      // bindState and bindTime get the object itself, which may be null, and derive their text
      // from it.
      BindViewUtil.bindState(this.mboundView2, activityBaseInfo);
      BindViewUtil.bindTime(this.timeText, activityBaseInfo);
    }
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): activityBaseInfo
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
