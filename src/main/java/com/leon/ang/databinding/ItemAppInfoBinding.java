/*
 * Base binding for an app-list row that keeps the icon, switch and name views it is given and the
 * last AppInfo set through the subclass's setAppInfo.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.entity.dto.AppInfo;

public abstract class ItemAppInfoBinding extends ViewDataBinding {

  public final ImageView appIconView;

  public final SwitchCompat selectSwitch;

  public final TextView appNameView;

  public AppInfo mAppInfo;

  public ItemAppInfoBinding(DataBindingComponent bindingComponent, View root,
      ImageView appIconView, SwitchCompat selectSwitch, TextView appNameView) {
    // Zero observed fields: the AppInfo is read on rebind but changes inside it are not watched.
    super((Object) bindingComponent, root, 0);
    this.appIconView = appIconView;
    this.selectSwitch = selectSwitch;
    this.appNameView = appNameView;
  }

  public abstract void setAppInfo(AppInfo appInfo);
  public AppInfo getAppInfo() { return mAppInfo; }
}
