package com.leon.ang.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class DialogVersionUpdateBinding implements ViewBinding {

  /**
   * getRoot returns the root handed to the constructor; no inflate or bind factory is declared here.
   */
  @NonNull
  private final RelativeLayout rootView;

  public DialogVersionUpdateBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
