/*
 * Base binding for an activity card that keeps the image and time views passed in and the
 * ActivityBaseInfoVO last set through the subclass's setActivityBaseInfo, which
 * getActivityBaseInfo returns.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.entity.vo.ActivityBaseInfoVO;

public abstract class ItemCenterBinding extends ViewDataBinding {

  public final ImageView centerImage;

  public final TextView timeText;

  public ActivityBaseInfoVO mActivityBaseInfo;

  public ItemCenterBinding(DataBindingComponent bindingComponent, View root,
      ImageView centerImage, TextView timeText) {
    // Zero observed fields; the info object is read only on rebind.
    super((Object) bindingComponent, root, 0);
    this.centerImage = centerImage;
    this.timeText = timeText;
  }

  public abstract void setActivityBaseInfo(ActivityBaseInfoVO activityBaseInfo);
  public ActivityBaseInfoVO getActivityBaseInfo() { return mActivityBaseInfo; }
}
