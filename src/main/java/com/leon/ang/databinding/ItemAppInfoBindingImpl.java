/*
 * Writes an AppInfo into an app row: its icon through BindViewUtil.bindSrc, its selection onto the
 * switch and its name into the text view. setAppInfo stores the object, sets bit 0x1 and requests
 * a rebind; executeBindings copies and clears the bits under the lock and, if either bit is set,
 * reads and writes all three together.
 */
package com.leon.ang.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.leon.ang.entity.dto.AppInfo;
import com.leon.ang.util.BindViewUtil;

public class ItemAppInfoBindingImpl extends ItemAppInfoBinding {

  public ItemAppInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView appIconView, SwitchCompat selectSwitch, TextView appNameView) {
    super(bindingComponent, root, appIconView, selectSwitch, appNameView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it and the appInfo bit 0x1 share the single mask 0x3.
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
    // Only variable id 7 is accepted; a value that is not an AppInfo throws ClassCastException.
    if (7 == variableId) {
      setAppInfo((AppInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setAppInfo(AppInfo AppInfo) {
    this.mAppInfo = AppInfo;
    synchronized(this) {
      // Set even when the same object is passed again, so changed fields inside it are picked up
      // on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no callback can mark the row dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int appInfoIsSelected = 0;
    String appInfoAppName = null;
    Drawable appInfoAppIcon = null;
    boolean appInfoIsSelectedInt1 = false;
    AppInfo appInfo = mAppInfo;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null AppInfo the defaults stay: no icon, a null name and selection 0, so the switch
      // ends up unchecked.
      if (appInfo != null) {
        // read appInfo.isSelected()
        appInfoIsSelected = appInfo.isSelected();
        // read appInfo.appIcon
        appInfoAppIcon = appInfo.getAppIcon();
        // read appInfo.appName
        appInfoAppName = appInfo.getAppName();
      }


      // read appInfo.isSelected() == 1
      appInfoIsSelectedInt1 = (appInfoIsSelected) == (1);
    }
    // Example: isSelected() returning 1 checks the switch; 0 or any other value unchecks it.
    if ((dirtyFlags & 0x3L) != 0) {
      BindViewUtil.bindSrc(this.appIconView, appInfoAppIcon);
      CompoundButtonBindingAdapter.setChecked(this.selectSwitch, appInfoIsSelectedInt1);
      TextViewBindingAdapter.setText(this.appNameView, appInfoAppName);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): appInfo
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
