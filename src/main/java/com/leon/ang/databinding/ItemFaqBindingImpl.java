/*
 * Writes the question and answer of a UserFaqInfoVO into two text views. setFaqInfo stores the
 * object, sets bit 0x1 and requests a rebind; executeBindings copies and clears the bits under the
 * lock and, when bit 0x1 or the full-refresh bit 0x2 is set, reads both strings and sets both
 * views.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.leon.ang.entity.vo.UserFaqInfoVO;

public class ItemFaqBindingImpl extends ItemFaqBinding {

  public ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root,
      TextView answerView, TextView questionView) {
    super(bindingComponent, root, answerView, questionView);
  }

  @Override
  public final void setFaqInfo(UserFaqInfoVO FaqInfo) {
    this.mFaqInfo = FaqInfo;
    synchronized(this) {
      // Set even for the same object, so edited question or answer text shows on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String faqInfoAnswer = null;
    String faqInfoQuestion = null;
    UserFaqInfoVO faqInfo = mFaqInfo;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null FAQ object leaves both strings null, and the views are set with null.
      if (faqInfo != null) {
        // read faqInfo.answer
        faqInfoAnswer = faqInfo.getAnswer();
        // read faqInfo.question
        faqInfoQuestion = faqInfo.getQuestion();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.answerView, faqInfoAnswer);
      TextViewBindingAdapter.setText(this.questionView, faqInfoQuestion);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit; together with 0x1 it forms the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 7 is accepted; other ids return false.
    if (7 == variableId) {
      setFaqInfo((UserFaqInfoVO) variable);
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): faqInfo
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
