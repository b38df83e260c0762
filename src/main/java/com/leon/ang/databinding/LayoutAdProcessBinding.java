/*
 * Declares the binding for a progress display made of three images and a progress bar, together
 * with a nullable Integer progress that subclasses bind through setProgress.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAdProcessBinding extends ViewDataBinding {
  public final ImageView rice1Image;

  public final ImageView rice2Image;

  public final ImageView rice3Image;

  public final ProgressBar progressBar;

  public Integer mProgress;

  public LayoutAdProcessBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView rice1Image, ImageView rice2Image, ImageView rice3Image, ProgressBar progressBar) {
    // No local observable field slots are reserved, so no child observable reports into this
    // binding.
    super((Object) _bindingComponent, _root, 0);
    this.rice1Image = rice1Image;
    this.rice2Image = rice2Image;
    this.rice3Image = rice3Image;
    this.progressBar = progressBar;
  }

  public abstract void setProgress(Integer progress);
}
