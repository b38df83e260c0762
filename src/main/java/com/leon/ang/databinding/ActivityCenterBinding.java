/*
 * Abstract data binding for the center screen that holds the root layout, a RecyclerView, the
 * included toolbar binding and the current CenterViewModel. The 2 passed to the superclass is the
 * number of observable local fields the subclass tracks: the toolbar binding and the title
 * LiveData.
 */
package com.leon.ang.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.viewmodel.CenterViewModel;

public abstract class ActivityCenterBinding extends ViewDataBinding {
  public final ConstraintLayout mainLayout;

  public final RecyclerView recyclerView;

  public final ToolbarLayoutBinding toolbarLayout;

  public CenterViewModel mViewModel;

  public ActivityCenterBinding(DataBindingComponent component, View view,
      ConstraintLayout mainLayout, RecyclerView recyclerView, ToolbarLayoutBinding toolbarLayout) {
    super((Object) component, view, 2);
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(CenterViewModel viewModel);
  public CenterViewModel getViewModel() { return mViewModel; }
}
