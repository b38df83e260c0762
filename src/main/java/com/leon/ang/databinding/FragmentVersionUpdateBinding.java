/*
 * Declares the view fields of the version-update screen binding, set once in the constructor; it
 * passes 0 observable fields to ViewDataBinding because nothing here watches LiveData.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.ui.component.GradientColorTextView;

public abstract class FragmentVersionUpdateBinding extends ViewDataBinding {
  public final RecyclerView contentList;

  public final GradientColorTextView titleView;

  public final TextView updateTextView;

  public FragmentVersionUpdateBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView contentList, GradientColorTextView titleView,
      TextView updateTextView) {
    super((Object) _bindingComponent, _root, 0);
    this.contentList = contentList;
    this.titleView = titleView;
    this.updateTextView = updateTextView;
  }
}
