/*
 * Base binding for an FAQ item that keeps the answer and question text views passed in and the
 * UserFaqInfoVO last given to the subclass's setFaqInfo, returned by getFaqInfo.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.entity.vo.UserFaqInfoVO;

public abstract class ItemFaqBinding extends ViewDataBinding {

  public final TextView answerView;

  public final TextView questionView;

  public UserFaqInfoVO mFaqInfo;

  public ItemFaqBinding(DataBindingComponent bindingComponent, View root,
      TextView answerView, TextView questionView) {
    // No observed fields; the FAQ object is read only on rebind.
    super((Object) bindingComponent, root, 0);
    this.answerView = answerView;
    this.questionView = questionView;
  }

  public abstract void setFaqInfo(UserFaqInfoVO faqInfo);
  public UserFaqInfoVO getFaqInfo() { return mFaqInfo; }
}
