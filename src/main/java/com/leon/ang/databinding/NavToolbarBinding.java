/*
 * Implements ViewBinding with no view fields; getRoot returns null.
 */
package com.leon.ang.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class NavToolbarBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
