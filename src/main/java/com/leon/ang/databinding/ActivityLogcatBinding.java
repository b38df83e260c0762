/*
 * Holds the log screen's progress bar, root layout, scroll view and log text view as public final
 * fields for code to drive directly. It declares no view model variable and passes 0 observable
 * fields to ViewDataBinding, so nothing here rebinds on data changes.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLogcatBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final ScrollView logScroll;
    public final TextView logText;

    public ActivityLogcatBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, RelativeLayout rootLayout, ScrollView logScroll, TextView logText) {
        super((Object) bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.logScroll = logScroll;
        this.logText = logText;
    }

}
