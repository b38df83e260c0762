package com.leon.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;
import com.leon.ang.entity.vo.ButtonColumnVO;
import com.leon.ang.ui.component.BubbleLayout;

/**
 * Binding base for layout_tab_bubble (included by activity_main).
 */
public abstract class LayoutTabBubbleBinding extends ViewDataBinding {
  // root
  @NonNull
  public final BubbleLayout bubbleLayout;

  // binding_1
  @NonNull
  public final ImageView ivIcon;

  // binding_3
  @NonNull
  public final TextView tvContent;

  // binding_2
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ButtonColumnVO mButtonColumnVO;

  protected LayoutTabBubbleBinding(Object _bindingComponent, View _root,
      BubbleLayout bubbleLayout,
      ImageView ivIcon,
      TextView tvContent,
      TextView tvTitle) {
    // No observed fields: the Impl's onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.bubbleLayout = bubbleLayout;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setButtonColumnVO(@Nullable ButtonColumnVO buttonColumnVO);

  @Nullable
  public ButtonColumnVO getButtonColumnVO() {
    return mButtonColumnVO;
  }

  @NonNull
  public static LayoutTabBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutTabBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabBubbleBinding>inflateInternal(inflater, R.layout.layout_tab_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutTabBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabBubbleBinding>inflateInternal(inflater, R.layout.layout_tab_bubble, null, false, component);
  }

  public static LayoutTabBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutTabBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTabBubbleBinding)bind(component, view, R.layout.layout_tab_bubble);
  }
}
