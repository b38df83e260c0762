/*
 * Binds MainViewModel's LiveData values (tab labels, a ButtonColumnVO and several visibility
 * flags) to the main screen's views and to an included tab-bubble binding. Each observed LiveData
 * has a local slot. A change reported through onFieldChange, a new view model from setViewModel,
 * or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, re-reads only the values whose bits are set, re-registers their observers
 * and writes the results into the views. It runs the included binding's pending work last. Every
 * read or write of the dirty bits is synchronized on this instance.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.leon.ang.R;
import com.leon.ang.entity.vo.ButtonColumnVO;
import com.leon.ang.viewmodel.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Layout metadata used by the binding base class: which layouts are included and which plain
     * views have ids. Both are filled once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the total number of view slots; the layout_tab_bubble include occupies slot 9 and
        // sits under the root view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tab_bubble"},
            new int[] {9},
            new int[] {R.layout.layout_tab_bubble});
        // Views that carry an id but no binding expression get slots 10 to 16, so they can still
        // be found and handed to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 10);
        sViewsWithIds.put(R.id.view_line_1, 11);
        sViewsWithIds.put(R.id.view_line_3, 12);
        sViewsWithIds.put(R.id.view_line_4, 13);
        sViewsWithIds.put(R.id.activity_frameLayout, 14);
        sViewsWithIds.put(R.id.iv_pass_feedback, 15);
        sViewsWithIds.put(R.id.tv_pass_feedback, 16);
    }

    /**
     * Receives views that are already located and hands them unchanged to the superclass; no
     * lookup or binding happens here.
     */
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout activityFrameLayout,
            LayoutTabBubbleBinding tabBubbleLayout, ConstraintLayout constraintLayout,
            LinearLayout passFeedbackLayout, FrameLayout flContent, RadioButton tvHome, RadioButton tvMine,
            RadioButton tvTopic, RadioButton tvVip, RadioGroup navigationLayout, Group vgMask, View viewLine1,
            View formLayout, View viewLine3, View viewLine4) {
        super(bindingComponent, root, activityFrameLayout, tabBubbleLayout, constraintLayout, passFeedbackLayout,
                flContent, tvHome, tvMine, tvTopic, tvVip, navigationLayout, vgMask, viewLine1, formLayout,
                viewLine3, viewLine4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only bit 12 (0x1000) is enough to redo everything, because every mask
                // tested in executeBindings includes that bit.
                mDirtyFlags = 0x1000L;
        }
        // The included tab-bubble binding is invalidated too, so it also rebinds fully on the next
        // pass.
        ActivityMainBindingImpl.this.layoutTabBubble.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included tab-bubble binding
     * still has its own, so one call covers both.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ActivityMainBindingImpl.this.layoutTabBubble.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 9 is accepted and routed to setViewModel; returning false for any other
        // id tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        // The view model is stored at once, but views change only on the next executeBindings. Bit
        // 11 (0x800) marks every value derived from the view model as stale.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ActivityMainBindingImpl.this.layoutTabBubble.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // home, 1 tabBubbleVisible, 3 vip, 4 feedbackPass, 5 topic, 6 formVisible, 7
        // buttonColumnData, 8 mine, 9 lineVisible, 10 navigationVisible. Returning true marks the
        // change as needing a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHome(fieldId);
            case 1 :
                return onChangeTabBubbleVisible(fieldId);
            case 2 :
                return onChangeTabBubble(fieldId);
            case 3 :
                return onChangeVip(fieldId);
            case 4 :
                return onChangeFeedbackPass(fieldId);
            case 5 :
                return onChangeTopic(fieldId);
            case 6 :
                return onChangeFormVisible(fieldId);
            case 7 :
                return onChangeButtonColumnData(fieldId);
            case 8 :
                return onChangeMine(fieldId);
            case 9 :
                return onChangeLineVisible(fieldId);
            case 10 :
                // Slot 10 (navigationVisible) is handled inline; it sets bit 10 (0x400), which
                // feeds the 0x1c00 mask.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    /**
     * Each onChange helper sets the one bit for its slot when the whole value changed (fieldId 0);
     * any other fieldId returns false and leaves the flags alone. Example: home sets bit 0 (0x1),
     * which executeBindings later tests through the 0x1801 mask.
     */
    public final boolean onChangeHome(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTabBubbleVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) lies outside 0x1ffb. A change marked here alone recomputes none of this
     * binding's values; only the final executeBindingsOn call does work.
     */
    public final boolean onChangeTabBubble(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVip(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFeedbackPass(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopic(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonColumnData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMine(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLineVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags inside the lock means a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        String viewModelHomeGetValue;
        String viewModelVipGetValue;
        int feedbackPassVisibility;
        String viewModelTopicGetValue;
        int formVisibility;
        ButtonColumnVO viewModelButtonColumnDataGetValue;
        String viewModelMineGetValue;
        int lineVisibility;
        int tabBubbleVisibility;
        int navigationVisibility;

        // 0x1ffb covers every bit except bit 2 (0x4). If only the included layout's bit is set,
        // all values take the defaults below and no setter fires.
        if ((dirtyFlags & 0x1ffbL) != 0) {
            // Each value block tests its own bit plus bit 11 (view model) and bit 12
            // (invalidateAll); for home, 0x1801 = 0x1 | 0x800 | 0x1000.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<String> viewModelHome = null;
                if (viewModel != null) {
                    // read viewModel.home
                    viewModelHome = viewModel.getHome();
                }
                // Registering under slot 0 makes later changes to this LiveData arrive as
                // onFieldChange(0, ...). With a null view model the call receives null and the
                // label text becomes null.
                updateLiveDataRegistration(0, viewModelHome);
                viewModelHomeGetValue = viewModelHome != null ? viewModelHome.getValue() : null;
            } else {
                viewModelHomeGetValue = null;
            }

            long tabBubbleVisibleDirty = dirtyFlags & 0x1802L;
            if (tabBubbleVisibleDirty != 0) {
                LiveData<Boolean> viewModelTabBubbleVisible = null;
                if (viewModel != null) {
                    // read viewModel.tabBubbleVisible
                    viewModelTabBubbleVisible = viewModel.getTabBubbleVisible();
                }
                updateLiveDataRegistration(1, viewModelTabBubbleVisible);
                // safeUnbox turns a missing view model, a null LiveData or a null value into
                // false, so the bubble is GONE until the view model supplies true.
                boolean tabBubbleVisible = ViewDataBinding.safeUnbox(viewModelTabBubbleVisible != null
                        ? viewModelTabBubbleVisible.getValue() : null);
                if (tabBubbleVisibleDirty != 0) {
                    dirtyFlags |= tabBubbleVisible ? 0x40000L : 0x20000L;
                }
                tabBubbleVisibility = tabBubbleVisible ? View.VISIBLE : View.GONE;
            } else {
                // 0 is only a placeholder: the setter for this value is guarded by the same 0x1802
                // mask, so it is never applied when this branch runs.
                tabBubbleVisibility = 0;
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<String> viewModelVip = null;
                if (viewModel != null) {
                    // read viewModel.vip
                    viewModelVip = viewModel.getVip();
                }
                updateLiveDataRegistration(3, viewModelVip);
                viewModelVipGetValue = viewModelVip != null ? viewModelVip.getValue() : null;
            } else {
                viewModelVipGetValue = null;
            }

            // Follows the same pattern as tab-bubble visibility: bit 4 (0x10), bit 11 or bit 12
            // triggers a recompute; true gives VISIBLE, and false or null gives GONE.
            long feedbackPassDirty = dirtyFlags & 0x1810L;
            if (feedbackPassDirty != 0) {
                LiveData<Boolean> viewModelFeedbackPass = null;
                if (viewModel != null) {
                    // read viewModel.feedbackPass
                    viewModelFeedbackPass = viewModel.getFeedbackPass();
                }
                updateLiveDataRegistration(4, viewModelFeedbackPass);
                boolean feedbackPass = ViewDataBinding.safeUnbox(viewModelFeedbackPass != null
                        ? viewModelFeedbackPass.getValue() : null);
                if (feedbackPassDirty != 0) {
                    dirtyFlags |= feedbackPass ? 0x10000L : 0x8000L;
                }
                feedbackPassVisibility = feedbackPass ? View.VISIBLE : View.GONE;
            } else {
                feedbackPassVisibility = 0;
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<String> viewModelTopic = null;
                if (viewModel != null) {
                    // read viewModel.topic
                    viewModelTopic = viewModel.getTopic();
                }
                updateLiveDataRegistration(5, viewModelTopic);
                viewModelTopicGetValue = viewModelTopic != null ? viewModelTopic.getValue() : null;
            } else {
                viewModelTopicGetValue = null;
            }

            long formVisibleDirty = dirtyFlags & 0x1840L;
            if (formVisibleDirty != 0) {
                LiveData<Boolean> viewModelFormVisible = null;
                if (viewModel != null) {
                    // read viewModel.formVisible
                    viewModelFormVisible = viewModel.getFormVisible();
                }
                updateLiveDataRegistration(6, viewModelFormVisible);
                boolean formVisible = ViewDataBinding.safeUnbox(viewModelFormVisible != null
                        ? viewModelFormVisible.getValue() : null);
                if (formVisibleDirty != 0) {
                    dirtyFlags |= formVisible ? 0x4000L : 0x2000L;
                }
                formVisibility = formVisible ? View.VISIBLE : View.GONE;
            } else {
                formVisibility = 0;
            }

            // The ButtonColumnVO is read as is for the included binding; a missing view model,
            // LiveData or value yields null.
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<ButtonColumnVO> viewModelButtonColumnData = null;
                if (viewModel != null) {
                    // read viewModel.buttonColumnData
                    viewModelButtonColumnData = viewModel.getButtonColumnData();
                }
                updateLiveDataRegistration(7, viewModelButtonColumnData);
                viewModelButtonColumnDataGetValue = viewModelButtonColumnData != null
                        ? viewModelButtonColumnData.getValue() : null;
            } else {
                viewModelButtonColumnDataGetValue = null;
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<String> viewModelMine = null;
                if (viewModel != null) {
                    // read viewModel.mine
                    viewModelMine = viewModel.getMine();
                }
                updateLiveDataRegistration(8, viewModelMine);
                viewModelMineGetValue = viewModelMine != null ? viewModelMine.getValue() : null;
            } else {
                viewModelMineGetValue = null;
            }

            long lineVisibleDirty = dirtyFlags & 0x1a00L;
            if (lineVisibleDirty != 0) {
                LiveData<Boolean> viewModelLineVisible = null;
                if (viewModel != null) {
                    // read viewModel.lineVisible
                    viewModelLineVisible = viewModel.getLineVisible();
                }
                updateLiveDataRegistration(9, viewModelLineVisible);
                boolean lineVisible = ViewDataBinding.safeUnbox(viewModelLineVisible != null
                        ? viewModelLineVisible.getValue() : null);
                if (lineVisibleDirty != 0) {
                    dirtyFlags |= lineVisible ? 0x100000L : 0x80000L;
                }
                lineVisibility = lineVisible ? View.VISIBLE : View.GONE;
            } else {
                lineVisibility = 0;
            }

            // Example: if only navigation changed, dirtyFlags is 0x400; 0x400 & 0x1c00 is nonzero,
            // so this block recomputes while blocks whose bits are clear fall to their defaults.
            long navigationVisibleDirty = dirtyFlags & 0x1c00L;
            if (navigationVisibleDirty != 0) {
                LiveData<Boolean> viewModelNavigationVisible = null;
                if (viewModel != null) {
                    // read viewModel.navigationVisible
                    viewModelNavigationVisible = viewModel.getNavigationVisible();
                }
                updateLiveDataRegistration(10, viewModelNavigationVisible);
                boolean navigationVisible = ViewDataBinding.safeUnbox(viewModelNavigationVisible != null
                        ? viewModelNavigationVisible.getValue() : null);
                if (navigationVisibleDirty != 0) {
                    dirtyFlags |= navigationVisible ? 0x400000L : 0x200000L;
                }
                navigationVisibility = navigationVisible ? View.VISIBLE : View.GONE;
            } else {
                navigationVisibility = 0;
            }
        } else {
            // These defaults serve a pass with nothing relevant dirty. Every setter below is
            // guarded by a mask inside 0x1ffb, so none of them reaches a view.
            navigationVisibility = 0;
            tabBubbleVisibility = 0;
            lineVisibility = 0;
            viewModelHomeGetValue = null;
            viewModelVipGetValue = null;
            feedbackPassVisibility = 0;
            viewModelTopicGetValue = null;
            formVisibility = 0;
            viewModelButtonColumnDataGetValue = null;
            viewModelMineGetValue = null;
        }

        // Views are written only when their value's bit, bit 11 or bit 12 is set, so one LiveData
        // change leaves the other views untouched.
        if ((dirtyFlags & 0x1802L) != 0) {
            // The bubble is shown or hidden through the root view of the included layout.
            this.layoutTabBubble.getRoot().setVisibility(tabBubbleVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The value is set before executeBindingsOn below, so the included binding's pass runs
            // after it has the new object.
            this.layoutTabBubble.setButtonColumnVO(viewModelButtonColumnDataGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.layoutFeedbackPass.setVisibility(feedbackPassVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.rbHome, viewModelHomeGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvMine, viewModelMineGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopic, viewModelTopicGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // One flag, formVisible, controls both the topic tab and the form layout.
            this.tvTopic.setVisibility(formVisibility);
            this.formLayout.setVisibility(formVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.tvVip, viewModelVipGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // navigationVisible shows or hides the tab group rgTab.
            this.rgTab.setVisibility(navigationVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // lineVisible drives the visibility of vgMask.
            this.vgMask.setVisibility(lineVisibility);
        }
        // The included binding's pending work runs last, after this pass has handed it its value.
        // It also runs when only its own bit 2 was dirty.
        executeBindingsOn(layoutTabBubble);
    }
    /* dirty flags
        bits 0-10: home, tabBubbleVisible, tabBubbleLayout, vip, feedbackPass, topic,
                   formVisible, buttonColumnData, mine, lineVisible, navigationVisible
        bit 11: viewModel
        bit 12: invalidateAll
        bits 13-22: chosen visibility branches
    */
    public long mDirtyFlags;
}
