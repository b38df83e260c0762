/*
 * Declares the binding for a language list row: four view references fixed at construction plus
 * the row's LanguageBean, which subclasses store through setLanguage and callers read back with
 * getLanguage.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.entity.bean.LanguageBean;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ImageView selectIcon;

  public final TextView englishName;

  public final TextView homeLanguage;

  public LanguageBean mLanguage;

  public ItemLanguageBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, ImageView selectIcon, TextView englishName,
      TextView homeLanguage) {
    // The final argument 0 reserves no local observable field slots, so no child observable
    // reports changes into this binding.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.selectIcon = selectIcon;
    this.englishName = englishName;
    this.homeLanguage = homeLanguage;
  }

  public abstract void setLanguage(LanguageBean language);
  public LanguageBean getLanguage() { return mLanguage; }
}
