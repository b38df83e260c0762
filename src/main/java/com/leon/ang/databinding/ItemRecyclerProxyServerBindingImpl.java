/*
 * Binds a proxy server row from two inputs that refresh separately: the checked flag drives only
 * the check icon, while the server drives the proxy icon, name, tag and included signal layout.
 * Each setter sets its own dirty bit and requests a rebind. executeBindings snapshots the bits
 * under the lock, tests each group's mask, and finally lets the included binding run its pending
 * work.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemRecyclerProxyServerBindingImpl extends ItemRecyclerProxyServerBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"server_signal_layout"},
        new int[] {5},
        new int[] {com.leon.ang.R.layout.server_signal_layout});
  }

  /**
   * Bit 0x1 marks a change from the included signal layout, 0x2 a new server, 0x4 a new checked
   * flag, and 0x8 a full invalidation.
   */
  public long mDirtyFlags;

  public ItemRecyclerProxyServerBindingImpl(DataBindingComponent bindingComponent, View root, ImageView checkIcon,
      ImageView proxyIcon, ServerSignalLayoutBinding signalLayout, TextView serverName, TextView serverTag) {
    super(bindingComponent, root, checkIcon, proxyIcon, signalLayout, serverName, serverTag);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    signalLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (signalLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 7 sets the server and id 6 sets the checked flag; any other id returns false.
    if (7 == variableId) {
      setProxyServer((com.leon.ang.entity.bean.ProxyServerBean) variable);
    }
    else if (6 == variableId) {
      setChecked((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setProxyServer(com.leon.ang.entity.bean.ProxyServerBean ProxyServer) {
    this.mProxyServer = ProxyServer;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public final void setChecked(java.lang.Boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included signal layout shares this row's lifecycle owner.
    signalLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local field 0 is the included signal layout
    if (localFieldId != 0) {
      return false;
    }
    ServerSignalLayoutBinding signalLayoutBinding = (ServerSignalLayoutBinding) object;
    // Only field id 0 from the included binding counts as a change; it sets bit 0x1, which neither
    // mask in executeBindings includes.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.leon.ang.entity.bean.ProxyServerBean proxyServer = mProxyServer;
    java.lang.String proxyServerServerName = null;
    java.lang.Boolean expanded = mExpanded;
    int checkIconVisibility = 0;

    // Mask 0xa is bit 0x2 or 0x8, meaning a new server or a full invalidation; a null server gives
    // a null name.
    if ((dirtyFlags & 0xaL) != 0) {



            // read proxyServer.serverName
        proxyServerServerName = ((proxyServer) != null) ? proxyServer.getServerName() : null;
    }
    // Mask 0xc is bit 0x4 or 0x8. safeUnbox turns a null flag into false, so setChecked(null)
    // hides the check icon (GONE) just as false does.
    if ((dirtyFlags & 0xcL) != 0) {



            // read expanded ?? false
        boolean expandedUnboxed = safeUnbox(expanded);
        if((dirtyFlags & 0xcL) != 0) {
            if(expandedUnboxed) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // read expanded ? View.VISIBLE : View.GONE
        checkIconVisibility = ((expandedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.checkIcon.setVisibility(checkIconVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        com.leon.ang.util.BindViewUtil.bindProxy(this.proxyIcon, proxyServer);
        // The same server object goes to the icon and tag helpers and to the included layout,
        // which binds it on the executeBindingsOn call below.
        this.signalLayout.setProxyServer(proxyServer);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverName, proxyServerServerName);
        com.leon.ang.util.BindViewUtil.bindServerTag(this.serverTag, proxyServer);
    }
    executeBindingsOn(signalLayout);
  }
}
