/*
 * Keeps the references to a score dialog's GradientColorTextView and its button, both received by
 * the constructor; passing 0 to ViewDataBinding means no fields are observed.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.ui.component.GradientColorTextView;

public abstract class DialogScoreBinding extends ViewDataBinding {
  public final GradientColorTextView scoreView;

  public final Button sureButton;

  public DialogScoreBinding(DataBindingComponent _bindingComponent, View _root,
      GradientColorTextView scoreView, Button sureButton) {
    super((Object) _bindingComponent, _root, 0);
    this.scoreView = scoreView;
    this.sureButton = sureButton;
  }
}
