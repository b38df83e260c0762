/*
 * Abstract data binding for the device screen that keeps the root layout, a RecyclerView, the
 * included toolbar binding, a bottom TextView and the current DeviceViewModel. The 3 given to the
 * superclass is the number of observable local fields the subclass tracks: the toolbar binding,
 * bottomSentenceVisible and toolbarTitle.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.viewmodel.DeviceViewModel;

public abstract class ActivityDeviceBinding extends ViewDataBinding {
  public final TextView bottomSentence;

  public final ConstraintLayout mainLayout;

  public final RecyclerView recyclerView;

  public final ToolbarLayoutBinding toolbarLayout;

  public DeviceViewModel mViewModel;

  public ActivityDeviceBinding(DataBindingComponent component, View view,
      ConstraintLayout mainLayout, RecyclerView recyclerView, ToolbarLayoutBinding toolbarLayout,
      TextView bottomSentence) {
    super((Object) component, view, 3);
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.bottomSentence = bottomSentence;
  }

  public abstract void setViewModel(DeviceViewModel viewModel);
  public DeviceViewModel getViewModel() { return mViewModel; }
}
