/*
 * Keeps a language row's select icon and two labels in step with the bound LanguageBean.
 * setLanguage and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock, reads the bean once,
 * and pushes the select visibility and both names to the views.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

  /**
   * Bit 0x1 marks a new bean from setLanguage and bit 0x2 marks a full invalidation; zero means
   * nothing is waiting.
   */
  public long mDirtyFlags;

  public ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
      ImageView selectIcon, TextView englishName, TextView homeLanguage) {
    super(bindingComponent, root, rootLayout, selectIcon, englishName, homeLanguage);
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
    // Only id 7 is accepted; any other id leaves the binding unchanged and returns false.
    if (7 == variableId) {
      setLanguage((com.leon.ang.entity.bean.LanguageBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLanguage(com.leon.ang.entity.bean.LanguageBean Language) {
    this.mLanguage = Language;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a setLanguage that arrives while the views
      // are being updated sets a fresh bit and schedules another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.leon.ang.entity.bean.LanguageBean language = mLanguage;
    java.lang.String langEng = null;
    boolean langSelect = false;
    int selectIconVisibility = 0;
    java.lang.String langText = null;

    // Either bit 0x1 or bit 0x2 triggers the update. With a null bean both names stay null and
    // langSelect stays false, so the icon becomes GONE.
    if ((dirtyFlags & 0x3L) != 0) {



            // read language
            if (language != null) {
                // read language.englishLanguage
                langEng = language.getEnglishLanguage();
                // read language.select
                langSelect = language.isSelect();
                // read language.homeLanguage
                langText = language.getHomeLanguage();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(langSelect) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read language.select ? View.VISIBLE : View.GONE
        selectIconVisibility = ((langSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.selectIcon.setVisibility(selectIconVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.englishName, langEng);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeLanguage, langText);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
