/*
 * Abstract data binding for the mask layout that exposes its single LinearLayout and tells
 * ViewDataBinding, through the 0 argument, that it observes no fields.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MaskLayoutBinding extends ViewDataBinding {

    public final android.widget.LinearLayout layout;

    public MaskLayoutBinding(DataBindingComponent bindingComponent, View root_, LinearLayout layout) {
        super((Object) bindingComponent, root_, 0);
        this.layout = layout;
    }

}
