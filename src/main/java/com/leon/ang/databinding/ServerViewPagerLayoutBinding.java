/*
 * Abstract data binding for a page layout that exposes its RecyclerView; it declares no variables
 * and passes 0 observed fields to ViewDataBinding.
 */
package com.leon.ang.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ServerViewPagerLayoutBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ServerViewPagerLayoutBinding(DataBindingComponent bindingComponent, View root_, RecyclerView recyclerView) {
        super((Object) bindingComponent, root_, 0);
        this.recyclerView = recyclerView;
    }

}
