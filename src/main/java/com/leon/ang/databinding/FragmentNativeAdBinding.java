/*
 * Abstract binding that holds the native ad layout's CardView container and close ImageView as
 * final fields. Passing 0 to the ViewDataBinding constructor means it observes no fields, so
 * subclasses only track dirty state.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNativeAdBinding extends ViewDataBinding {
    @NonNull
    public final CardView adContainer;
    @NonNull
    public final ImageView closeIcon;

    public FragmentNativeAdBinding(DataBindingComponent _bindingComponent, View _root,
        CardView adContainer, ImageView closeIcon) {
        super((Object) _bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.closeIcon = closeIcon;
    }
}
