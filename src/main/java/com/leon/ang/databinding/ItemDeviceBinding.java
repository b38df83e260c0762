package com.leon.ang.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;
import com.leon.ang.ui.component.GradientColorTextView;

/**
 * Binding base for item_device (DeviceAdapter). Variables keep the Impl's names; the Impl reads
 * them from these fields directly.
 */
public abstract class ItemDeviceBinding extends ViewDataBinding {
  // root
  @NonNull
  public final RelativeLayout deviceLayout;

  // binding_1
  @NonNull
  public final TextView deviceNameView;

  // binding_3: last login text
  @NonNull
  public final TextView statusView;

  // binding_2: shown for the local device
  @NonNull
  public final TextView hintView;

  // binding_4
  @NonNull
  public final GradientColorTextView unbindButton;

  @Bindable
  protected Boolean connected;

  @Bindable
  protected String statusText;

  @Bindable
  protected Drawable iconBackground;

  @Bindable
  protected String deviceName;

  protected ItemDeviceBinding(Object _bindingComponent, View _root,
      RelativeLayout deviceLayout,
      TextView deviceNameView,
      TextView statusView,
      TextView hintView,
      GradientColorTextView unbindButton) {
    // No observed fields: the Impl's onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.deviceLayout = deviceLayout;
    this.deviceNameView = deviceNameView;
    this.statusView = statusView;
    this.hintView = hintView;
    this.unbindButton = unbindButton;
  }

  public abstract void setConnected(@Nullable Boolean connected);

  @Nullable
  public Boolean getConnected() {
    return connected;
  }

  public abstract void setStatusText(@Nullable String statusText);

  @Nullable
  public String getStatusText() {
    return statusText;
  }

  public abstract void setIconBackground(@Nullable Drawable iconBackground);

  @Nullable
  public Drawable getIconBackground() {
    return iconBackground;
  }

  public abstract void setDeviceName(@Nullable String deviceName);

  @Nullable
  public String getDeviceName() {
    return deviceName;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
