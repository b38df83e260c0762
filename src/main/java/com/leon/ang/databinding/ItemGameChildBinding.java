/*
 * Base binding for a server row that keeps the server icon, server name, divider view and included
 * signal-layout binding passed in, plus the ProxyServerBean last set through the subclass's
 * setProxyServer.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.entity.bean.ProxyServerBean;

public abstract class ItemGameChildBinding extends ViewDataBinding {

  public final ImageView serverIcon;

  public final ServerSignalLayoutBinding signalLayout;

  public final TextView serverNameView;

  public final View divider;

  public ProxyServerBean mProxyServer;

  public ItemGameChildBinding(DataBindingComponent bindingComponent, View root,
      ImageView serverIcon, ServerSignalLayoutBinding signalLayout, TextView serverNameView,
      View divider) {
    // One observed field: slot 0, which the implementation uses to hear changes from the included
    // signal layout.
    super((Object) bindingComponent, root, 1);
    this.serverIcon = serverIcon;
    this.signalLayout = signalLayout;
    this.serverNameView = serverNameView;
    this.divider = divider;
  }

  public abstract void setProxyServer(ProxyServerBean proxyServer);
}
