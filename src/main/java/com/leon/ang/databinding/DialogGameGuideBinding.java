/*
 * Keeps the reference to a guide dialog's cancel button that the constructor receives; the 0
 * passed to ViewDataBinding means no fields are observed.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameGuideBinding extends ViewDataBinding {
  public final Button cancelButton;

  public DialogGameGuideBinding(DataBindingComponent _bindingComponent, View _root,
      Button cancelButton) {
    super((Object) _bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
  }
}
