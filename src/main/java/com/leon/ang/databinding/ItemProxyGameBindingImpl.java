/*
 * Binds a game row: logo, name, node text, an expand/fold icon, a collapsible server area and an
 * included signal layout showing the first proxy server. The constructor maps the inflated views
 * into an 8-slot array, registers the included binding and invalidates everything, so the first
 * pass binds every view. setGameInfo and invalidateAll set dirty bits and request a rebind.
 * executeBindings snapshots those bits, derives the visibilities and the drawable from the game
 * info, and finally lets the included binding run its own pending work.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.leon.ang.R;

public class ItemProxyGameBindingImpl extends ItemProxyGameBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, contains one include, server_signal_layout, whose binding is placed in
    // slot 6 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"server_signal_layout"},
        new int[] {6},
        new int[] {com.leon.ang.R.layout.server_signal_layout});
    sViewsWithIds = new SparseIntArray();
    // The divider has an id but no expressions; it is mapped into slot 7.
    sViewsWithIds.put(com.leon.ang.R.id.view_line, 7);
  }
  /**
   * Mapped from slot 4 and bound in executeBindings, but it is not declared in the abstract base.
   */
  public final android.widget.ImageView expandIcon;

  /**
   * Bit 0x1 marks a change reported by the included signal layout, 0x2 a new game info, and 0x4 a
   * full invalidation. The initial -1 is replaced by invalidateAll at the end of construction.
   */
  public long mDirtyFlags = -1;

  public ItemProxyGameBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The 8 matches the mapped slots: root 0, logo 1, name 2, node 3, expand icon 4, server layout
    // 5, included signal layout 6, divider 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemProxyGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageFilterView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (com.leon.ang.databinding.ServerSignalLayoutBinding) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[7]
        );
    this.logoImage.setTag(null);
    this.serverLayout.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.expandIcon = (android.widget.ImageView) bindings[4];
    this.expandIcon.setTag(null);
    // Makes this binding the container of the included one, so rebind requests from the child go
    // through this row.
    setContainedBinding(this.signalLayout);
    this.nameText.setTag(null);
    this.gameNodeText.setTag(null);
    setRootTag(root);
    // Leaves the bindings dirty, so the first frame fills every view even before setGameInfo is
    // called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included layout is invalidated as well, so a full rebind also refreshes the signal
    // views.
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
    if (7 == variableId) {
      setGameInfo((com.leon.ang.entity.vo.GameInfoVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setGameInfo(com.leon.ang.entity.vo.GameInfoVO GameInfo) {
    this.mGameInfo = GameInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so both bindings observe under the same lifecycle.
    signalLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local field 0 is the included signal layout
    if (localFieldId != 0) {
      return false;
    }
    ServerSignalLayoutBinding signalLayoutBinding = (ServerSignalLayoutBinding) object;
    // A field id 0 change from the included binding sets bit 0x1 and is reported as handled; other
    // field ids are ignored.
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
    com.leon.ang.entity.vo.GameInfoVO gameInfo = mGameInfo;
    java.lang.String gameInfoName = null;
    android.graphics.drawable.Drawable expandDrawable = null;
    int signalVisibility = 0;
    boolean gameInfoExpand = false;
    java.util.List<com.leon.ang.entity.bean.ProxyServerBean> gameInfoProxyServer = null;
    int expandIconVisibility = 0;
    int serverLayoutVisibility = 0;
    java.lang.String gameInfoGameNode = null;
    com.leon.ang.entity.bean.ProxyServerBean firstProxyServer = null;
    java.lang.String gameInfoLogo = null;

    // Bits 0x2 or 0x4 trigger the recompute; bit 0x1 alone skips these views. When expand is true,
    // the server area is shown with icon_expand; when it is false, or the game info is null, the
    // area is GONE with icon_fold.
    if ((dirtyFlags & 0x6L) != 0) {



            // read gameInfo
            if (gameInfo != null) {
                // read gameInfo.expand
                gameInfoExpand = gameInfo.isExpand();
                // read gameInfo.gameNode
                gameInfoGameNode = gameInfo.getGameNode();
                // read gameInfo.name
                gameInfoName = gameInfo.getName();
                // read gameInfo.proxyServer
                gameInfoProxyServer = gameInfo.getProxyServer();
                // read gameInfo.logo
                gameInfoLogo = gameInfo.getLogo();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(gameInfoExpand) {
                    dirtyFlags |= 0x440L;
            }
            else {
                    dirtyFlags |= 0x220L;
            }
        }


            // read gameInfo.expand ? @drawable/icon_expand : @drawable/icon_fold
        expandDrawable = ((gameInfoExpand) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(expandIcon.getContext(), R.drawable.icon_expand)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(expandIcon.getContext(), R.drawable.icon_fold)));
            // read gameInfo.expand ? View.VISIBLE : View.GONE
        serverLayoutVisibility = ((gameInfoExpand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        int gameInfoProxyServerSize = 0;
        // A null or empty list counts as size 0 and leaves firstProxyServer null. For example, 3
        // servers give singleProxyServer false, which hides the signal layout and shows the expand
        // icon; exactly 1 server shows the signal layout and hides the expand icon.
        if (gameInfoProxyServer != null) {
            // read gameInfo.proxyServer.get(0)
            if (!gameInfoProxyServer.isEmpty()) {
                firstProxyServer = gameInfoProxyServer.get(0);
            }
            // read gameInfo.proxyServer.size()
            gameInfoProxyServerSize = gameInfoProxyServer.size();
        }
            // read gameInfo.proxyServer.size() == 1
        boolean singleProxyServer = (gameInfoProxyServerSize) == (1);
        if((dirtyFlags & 0x6L) != 0) {
            if(singleProxyServer) {
                    dirtyFlags |= 0x110L;
            }
            else {
                    dirtyFlags |= 0x88L;
            }
        }
            // read gameInfo.proxyServer.size() == 1 ? View.VISIBLE : View.GONE
        signalVisibility = ((singleProxyServer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read gameInfo.proxyServer.size() == 1 ? View.GONE : View.VISIBLE
        expandIconVisibility = ((singleProxyServer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.leon.ang.util.BindViewUtil.bindSrc(this.logoImage, gameInfoLogo);
        this.serverLayout.setVisibility(serverLayoutVisibility);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandIcon, expandDrawable);
        this.expandIcon.setVisibility(expandIconVisibility);
        // Only the first server is handed to the signal layout, which is itself visible only when
        // the list has exactly one entry.
        this.signalLayout.setProxyServer(firstProxyServer);
        this.signalLayout.getRoot().setVisibility(signalVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gameInfoName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNodeText, gameInfoGameNode);
    }
    // Called on every pass after this row's views are set, so the included layout binds with the
    // server just passed in.
    executeBindingsOn(signalLayout);
  }
}
