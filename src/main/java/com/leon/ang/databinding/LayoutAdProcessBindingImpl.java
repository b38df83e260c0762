/*
 * Drives three image and label pairs and a progress bar from one Integer progress. The constructor
 * maps the eight tagged views, clears their tags and invalidates, so the first pass binds
 * everything. setProgress sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings snapshots the bits under the lock and hands the same progress value, with each
 * pair's index, to BindViewUtil helpers.
 */
package com.leon.ang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class LayoutAdProcessBindingImpl extends LayoutAdProcessBinding  {

  /**
   * The initial -1 is replaced by invalidateAll at the end of the constructor.
   */
  public long mDirtyFlags = -1;
  /**
   * These three labels are mapped only in this class, not in the abstract base.
   */
  public final TextView valueText1;
  public final TextView valueText2;
  public final TextView valueText3;

  public LayoutAdProcessBindingImpl(View root, DataBindingComponent bindingComponent) {
    // There are no includes and no id-only views. The eight slots are root 0, progress bar 1, then
    // label and image pairs at 2 and 3, 4 and 5, and 6 and 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }
  private LayoutAdProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ProgressBar) bindings[1]
        );
    this.rice1Image.setTag(null);
    this.rice2Image.setTag(null);
    this.rice3Image.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.valueText1 = (android.widget.TextView) bindings[2];
    this.valueText1.setTag(null);
    this.valueText2 = (android.widget.TextView) bindings[4];
    this.valueText2.setTag(null);
    this.valueText3 = (android.widget.TextView) bindings[6];
    this.valueText3.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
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
    // Only variable id 11 is accepted; any other id returns false.
    if (11 == variableId) {
      setProgress((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setProgress(java.lang.Integer Progress) {
    this.mProgress = Progress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer progress = mProgress;
    int progressInt0 = 0;

    // safeUnbox maps a null progress to 0, so setProgress(null) binds every view as if progress
    // were 0.
    if ((dirtyFlags & 0x3L) != 0) {



            // read progress ?? 0
        progressInt0 = (com.leon.ang.databinding.LayoutAdProcessBinding.safeUnbox(progress));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Each pair gets its index, 0 to 2, alongside the same progress value; the index is all
        // that distinguishes the three calls.
        com.leon.ang.util.BindViewUtil.adProcessRice(this.rice1Image, 0, progressInt0);
        com.leon.ang.util.BindViewUtil.adProcessRice(this.rice2Image, 1, progressInt0);
        com.leon.ang.util.BindViewUtil.adProcessRice(this.rice3Image, 2, progressInt0);
        com.leon.ang.util.BindViewUtil.adProcessValue(this.valueText1, 0, progressInt0);
        com.leon.ang.util.BindViewUtil.adProcessValue(this.valueText2, 1, progressInt0);
        com.leon.ang.util.BindViewUtil.adProcessValue(this.valueText3, 2, progressInt0);
        com.leon.ang.util.BindViewUtil.adProcess(this.progressBar, progressInt0);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
