/*
 * Draws a proxy server's signal over four bar views by handing each bar, its position and the
 * server to BindViewUtil.bindServerSignal. setProxyServer stores the bean, marks bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * lock and redraws all four bars when either bit was set.
 */
package com.leon.ang.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.leon.ang.entity.bean.ProxyServerBean;
import com.leon.ang.util.BindViewUtil;

public class ServerSignalLayoutBindingImpl extends ServerSignalLayoutBinding {

    public ServerSignalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, View signal1, View signal2,
            View signal3, View signal4) {
        super(bindingComponent, root, signal1, signal2, signal3, signal4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A call here makes the next bind redraw all four bars, because the single mask
                // 0x3 includes bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the proxyServer variable; other ids return false and store nothing.
        if (7 == variableId) {
            setProxyServer((ProxyServerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProxyServer(ProxyServerBean proxyServer) {
        this.mProxyServer = proxyServer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read after the lock is released, and a null bean is passed unchanged to
        // bindServerSignal.
        ProxyServerBean proxyServer = mProxyServer;

        if ((dirtyFlags & 0x3L) != 0) {
            // The second argument gives each bar its position, from 1 for signal1 up to 4 for
            // signal4, while all four receive the same bean.
            BindViewUtil.bindServerSignal(this.signal1, 1, proxyServer);
            BindViewUtil.bindServerSignal(this.signal2, 2, proxyServer);
            BindViewUtil.bindServerSignal(this.signal3, 3, proxyServer);
            BindViewUtil.bindServerSignal(this.signal4, 4, proxyServer);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): proxyServer
        flag 1 (0x2L): null
    flag mapping end*/
}
