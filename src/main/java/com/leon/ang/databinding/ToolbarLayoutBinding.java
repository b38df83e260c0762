/*
 * Abstract data binding for a toolbar with a back button, a container and a title TextView,
 * holding the title String to show. ToolbarLayoutBindingImpl supplies setTitle to store the title
 * and schedule its display, and no fields are observed.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    public final android.widget.ImageView backButton;
    public final android.widget.RelativeLayout toolbar;
    public final android.widget.TextView titleText;
    public String mTitle;

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root_, ImageView backButton,
            RelativeLayout toolbar, TextView titleText) {
        super((Object) bindingComponent, root_, 0);
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setTitle(String title);

}
