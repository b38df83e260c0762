/*
 * Holds direct references to a dialog's two buttons and its title and content text views, which
 * the constructor receives ready-made.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDoubleButtonBinding extends ViewDataBinding {
  public final Button leftButton;

  public final Button rightButton;

  public final TextView contentText;

  public final TextView titleText;

  public DialogDoubleButtonBinding(DataBindingComponent _bindingComponent, View _root,
      Button leftButton, Button rightButton, TextView contentText, TextView titleText) {
    // The 0 is the count of observed local fields, so no observable value can ever mark this
    // binding dirty.
    super((Object) _bindingComponent, _root, 0);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
