/*
 * Shows the bound String in contentText. setContent stores it, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under
 * the lock and sets the text when either bit is present.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemUpdateContentBindingImpl extends ItemUpdateContentBinding  {

  public long mDirtyFlags;

  public ItemUpdateContentBindingImpl(DataBindingComponent bindingComponent, View root, TextView contentText) {
    super(bindingComponent, root, contentText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 1 is accepted; any other id returns false.
    if (1 == variableId) {
      setContent((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setContent(java.lang.String Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock lets a setContent that arrives mid-bind schedule a fresh pass
    // instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null content is passed through unchanged to the text adapter.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
