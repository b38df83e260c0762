/*
 * Exposes the filter screen's list, root layout, search input, waiting progress bar and included
 * toolbar binding, and holds the FilterViewModel that a subclass binds. The 3 passed to
 * ViewDataBinding is the number of observable fields the subclass tracks, local ids 0 to 2.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.viewmodel.FilterViewModel;

public abstract class ActivityFilterBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final ConstraintLayout rootLayout;
    public final EditText searchEdit;
    public final ProgressBar waitingBar;
    public final ToolbarLayoutBinding toolbarBinding;

    /**
     * Null until the subclass's setViewModel stores a value.
     */
    public FilterViewModel mViewModel;

    public ActivityFilterBinding(DataBindingComponent bindingComponent, View root, RecyclerView list, ConstraintLayout rootLayout, EditText searchEdit, ProgressBar waitingBar, ToolbarLayoutBinding toolbarBinding) {
        super((Object) bindingComponent, root, 3);
        this.list = list;
        this.rootLayout = rootLayout;
        this.searchEdit = searchEdit;
        this.waitingBar = waitingBar;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(FilterViewModel viewModel);
    public FilterViewModel getViewModel() { return mViewModel; }
}
