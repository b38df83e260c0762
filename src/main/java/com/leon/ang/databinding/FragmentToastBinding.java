/*
 * Abstract binding for the toast layout that exposes its icon and text views;
 * FragmentToastBindingImpl supplies the runtime behavior.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentToastBinding extends ViewDataBinding {

  // views
  public final ImageView toastIcon;
  public final TextView toastText;

  public FragmentToastBinding(DataBindingComponent bindingComponent, View root
    , ImageView toastIcon
    , TextView toastText
  ) {
    // The 0 is the number of local observed-field slots, because this layout observes nothing.
    super((Object) bindingComponent, root, 0);
    this.toastIcon = toastIcon;
    this.toastText = toastText;
  }
}
