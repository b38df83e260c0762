/*
 * Declares the binding for one line of update content: a single text view plus the String that
 * subclasses store through setContent and callers read with getContent.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUpdateContentBinding extends ViewDataBinding {
  public final TextView contentText;

  public String mContent;

  public ItemUpdateContentBinding(DataBindingComponent _bindingComponent, View _root,
      TextView contentText) {
    super((Object) _bindingComponent, _root, 0);
    this.contentText = contentText;
  }

  public abstract void setContent(String content);
  public String getContent() { return mContent; }
}
