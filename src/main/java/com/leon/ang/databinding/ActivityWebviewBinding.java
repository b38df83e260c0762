/*
 * Declares the web screen binding's public surface: final references to the web content frame, the
 * root layout and the included toolbar binding, plus a SubscribeViewModel field. Subclasses
 * implement setViewModel, and getViewModel only returns the stored field.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.viewmodel.SubscribeViewModel;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    public final FrameLayout flWeb;
    public final ConstraintLayout rootLayout;
    public final ToolbarLayoutBinding toolbar;
    /**
     * Written by the subclass's setViewModel and read at the start of its executeBindings.
     */
    public SubscribeViewModel mViewModel;

    public ActivityWebviewBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , FrameLayout flWeb
        , ToolbarLayoutBinding toolbar
    ) {
        // three observed local fields
        super((Object) _bindingComponent, _root, 3);
        this.rootLayout = rootLayout;
        this.flWeb = flWeb;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(SubscribeViewModel ViewModel);
    public SubscribeViewModel getViewModel() { return mViewModel; }
}
