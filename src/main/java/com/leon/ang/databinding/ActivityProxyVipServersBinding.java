/*
 * Declares the view references of the proxy VIP servers layout (ad container, root, tab layout,
 * included toolbar binding and view pager) and the view model slot. The binding logic lives in the
 * Impl subclass.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.leon.ang.viewmodel.ProxyServersViewModel;

public abstract class ActivityProxyVipServersBinding extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final ConstraintLayout rootLayout;

  public final TabLayout serverTabLayout;

  public final ToolbarLayoutBinding toolbarLayout;

  public final ViewPager viewPager;

  public ProxyServersViewModel mViewModel;

  public ActivityProxyVipServersBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adViewContainer, ConstraintLayout rootLayout,
      TabLayout serverTabLayout, ToolbarLayoutBinding toolbarLayout, ViewPager viewPager) {
    // The 2 is the number of observable slots the subclass uses: slot 0 for the toolbar binding
    // and slot 1 for the title LiveData.
    super((Object) _bindingComponent, _root, 2);
    this.adViewContainer = adViewContainer;
    this.rootLayout = rootLayout;
    this.serverTabLayout = serverTabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(ProxyServersViewModel viewModel);
}
