/*
 * Binds a MineViewModel to the menu layout: five menu TextViews take their text from the model's
 * String LiveData, and the logcat item's visibility follows a Boolean LiveData. setViewModel
 * stores the model and marks bit 0x40. Each LiveData read in executeBindings is registered under a
 * local id from 0 to 5, and a change to its value comes back through onFieldChange, which marks
 * only that LiveData's bit. executeBindings snapshots the flags and updates only the views whose
 * mask matches; each mask combines the model bit 0x40, the invalidate-all bit 0x80 and one
 * LiveData bit. Every method that touches the flag word does so inside a synchronized block on
 * this.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leon.ang.R;
import com.leon.ang.viewmodel.MineViewModel;

public class MenuLayoutBindingImpl extends MenuLayoutBinding  {

    /**
     * Maps ids of views that need no tag lookup to slots 7 to 13 of the 14-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_menu_help, 7);
        sViewsWithIds.put(R.id.rl_menu_share_whatsapp, 8);
        sViewsWithIds.put(R.id.menu_share_whatsapp_line, 9);
        sViewsWithIds.put(R.id.rl_menu_facebook, 10);
        sViewsWithIds.put(R.id.rl_menu_about, 11);
        sViewsWithIds.put(R.id.rl_menu_restore, 12);
        sViewsWithIds.put(R.id.tv_logcat, 13);
    }
    // views
    public final TextView tvMenuHelp;
    public final TextView tvMenuShareWhatsapp;
    public final TextView tvMenuFacebook;
    public final TextView tvMenuAbout;
    public final TextView tvMenuRestore;

    public MenuLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 14 is the size of the bindings array; mapBindings fills it by walking root, and the
        // private constructor then picks views out of it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * The order of these casts must match the superclass constructor's parameter order; a wrong
     * index gives a ClassCastException or binds the wrong view.
     */
    private MenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Each bound view's tag is cleared after the view is taken from the array.
        this.tvMenuHelp = (TextView) bindings[1];
        this.tvMenuHelp.setTag(null);
        this.tvMenuShareWhatsapp = (TextView) bindings[2];
        this.tvMenuShareWhatsapp.setTag(null);
        this.tvMenuFacebook = (TextView) bindings[3];
        this.tvMenuFacebook.setTag(null);
        this.tvMenuAbout = (TextView) bindings[4];
        this.tvMenuAbout.setTag(null);
        this.tvMenuRestore = (TextView) bindings[5];
        this.tvMenuRestore.setTag(null);
        this.logcatItem.setTag(null);
        // setRootTag links root back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones starting value with
        // 0x80 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough for a full refresh because every view mask in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // Id 9 is the view-model variable; other ids return false.
        if (9 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new model makes the next bind read and register all
            // six LiveData again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is MenuAbout, 1
        // MenuHelp, 2 MenuRestore, 3 LogcatVisible, 4 MenuFacebook and 5 MenuShareWhatsapp.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuAbout(fieldId);
            case 1 :
                return onChangeMenuHelp(fieldId);
            case 2 :
                return onChangeMenuRestore(fieldId);
            case 3 :
                return onChangeLogcatVisible(fieldId);
            case 4 :
                return onChangeMenuFacebook(fieldId);
            case 5 :
                // MenuShareWhatsapp is handled inline with bit 0x20; like the other handlers, only
                // fieldId 0 marks the flag and returns true.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        // Unknown slots return false, so no rebind is requested.
        return false;
    }
    /**
     * Sets bit 0x1, so executeBindings updates only tvMenuAbout through mask 0xc1.
     */
    public final boolean onChangeMenuAbout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuHelp(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuRestore(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, so the next pass recomputes only the logcat item's visibility.
     */
    public final boolean onChangeLogcatVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuFacebook(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared together under the lock, so a LiveData change during
        // the updates marks the word again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> menuAboutObject = null;
        androidx.lifecycle.LiveData<java.lang.String> menuHelpObject = null;
        int logcatVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> logcatVisibleObject = null;
        androidx.lifecycle.LiveData<java.lang.String> menuShareWhatsappObject = null;
        java.lang.String menuShareWhatsappObjectGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> menuRestoreObject = null;
        androidx.lifecycle.LiveData<java.lang.String> menuFacebookObject = null;
        java.lang.String menuFacebookObjectGetValue = null;
        java.lang.String menuRestoreObjectGetValue = null;
        // viewModel is read once, after the snapshot; a null model makes every LiveData null,
        // which unregisters the earlier observers, leaves every text null and hides the logcat
        // item.
        com.leon.ang.viewmodel.MineViewModel viewModel = mViewModel;
        java.lang.String menuAboutObjectGetValue = null;
        java.lang.String menuHelpObjectGetValue = null;
        java.lang.Boolean logcatVisibleObjectGetValue = null;

        // 0xff covers bits 0 to 7, that is the six LiveData bits plus the model and invalidate-all
        // bits; if none of them is set, no value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked example: after a MenuAbout change the snapshot is 0x1, and 0x1 & 0xc1 is
            // nonzero, so only this block and the tvMenuAbout update run; 0x1 & 0xc2 is zero, so
            // the help text is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.MenuAbout
                    menuAboutObject = viewModel != null ? viewModel.getMenuAbout() : null;
                    // Registering again on each pass keeps slot 0 observing whatever LiveData the
                    // current model returns.
                    updateLiveDataRegistration(0, menuAboutObject);


                if((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.MenuAbout.getValue()
                        menuAboutObjectGetValue = menuAboutObject != null ? menuAboutObject.getValue() : null;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.MenuHelp
                    menuHelpObject = viewModel != null ? viewModel.getMenuHelp() : null;
                    updateLiveDataRegistration(1, menuHelpObject);


                if((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel.MenuHelp.getValue()
                        menuHelpObjectGetValue = menuHelpObject != null ? menuHelpObject.getValue() : null;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.MenuRestore
                    menuRestoreObject = viewModel != null ? viewModel.getMenuRestore() : null;
                    updateLiveDataRegistration(2, menuRestoreObject);


                if((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel.MenuRestore.getValue()
                        menuRestoreObjectGetValue = menuRestoreObject != null ? menuRestoreObject.getValue() : null;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.LogcatVisible
                    logcatVisibleObject = viewModel != null ? viewModel.getLogcatVisible() : null;
                    updateLiveDataRegistration(3, logcatVisibleObject);


                if((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.LogcatVisible.getValue()
                        logcatVisibleObjectGetValue = logcatVisibleObject != null ? logcatVisibleObject.getValue() : null;
                        // read safeUnbox(viewModel.LogcatVisible.getValue())
                        boolean androidDatabindingLibraryCallablesViewModelLogcatVisibleGetValueViewModelLogcatVisibleGetValueBooleanNull = androidx.databinding.ViewDataBinding.safeUnbox(logcatVisibleObjectGetValue);

                    if((dirtyFlags & 0xc8L) != 0) {
                        if(androidDatabindingLibraryCallablesViewModelLogcatVisibleGetValueViewModelLogcatVisibleGetValueBooleanNull) {
                                // Bits 0x200 and 0x100 are set on the local copy only, recording
                                // which branch of the visibility choice was taken; mDirtyFlags is
                                // not changed.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    

                    // read safeUnbox(viewModel.LogcatVisible.getValue()) ? View.VISIBLE : View.GONE
                    logcatVisibleViewVISIBLEViewGONE = ((androidDatabindingLibraryCallablesViewModelLogcatVisibleGetValueViewModelLogcatVisibleGetValueBooleanNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.MenuFacebook
                    menuFacebookObject = viewModel != null ? viewModel.getMenuFacebook() : null;
                    updateLiveDataRegistration(4, menuFacebookObject);


                if((dirtyFlags & 0xd0L) != 0) {
                        // read viewModel.MenuFacebook.getValue()
                        menuFacebookObjectGetValue = menuFacebookObject != null ? menuFacebookObject.getValue() : null;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.MenuShareWhatsapp
                    menuShareWhatsappObject = viewModel != null ? viewModel.getMenuShareWhatsapp() : null;
                    updateLiveDataRegistration(5, menuShareWhatsappObject);


                if((dirtyFlags & 0xe0L) != 0) {
                        // read viewModel.MenuShareWhatsapp.getValue()
                        menuShareWhatsappObjectGetValue = menuShareWhatsappObject != null ? menuShareWhatsappObject.getValue() : null;
                }
            }
        }
        // Each view is written only when its own mask matches, so values left null in skipped
        // branches never overwrite views whose data did not change.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuHelp, menuHelpObjectGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuShareWhatsapp, menuShareWhatsappObjectGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuFacebook, menuFacebookObjectGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuAbout, menuAboutObjectGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuRestore, menuRestoreObjectGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // This uses the same mask 0xc8 as the computation above, so the visibility here is
            // always the value just computed and never its 0 default.
            this.logcatItem.setVisibility(logcatVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MenuAbout
        flag 1 (0x2L): MenuHelp
        flag 2 (0x4L): MenuRestore
        flag 3 (0x8L): LogcatVisible
        flag 4 (0x10L): MenuFacebook
        flag 5 (0x20L): MenuShareWhatsapp
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(viewModel.LogcatVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(viewModel.LogcatVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
