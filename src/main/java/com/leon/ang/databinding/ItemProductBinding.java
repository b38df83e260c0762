/*
 * Satisfies ViewBinding by returning its non-final rootView RelativeLayout field from getRoot; the
 * class declares no inflate or bind factory.
 */
package com.leon.ang.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class ItemProductBinding implements ViewBinding {

  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
