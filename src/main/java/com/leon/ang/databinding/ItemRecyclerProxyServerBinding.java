/*
 * Declares the binding for a proxy server row: check and proxy icons, name and tag labels, and an
 * included signal-layout binding. It also holds two bound values, a Boolean checked flag kept in
 * mExpanded and the ProxyServerBean, each set through an abstract setter.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.entity.bean.ProxyServerBean;

public abstract class ItemRecyclerProxyServerBinding extends ViewDataBinding {
  public final ImageView checkIcon;

  public final ImageView proxyIcon;

  public final ServerSignalLayoutBinding signalLayout;

  public final TextView serverName;

  public final TextView serverTag;

  public Boolean mExpanded;

  public ProxyServerBean mProxyServer;

  public ItemRecyclerProxyServerBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView checkIcon, ImageView proxyIcon,
      ServerSignalLayoutBinding signalLayout, TextView serverName, TextView serverTag) {
    // One local observable field slot is reserved for the included signal layout.
    super((Object) _bindingComponent, _root, 1);
    this.checkIcon = checkIcon;
    this.proxyIcon = proxyIcon;
    this.signalLayout = signalLayout;
    this.serverName = serverName;
    this.serverTag = serverTag;
  }

  public abstract void setChecked(Boolean expanded);

  public abstract void setProxyServer(ProxyServerBean proxyServer);
}
