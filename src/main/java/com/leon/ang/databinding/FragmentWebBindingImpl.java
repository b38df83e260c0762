/*
 * Binds a WebViewModel to a web page fragment layout: three LiveData values of the view model set
 * the visibility of a loading frame and the value and visibility of a progress bar. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads only the LiveData whose bits are set,
 * moves its observers onto them, and writes just the affected views. The constructor calls
 * invalidateAll, so the first pass fills every bound view.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.leon.ang.R;
import com.leon.ang.viewmodel.WebViewModel;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    /**
     * Maps R.id.webview to slot 3 of the array built by mapBindings, which the private constructor
     * casts to WebView; slots 0 to 2 hold the root, the loading frame and the progress bar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    // views
    public final FrameLayout mboundView1;

    public FragmentWebBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressBar) bindings[2]
            , (WebView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings reads the view model and fills
        // all three view properties.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 is part of every mask executeBindings tests (0x19,
                // 0x1a, 0x1c), so it alone forces all three branches.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings consumes the bits, including those set by LiveData
            // callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; other ids return false, and a value that is not a
        // WebViewModel throws ClassCastException.
        if (9 == variableId) {
            setViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model, or null, makes every LiveData be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading visibility, 1
        // progress, 2 progress-bar visibility. Only fieldId 0 sets a bit and returns true; any
        // other id is reported as not handled.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> ViewModelLoadingVisible = (MutableLiveData<?>) object;
                return onLoadingVisibleChanged(fieldId);
            }
            case 1 : {
                MutableLiveData<?> ViewModelProgress = (MutableLiveData<?>) object;
                return onProgressChanged(fieldId);
            }
            case 2 : {
                MutableLiveData<?> ViewModelProgressBarVisible = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Sets 0x1, which only the loading-frame mask 0x19 includes.
     */
    public final boolean onLoadingVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the progress-value mask 0x1a includes.
     */
    public final boolean onProgressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> ViewModelLoadingVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisible = false;
        LiveData<Boolean> ViewModelProgressBarVisible = null;
        int viewModelProgressBarVisibleViewVISIBLEViewGONE = 0;
        int viewModelLoadingVisibleView0ViewGONE = 0;
        WebViewModel viewModel = mViewModel;
        int viewModelProgress = 0;
        LiveData<Integer> ViewModelProgress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisible = false;

        // 0x1f spans the five input bits 0 to 4; the higher bits are only added to the local copy
        // below.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        ViewModelLoadingVisible = viewModel.isLoadingVisible();
                    }
                    // Moves the slot-0 observer to the current LiveData, so later value changes
                    // reach onFieldChange case 0.
                    updateLiveDataRegistration(0, ViewModelLoadingVisible);


                    // read viewModel.loadingVisible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisible = ViewDataBinding.safeUnbox(
                            ViewModelLoadingVisible != null ? ViewModelLoadingVisible.getValue() : null);
                // Adds 0x100 for true and 0x80 for false, matching the two ternary entries of the
                // flag mapping; only the local copy changes.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A null view model, LiveData or value unboxes to false, making the frame GONE;
                // true gives 0, which is View.VISIBLE.
                viewModelLoadingVisibleView0ViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisible) ? (0) : (View.GONE));
            }
            // Runs for a progress change (0x2), a new view model (0x8) or a full refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progress
                        ViewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(1, ViewModelProgress);


                    // read viewModel.progress.getValue()
                    viewModelProgress = ViewDataBinding.safeUnbox(
                            ViewModelProgress != null ? ViewModelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressBarVisible
                        ViewModelProgressBarVisible = viewModel.getProgressBarVisible();
                    }
                    // Slot-2 observer; onFieldChange handles its callbacks inline with bit 0x4.
                    updateLiveDataRegistration(2, ViewModelProgressBarVisible);


                    // read viewModel.progressBarVisible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisible = ViewDataBinding.safeUnbox(
                            ViewModelProgressBarVisible != null ? ViewModelProgressBarVisible.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Example: with a null view model the LiveData stays null, safeUnbox gives false
                // and the bar is GONE.
                viewModelProgressBarVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisible) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written after all reads, each under the same mask as its read, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(viewModelLoadingVisibleView0ViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setProgress(viewModelProgress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setVisibility(viewModelProgressBarVisibleViewVISIBLEViewGONE);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.loadingVisible
//   flag 1 (0x2L): viewModel.progress
//   flag 2 (0x4L): viewModel.progressBarVisible
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): invalidate all
//   flag 5 (0x20L): viewModel.progressBarVisible.getValue() ? View.VISIBLE : View.GONE
//   flag 6 (0x40L): viewModel.progressBarVisible.getValue() ? View.VISIBLE : View.GONE
//   flag 7 (0x80L): viewModel.loadingVisible.getValue() ? 0 : View.GONE
//   flag 8 (0x100L): viewModel.loadingVisible.getValue() ? 0 : View.GONE
//  flag mapping end
