/*
 * Implements the ViewBinding interface for a feedback item; its getRoot returns null.
 */
package com.leon.ang.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemFeedbackBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
