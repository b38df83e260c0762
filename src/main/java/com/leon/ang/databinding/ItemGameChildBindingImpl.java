/*
 * Binds a ProxyServerBean to a server row and forwards it to an included signal-layout binding.
 * The row's bits come from setProxyServer, invalidateAll and change callbacks of the included
 * binding; executeBindings copies and clears them, writes the icon, name and the nested binding's
 * server, then calls executeBindingsOn for the nested binding on every pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into the nested binding as well, so the two
 * act as one unit.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.leon.ang.R;
import com.leon.ang.entity.bean.ProxyServerBean;
import com.leon.ang.util.BindViewUtil;

public class ItemGameChildBindingImpl extends ItemGameChildBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots; setIncludes records that the view in slot 0 holds server_signal_layout, bound
    // into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"server_signal_layout"},
        new int[] {3},
        new int[] {R.layout.server_signal_layout});
    sViewsWithIds = new SparseIntArray();
    // R.id.view_line takes slot 4.
    sViewsWithIds.put(R.id.view_line, 4);
  }

  public ItemGameChildBindingImpl(DataBindingComponent bindingComponent,
      View root, ImageView serverIcon, ServerSignalLayoutBinding signalLayout,
      TextView serverNameView, View divider) {
    super(bindingComponent, root, serverIcon, signalLayout, serverNameView, divider);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidates the nested binding too, so a full refresh redraws the signal layout as well.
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
    // Pending work in the nested binding counts as pending for the row.
    if (signalLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (7 == variableId) {
      setProxyServer((ProxyServerBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same owner.
    signalLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setProxyServer(ProxyServerBean ProxyServer) {
    this.mProxyServer = ProxyServer;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        ServerSignalLayoutBinding SignalLayout = (ServerSignalLayoutBinding) object;
        // Sets 0x1, so hasPendingBindings reports true until the next pass clears the bits.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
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
    String proxyServerServerName = null;
    ProxyServerBean proxyServer = mProxyServer;

    // 0x6: proxyServer bit 0x2 or full refresh 0x4.
    if ((dirtyFlags & 0x6L) != 0) {
      if (proxyServer != null) {
        // read proxyServer.serverName
        proxyServerServerName = proxyServer.getServerName();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindViewUtil.bindProxy(this.serverIcon, proxyServer);
      // The nested binding receives the same bean, possibly null.
      this.signalLayout.setProxyServer(proxyServer);
      TextViewBindingAdapter.setText(this.serverNameView, proxyServerServerName);
    }
    // Called outside the mask test, so the signal layout's own pending changes are applied on
    // every pass of the row, even when no row bit was set.
    executeBindingsOn(signalLayout);
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): signalLayout
      flag 1 (0x2L): proxyServer
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
