/*
 * Declares the binding for a game row, with all views fixed at construction: a logo, name and node
 * labels, an expandable server area, a divider view and an included signal-layout binding. It also
 * holds the GameInfoVO that subclasses bind through setGameInfo.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.entity.vo.GameInfoVO;

public abstract class ItemProxyGameBinding extends ViewDataBinding {
  public final ImageFilterView logoImage;

  public final LinearLayout serverLayout;

  public final ServerSignalLayoutBinding signalLayout;

  public final TextView nameText;

  public final TextView gameNodeText;

  public final View lineView;

  public GameInfoVO mGameInfo;

  public ItemProxyGameBinding(DataBindingComponent _bindingComponent, View _root,
      ImageFilterView logoImage, LinearLayout serverLayout, ServerSignalLayoutBinding signalLayout,
      TextView nameText, TextView gameNodeText, View lineView) {
    // One local observable field slot is reserved; the subclass's onFieldChange treats slot 0 as
    // the included signal layout.
    super((Object) _bindingComponent, _root, 1);
    this.logoImage = logoImage;
    this.serverLayout = serverLayout;
    this.signalLayout = signalLayout;
    this.nameText = nameText;
    this.gameNodeText = gameNodeText;
    this.lineView = lineView;
  }

  public abstract void setGameInfo(GameInfoVO gameInfo);
}
