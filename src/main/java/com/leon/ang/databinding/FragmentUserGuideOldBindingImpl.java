/*
 * Binds an old-user guide screen to an OldUserGuideViewModel through a bitmask of dirty flags.
 * setViewModel and the LiveData change handlers each set one bit and ask for a rebind.
 * executeBindings then takes and clears the mask under the lock. For each set bit it re-reads the
 * matching LiveData, re-registers it at its local field id and turns Booleans into View
 * visibilities (0 VISIBLE, 4 INVISIBLE, 8 GONE). It then pushes the text, drawables and
 * visibilities onto the views. The constructor maps the layout's 28 views, clears their tags and
 * calls invalidateAll, so the first pass applies everything.
 */
package com.leon.ang.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.leon.ang.R;
import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.util.BindViewUtil;
import com.leon.ang.viewmodel.OldUserGuideViewModel;

public class FragmentUserGuideOldBindingImpl extends FragmentUserGuideOldBinding  {

    /**
     * Maps the layout ids of views that have no binding expression to their slots 13 to 27 in the
     * bindings array; slots 0 to 12 are the tagged views found by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_menu, 13);
        sViewsWithIds.put(R.id.view_circle_1, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.view_arrow_down, 16);
        sViewsWithIds.put(R.id.view_guide, 17);
        sViewsWithIds.put(R.id.view_line_3, 18);
        sViewsWithIds.put(R.id.view_circle_3, 19);
        sViewsWithIds.put(R.id.btn_topic, 20);
        sViewsWithIds.put(R.id.view_circle_2, 21);
        sViewsWithIds.put(R.id.iv_line_bending, 22);
        sViewsWithIds.put(R.id.view_line_5, 23);
        sViewsWithIds.put(R.id.tv_tab_home, 24);
        sViewsWithIds.put(R.id.tv_tab_topic, 25);
        sViewsWithIds.put(R.id.tv_tab_vip, 26);
        sViewsWithIds.put(R.id.tv_tab_mine, 27);
    }

    // Dirty bits: 0-11 are the view model's LiveData fields, 12 the view model, 13 a full rebind
    public long mDirtyFlags = -1L;
    public final Group mboundView1;
    public final Group mboundView12;
    public final Group mboundView8;

    /**
     * Asks mapBindings for an array of 28 slots, the highest slot index 27 plus one.
     */
    public FragmentUserGuideOldBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentUserGuideOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass parameter order; the plain Views come from the
        // sViewsWithIds slots 14 to 23.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.leon.ang.ui.component.GradientColorTextView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            );
        // Clears the tags that marked these views while they were being mapped, now that each one
        // is held in a field.
        this.confirmView.setTag(null);
        this.cancelView.setTag(null);
        this.nextView.setTag(null);
        this.ivTopicLight.setTag(null);
        this.ivTopicMask.setTag(null);
        this.ivTopicYellow.setTag(null);
        this.ivVipLight.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The three Groups exist only in this class, because they are touched only here, by
        // executeBindings.
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Links the binding to its root view so the binding can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings finds all views
        // in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2000 is part of every mask
                // executeBindings tests, so it alone makes every branch run.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock the writers use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the view model; any other id returns false, so the caller knows it was
        // not handled.
        if (9 == variableId) {
            // A value that is not an OldUserGuideViewModel throws ClassCastException here.
            setViewModel((OldUserGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(OldUserGuideViewModel ViewModel) {
        // The field is stored before the bit is set, so a rebind triggered by the bit reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 sits in every LiveData mask, so a new model re-fetches and re-registers
            // all twelve LiveData.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of the binding itself that variable 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 11 are the slots passed to updateLiveDataRegistration, and each one
        // maps to dirty bit 1 << id; for example, id 11 (menu line visibility) sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onNextVisibleChanged(fieldId);
            case 1 :
                return onHintSecondVisibleChanged(fieldId);
            case 2 :
                return onTopicVisibleChanged(fieldId);
            case 3 :
                return onHintDrawableChanged(fieldId);
            case 4 :
                return onContentChanged(fieldId);
            case 5 :
                return onGravityVisibleChanged(fieldId);
            case 6 :
                return onHindThirdVisibleChanged(fieldId);
            case 7 :
                return onDefaultDrawableChanged(fieldId);
            case 8 :
                return onHintVisibleChanged(fieldId);
            case 9 :
                return onTitleChanged(fieldId);
            case 10 :
                return onNextTxtChanged(fieldId);
            case 11 :
                // Only fieldId 0, the id reported for a LiveData value change, marks the bit;
                // returning true tells the framework to schedule a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
    /**
     * Each of these handlers follows the same pattern: it sets the bit for its slot (here slot 0,
     * bit 0x1), returns true for fieldId 0 and ignores all other ids.
     */
    public final boolean onNextVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintSecondVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTopicVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, feeds the mask drawable of ivTopicMask.
     */
    public final boolean onHintDrawableChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGravityVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives the visibility of ivVipLight.
     */
    public final boolean onHindThirdVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDefaultDrawableChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, drives the visibility of ivTopicMask, while slot 3 drives its drawable.
     */
    public final boolean onHintVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNextTxtChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // This is set up front because its branch below has no else, and the compiler needs a
        // value on every path.
        int hintSecondVisibility = 0;
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses the same instance even if setViewModel
        // runs meanwhile.
        OldUserGuideViewModel viewModel = mViewModel;
        int nextVisibility;
        int finishVisibility;
        int topicVisibility;
        Drawable hintDrawableValue;
        int gravityVisibility;
        int hintThirdVisibility;
        Drawable defaultDrawableValue;
        String titleValue;
        int menuLineVisibility;
        int hintVisibility;
        String contentValue;
        String nextTxtValue;

        // 0x3fff covers bits 0 to 13, the twelve LiveData slots, the model bit and the full-rebind
        // bit.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each mask is that slot's bit plus 0x1000 and 0x2000; for example, 0x3001 is true
            // when slot 0 changed, the model changed or a full rebind was asked for.
            long nextVisibleDirty = dirtyFlags & 0x3001L;
            if (nextVisibleDirty != 0L) {
                LiveData nextVisible;
                if (viewModel != null) {
                    nextVisible = viewModel.getNextVisible();
                } else {
                    nextVisible = null;
                }
                // Swaps the observer for slot 0 onto the current LiveData, or drops it when null,
                // so later changes reach onNextVisibleChanged.
                updateLiveDataRegistration(0, nextVisible);
                // safeUnbox turns a null model, LiveData or value into false.
                boolean nextVisibleValue = ViewDataBinding.safeUnbox(nextVisible != null
                        ? (Boolean) nextVisible.getValue() : null);
                if (nextVisibleDirty != 0L) {
                    dirtyFlags |= nextVisibleValue ? 33685504L : 16842752L;
                }
                // true gives next 0 (VISIBLE) and finish 8 (GONE); false gives next 4 (INVISIBLE)
                // and finish 0, so exactly one of the two shows.
                nextVisibility = nextVisibleValue ? 0 : 4;
                finishVisibility = nextVisibleValue ? 8 : 0;
            } else {
                // Defaults in these else branches never reach a view, because each view update
                // below is gated by the same mask.
                nextVisibility = 0;
                finishVisibility = 0;
            }
            long hintSecondVisibleDirty = dirtyFlags & 0x3002L;
            if (hintSecondVisibleDirty != 0L) {
                LiveData hintSecondVisible;
                if (viewModel != null) {
                    hintSecondVisible = viewModel.getHintSecondVisible();
                } else {
                    hintSecondVisible = null;
                }
                updateLiveDataRegistration(1, hintSecondVisible);
                boolean hintSecondVisibleValue = ViewDataBinding.safeUnbox(hintSecondVisible != null
                        ? (Boolean) hintSecondVisible.getValue() : null);
                if (hintSecondVisibleDirty != 0L) {
                    dirtyFlags |= hintSecondVisibleValue ? 32768L : 16384L;
                }
                // Unlike next, a false value here hides with GONE (8), which frees the space the
                // view took.
                hintSecondVisibility = hintSecondVisibleValue ? 0 : 8;
            }
            long topicVisibleDirty = dirtyFlags & 0x3004L;
            if (topicVisibleDirty != 0L) {
                LiveData topicVisible;
                if (viewModel != null) {
                    topicVisible = viewModel.getTopicVisible();
                } else {
                    topicVisible = null;
                }
                updateLiveDataRegistration(2, topicVisible);
                boolean topicVisibleValue = ViewDataBinding.safeUnbox(topicVisible != null
                        ? (Boolean) topicVisible.getValue() : null);
                if (topicVisibleDirty != 0L) {
                    dirtyFlags |= topicVisibleValue ? 536870912L : 268435456L;
                }
                topicVisibility = topicVisibleValue ? 0 : 8;
            } else {
                topicVisibility = 0;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData hintDrawable;
                if (viewModel != null) {
                    hintDrawable = viewModel.getHintDrawable();
                } else {
                    hintDrawable = null;
                }
                updateLiveDataRegistration(3, hintDrawable);
                // A null drawable is passed on to bindSrc as is.
                if (hintDrawable != null) {
                    hintDrawableValue = (Drawable) hintDrawable.getValue();
                } else {
                    hintDrawableValue = null;
                }
            } else {
                hintDrawableValue = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData content;
                if (viewModel != null) {
                    content = viewModel.getContent();
                } else {
                    content = null;
                }
                updateLiveDataRegistration(4, content);
                // An unset LiveData value also gives null text.
                if (content != null) {
                    contentValue = (String) content.getValue();
                } else {
                    contentValue = null;
                }
            } else {
                contentValue = null;
            }
            long gravityVisibleDirty = dirtyFlags & 0x3020L;
            if (gravityVisibleDirty != 0L) {
                LiveData gravityVisible;
                if (viewModel != null) {
                    gravityVisible = viewModel.getGravityVisible();
                } else {
                    gravityVisible = null;
                }
                updateLiveDataRegistration(5, gravityVisible);
                boolean gravityVisibleValue = ViewDataBinding.safeUnbox(gravityVisible != null
                        ? (Boolean) gravityVisible.getValue() : null);
                if (gravityVisibleDirty != 0L) {
                    dirtyFlags |= gravityVisibleValue ? 524288L : 262144L;
                }
                gravityVisibility = gravityVisibleValue ? 0 : 8;
            } else {
                gravityVisibility = 0;
            }
            long hindThirdVisibleDirty = dirtyFlags & 0x3040L;
            if (hindThirdVisibleDirty != 0L) {
                LiveData hindThirdVisible;
                if (viewModel != null) {
                    hindThirdVisible = viewModel.getHindThirdVisible();
                } else {
                    hindThirdVisible = null;
                }
                updateLiveDataRegistration(6, hindThirdVisible);
                boolean hindThirdVisibleValue = ViewDataBinding.safeUnbox(hindThirdVisible != null
                        ? (Boolean) hindThirdVisible.getValue() : null);
                if (hindThirdVisibleDirty != 0L) {
                    dirtyFlags |= hindThirdVisibleValue ? 2097152L : 1048576L;
                }
                hintThirdVisibility = hindThirdVisibleValue ? 0 : 8;
            } else {
                hintThirdVisibility = 0;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData defaultDrawable;
                if (viewModel != null) {
                    defaultDrawable = viewModel.getDefaultDrawable();
                } else {
                    defaultDrawable = null;
                }
                updateLiveDataRegistration(7, defaultDrawable);
                if (defaultDrawable != null) {
                    defaultDrawableValue = (Drawable) defaultDrawable.getValue();
                } else {
                    defaultDrawableValue = null;
                }
            } else {
                defaultDrawableValue = null;
            }
            long hintVisibleDirty = dirtyFlags & 0x3100L;
            if (hintVisibleDirty != 0L) {
                LiveData hintVisible;
                if (viewModel != null) {
                    hintVisible = viewModel.getHintVisible();
                } else {
                    hintVisible = null;
                }
                updateLiveDataRegistration(8, hintVisible);
                boolean hintVisibleValue = ViewDataBinding.safeUnbox(hintVisible != null
                        ? (Boolean) hintVisible.getValue() : null);
                if (hintVisibleDirty != 0L) {
                    dirtyFlags |= hintVisibleValue ? 134217728L : 67108864L;
                }
                hintVisibility = hintVisibleValue ? 0 : 8;
            } else {
                hintVisibility = 0;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData title;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(9, title);
                if (title != null) {
                    titleValue = (String) title.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData nextTxt;
                if (viewModel != null) {
                    nextTxt = viewModel.getNextTxt();
                } else {
                    nextTxt = null;
                }
                updateLiveDataRegistration(10, nextTxt);
                if (nextTxt != null) {
                    nextTxtValue = (String) nextTxt.getValue();
                } else {
                    nextTxtValue = null;
                }
            } else {
                nextTxtValue = null;
            }
            long menuLineVisibleDirty = dirtyFlags & 0x3800L;
            if (menuLineVisibleDirty != 0L) {
                LiveData menuLineVisible;
                if (viewModel != null) {
                    menuLineVisible = viewModel.getMenuLineVisible();
                } else {
                    menuLineVisible = null;
                }
                updateLiveDataRegistration(11, menuLineVisible);
                boolean menuLineVisibleValue = ViewDataBinding.safeUnbox(menuLineVisible != null
                        ? (Boolean) menuLineVisible.getValue() : null);
                if (menuLineVisibleDirty != 0L) {
                    dirtyFlags |= menuLineVisibleValue ? 8388608L : 4194304L;
                }
                menuLineVisibility = menuLineVisibleValue ? 0 : 8;
            } else {
                menuLineVisibility = 0;
            }
        } else {
            // Only reached when no bit in 0x3fff is set; every view update below is then skipped,
            // so these values only satisfy definite assignment.
            nextTxtValue = null;
            contentValue = null;
            titleValue = null;
            hintDrawableValue = null;
            defaultDrawableValue = null;
            hintVisibility = 0;
            hintSecondVisibility = 0;
            nextVisibility = 0;
            finishVisibility = 0;
            topicVisibility = 0;
            gravityVisibility = 0;
            hintThirdVisibility = 0;
            menuLineVisibility = 0;
        }
        // confirmView and nextView share one visibility and cancelView takes the opposite, all
        // three from the single nextVisible value.
        if ((dirtyFlags & 0x3001L) != 0) {
            confirmView.setVisibility(nextVisibility);
            this.cancelView.setVisibility(finishVisibility);
            nextView.setVisibility(nextVisibility);
        }
        // Runs only on a full rebind, because these values come from resources and never change.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextView finishButton = this.cancelView;
            TextViewBindingAdapter.setText(finishButton,
                    finishButton.getResources().getString(R.string.user_guide_old_finish, "3/3"));
            GradientColorTextView titleView = this.tvTitle;
            // Gives the title gradient start and end colours from resources.
            BindViewUtil.bindColor(titleView, ViewDataBinding.getColorFromResource(titleView, R.color.unbindDeviceStartColor),
                    ViewDataBinding.getColorFromResource(this.tvTitle, R.color.unbindDeviceEndColor));
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(nextView, nextTxtValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // ivTopicLight gets the default drawable; ivTopicMask gets the hint drawable below,
            // with its visibility set separately.
            BindViewUtil.bindSrc(ivTopicLight, defaultDrawableValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            BindViewUtil.bindSrc(ivTopicMask, hintDrawableValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            ivTopicMask.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            ivTopicYellow.setVisibility(hintSecondVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            ivVipLight.setVisibility(hintThirdVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // Each Group passes its visibility on to the views it references in the
            // ConstraintLayout.
            mboundView1.setVisibility(menuLineVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            mboundView12.setVisibility(topicVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            mboundView8.setVisibility(gravityVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(tvContent, contentValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleValue);
        }
    }
}
