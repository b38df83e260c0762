/*
 * Declares the web screen binding with a ProgressBar, a WebView and a WebViewModel reference. The
 * constructor reserves 3 observable field slots, the subclass supplies setViewModel and
 * getViewModel returns the stored field.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.viewmodel.WebViewModel;

abstract public class FragmentWebBinding extends ViewDataBinding {
  public WebViewModel mViewModel;

  public final ProgressBar progressBar;

  public final WebView webView;

  public FragmentWebBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar, WebView webView) {
    super((Object) _bindingComponent, _root, 3);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(WebViewModel viewModel);
  public WebViewModel getViewModel() { return mViewModel; }
}
