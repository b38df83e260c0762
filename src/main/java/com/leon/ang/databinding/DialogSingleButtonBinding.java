/*
 * Keeps references to a single-button dialog's button text view and content text view, both
 * received by the constructor; the 0 passed to ViewDataBinding means no fields are observed.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSingleButtonBinding extends ViewDataBinding {
  public final TextView buttonText;

  public final TextView contentText;

  public DialogSingleButtonBinding(DataBindingComponent _bindingComponent, View _root,
      TextView buttonText, TextView contentText) {
    super((Object) _bindingComponent, _root, 0);
    this.buttonText = buttonText;
    this.contentText = contentText;
  }
}
