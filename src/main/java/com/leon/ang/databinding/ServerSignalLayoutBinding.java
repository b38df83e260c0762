/*
 * Abstract data binding for a layout of four signal views that holds the ProxyServerBean to show.
 * ServerSignalLayoutBindingImpl supplies setProxyServer to store the bean and schedule the update.
 * The 0 passed to ViewDataBinding declares that no fields are observed.
 */
package com.leon.ang.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.entity.bean.ProxyServerBean;

public abstract class ServerSignalLayoutBinding extends ViewDataBinding {

    public final android.view.View signal1;
    public final android.view.View signal2;
    public final android.view.View signal3;
    public final android.view.View signal4;
    public ProxyServerBean mProxyServer;

    public ServerSignalLayoutBinding(DataBindingComponent bindingComponent, View root_, View signal1, View signal2,
            View signal3, View signal4) {
        super((Object) bindingComponent, root_, 0);
        this.signal1 = signal1;
        this.signal2 = signal2;
        this.signal3 = signal3;
        this.signal4 = signal4;
    }

    public abstract void setProxyServer(ProxyServerBean proxyServer);

}
