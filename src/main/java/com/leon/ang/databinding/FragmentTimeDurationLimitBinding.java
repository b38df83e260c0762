/*
 * Declares the time-duration-limit page binding. It holds a view model reference and the page's
 * views, including a nested ad-process binding, and leaves setViewModel to an implementing
 * subclass.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.viewmodel.TimeDurationLimitViewModel;

/**
 * 时长限制页绑定
 */
public abstract class FragmentTimeDurationLimitBinding extends ViewDataBinding {

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public TimeDurationLimitViewModel viewModel;

    public final LayoutAdProcessBinding layoutAdProcess;
    public final TextView titleView;
    public final TextView subTitleView;
    public final GradientColorTextView gradientTextView;
    public final TextView contentView;

    public FragmentTimeDurationLimitBinding(DataBindingComponent component, View view, LayoutAdProcessBinding layoutAdProcess, TextView titleView, TextView subTitleView, GradientColorTextView gradientTextView, TextView contentView) {
        super((Object) component, view, 7);
        // The views are passed in already created and are only stored here.
        this.layoutAdProcess = layoutAdProcess;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
        this.gradientTextView = gradientTextView;
        this.contentView = contentView;
    }

    public abstract void setViewModel(TimeDurationLimitViewModel viewModel);
}
