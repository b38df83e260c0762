/*
 * Binds CenterViewModel's toolbarTitle LiveData to the included toolbar's title. setViewModel and
 * change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, rereads the title when any view-model bit is set, and then executes the toolbar
 * binding.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.ang.BR;
import com.leon.ang.R;
import com.leon.ang.viewmodel.CenterViewModel;

public class ActivityCenterBindingImpl extends ActivityCenterBinding {

  /**
   * Root slot 0 includes toolbar_layout in slot 1 of a 3-slot binding array, and recycler_view
   * maps to slot 2.
   */
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  // Dirty bits: 0x1 toolbar layout, 0x2 toolbarTitle, 0x4 view model, 0x8 full rebind.
  public long mDirtyFlags;

  /**
   * Receives views already resolved by the caller rather than mapping them from root itself.
   */
  public ActivityCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout mainLayout, RecyclerView recyclerView, ToolbarLayoutBinding toolbarLayout) {
    super(bindingComponent, root, mainLayout, recyclerView, toolbarLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 alone satisfies the 0xe mask, so a full rebind rereads and applies the title.
        mDirtyFlags = 0x8L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(CenterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 1 is the toolbarTitle LiveData registered in executeBindings, and 0 is the
    // toolbar binding; only BR._all marks a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout(fieldId);
      case 1 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  public final boolean onChangeToolbarLayout(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so bits set during this pass wait for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelToolbarTitleGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolbarTitle = null;
    com.leon.ang.viewmodel.CenterViewModel viewModel = mViewModel;

    // 0xe means the title changed (0x2), the view model was replaced (0x4) or a full rebind was
    // requested (0x8). A toolbar-only change (0x1) skips the read and only re-executes the toolbar
    // binding.
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.toolbarTitle
          viewModelToolbarTitle = viewModel.getToolbarTitle();
        }
        // With a null model this registers null, and the title set below is null.
        updateLiveDataRegistration(1, viewModelToolbarTitle);


        if (viewModelToolbarTitle != null) {
          // read viewModel.toolbarTitle.getValue()
          viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.toolbarLayout.setTitle(viewModelToolbarTitleGetValue);
    }
    executeBindingsOn(toolbarLayout);
  }
}
