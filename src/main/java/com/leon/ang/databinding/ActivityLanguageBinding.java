/*
 * Exposes the language screen's root layout, language list, status bar spacer and included toolbar
 * binding, and holds the LanguageViewModel that a subclass binds. The 2 passed to ViewDataBinding
 * is the number of observable fields the subclass tracks, local ids 0 and 1.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.viewmodel.LanguageViewModel;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView languageList;
    public final View statusBarSpacer;
    public final ToolbarLayoutBinding toolbarBinding;

    /**
     * Null until the subclass's setViewModel stores a value.
     */
    public LanguageViewModel mViewModel;

    public ActivityLanguageBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, RecyclerView languageList, View statusBarSpacer, ToolbarLayoutBinding toolbarBinding) {
        super((Object) bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.languageList = languageList;
        this.statusBarSpacer = statusBarSpacer;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(LanguageViewModel viewModel);
    public LanguageViewModel getViewModel() { return mViewModel; }
}
