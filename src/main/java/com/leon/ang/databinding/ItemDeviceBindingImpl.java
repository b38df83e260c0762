/*
 * Shows a device row from four plain variables: connection state, status text, icon background and
 * device name. Each setter stores its value, sets its own bit and requests a rebind;
 * executeBindings copies and clears the bits under the lock and writes only the views whose bit,
 * or the full-refresh bit 0x10, is set. The connection state switches hintView and unbindButton
 * between visible and gone in opposite directions, and the unbind button's gradient colors are
 * applied only on a full refresh.
 */
package com.leon.ang.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.leon.ang.R;
import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.util.BindViewUtil;

public class ItemDeviceBindingImpl extends ItemDeviceBinding {

  /**
   * Maps R.id.ll_device_name to slot 5 of a mapped bindings array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_device_name, 5);
  }

  public ItemDeviceBindingImpl(DataBindingComponent bindingComponent,
      View root, RelativeLayout deviceLayout, TextView deviceNameView,
      TextView statusView, TextView hintView, GradientColorTextView actionView) {
    super(bindingComponent, root, deviceLayout, deviceNameView, statusView, hintView, actionView);
  }

  @Override
  public final void setConnected(Boolean Connected) {
    this.connected = Connected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 2 is the same id setVariable routes to setConnected.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void setIconBackground(Drawable iconBackground) {
    this.iconBackground = iconBackground;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void setStatusText(String statusText) {
    this.statusText = statusText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps a bit set by a setter mid-pass for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean connected = this.connected;
    int connectedViewGONEViewVISIBLE = 0;
    int connectedViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxConnected = false;
    String statusText = this.statusText;
    Drawable iconBackground = this.iconBackground;
    String deviceName = this.deviceName;

    // 0x11 is the connected bit plus the full-refresh bit.
    if ((dirtyFlags & 0x11L) != 0) {


      if((dirtyFlags & 0x11L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(connected)
        androidxDatabindingViewDataBindingSafeUnboxConnected = ViewDataBinding.safeUnbox(connected);
        if((dirtyFlags & 0x11L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxConnected) {
              // Records the ternary outcomes in the local copy only: 0x40 and 0x100 for true, 0x20
              // and 0x80 for false, as in the flag mapping.
              dirtyFlags |= 0x40L;
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x20L;
              dirtyFlags |= 0x80L;
          }
        }
        // A null Boolean unboxes to false, so hintView goes GONE and unbindButton VISIBLE; true
        // reverses both.
        connectedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxConnected) ? (View.GONE) : (View.VISIBLE));
        connectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxConnected) ? (View.VISIBLE) : (View.GONE));
      }
    }
    // 0x14: background bit 0x4 or full refresh.
    if ((dirtyFlags & 0x14L) != 0) {
      BindViewUtil.bindBg(this.deviceLayout, iconBackground);
    }
    // 0x18: name bit 0x8 or full refresh.
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.deviceNameView, deviceName);
    }
    // 0x12: status bit 0x2 or full refresh.
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.statusView, statusText);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.hintView.setVisibility(connectedViewVISIBLEViewGONE);
      this.unbindButton.setVisibility(connectedViewGONEViewVISIBLE);
    }
    // The colors come from fixed resources, not from a variable, so only invalidateAll's 0x10
    // reapplies them; no setter sets that bit.
    if ((dirtyFlags & 0x10L) != 0) {
      BindViewUtil.bindColor(this.unbindButton, ViewDataBinding.getColorFromResource(unbindButton, R.color.unbindDeviceStartColor), ViewDataBinding.getColorFromResource(unbindButton, R.color.unbindDeviceEndColor));
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 is in every mask above, so it alone redraws every view.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Ids 2, 8, 5 and 4 map to connected, statusText, iconBackground and deviceName; a value of
    // the wrong type throws ClassCastException.
    if (2 == variableId) {
      setConnected((Boolean) variable);
      return true;
    }
    if (8 == variableId) {
      setStatusText((String) variable);
      return true;
    }
    if (5 == variableId) {
      setIconBackground((Drawable) variable);
      return true;
    }
    if (4 == variableId) {
      setDeviceName((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no callback marks the row dirty.
    return false;
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): connected
      flag 1 (0x2L): statusText
      flag 2 (0x4L): iconBackground
      flag 3 (0x8L): deviceName
      flag 4 (0x10L): invalidate all
      flag 5 (0x20L): connected ? View.GONE : View.VISIBLE
      flag 6 (0x40L): connected ? View.GONE : View.VISIBLE
      flag 7 (0x80L): connected ? View.VISIBLE : View.GONE
      flag 8 (0x100L): connected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
