/*
 * Exposes the feedback screen's submit button, root layout, two text inputs and included toolbar
 * binding as public final fields. It also holds the FeedbackViewModel that a subclass binds. The 2
 * passed to ViewDataBinding is the number of observable fields the subclass tracks, local ids 0
 * and 1.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.viewmodel.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final TextView submitButton;
    public final ConstraintLayout rootLayout;
    public final EditText contentEdit;
    public final EditText whatsappEdit;
    public final ToolbarLayoutBinding toolbarBinding;

    /**
     * Null until the subclass's setViewModel stores a value.
     */
    public FeedbackViewModel mViewModel;

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root, TextView submitButton, ConstraintLayout rootLayout, EditText contentEdit, EditText whatsappEdit, ToolbarLayoutBinding toolbarBinding) {
        super((Object) bindingComponent, root, 2);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.contentEdit = contentEdit;
        this.whatsappEdit = whatsappEdit;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(FeedbackViewModel viewModel);
    public FeedbackViewModel getViewModel() { return mViewModel; }
}
