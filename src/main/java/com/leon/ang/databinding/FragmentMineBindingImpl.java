/*
 * Binds the mine screen layout to a MineViewModel. The constructor maps the inflated view tree
 * into fields and attaches an included menu_layout binding. setViewModel and the LiveData change
 * callbacks set bits in mDirtyFlags, and executeBindings later reads those bits to refresh only
 * the affected views. Each LiveData read from the view model has its own observer slot and dirty
 * bit. Bit 0x20000 marks a new view model and 0x40000 a full invalidation, and both force every
 * binding to recompute. The included menu binding receives the same view model and lifecycle owner
 * and has its pending work run at the end of every binding pass.
 */
package com.leon.ang.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.leon.ang.R;
import com.leon.ang.ui.component.DrawableIndicator;
import com.leon.ang.util.BindViewUtil;
import com.leon.ang.viewmodel.MineViewModel;
import com.youth.banner.Banner;

import java.util.List;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 22 view slots for mapBindings; the view in slot 0, the root, holds the
        // menu_layout include, whose binding object lands in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"menu_layout"},
            new int[] {16},
            new int[] {R.layout.menu_layout});
        // Views that carry an id but no binding expression are found by id and placed in slots 17
        // to 21, after the slots used by bound views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 17);
        sViewsWithIds.put(R.id.cl_devices, 18);
        sViewsWithIds.put(R.id.iv_devices, 19);
        sViewsWithIds.put(R.id.view_activity, 20);
        sViewsWithIds.put(R.id.center_banner, 21);
    }
    /**
     * The views stored in this class are not held by the base class; the constructor fills them
     * from their slots in the bindings array.
     */
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final View viewIndicatorBg;
    @NonNull
    public final ImageFilterView ivActivityBanner;
    @NonNull
    public final TextView tvDevices;
    @NonNull
    public final TextView tvDeviceNum;

    /**
     * mapBindings walks root once and fills a 22-entry array by slot index, which the private
     * constructor then unpacks into typed fields.
     */
    public FragmentMineBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must agree with the mapping tables above and with the layout; for
        // example slot 0 is the root ConstraintLayout and slot 16 the included menu binding, so
        // any layout change needs these casts updated together.
        super(bindingComponent, root
            , (Banner) bindings[21]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (DrawableIndicator) bindings[15]
            , (ImageView) bindings[17]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (MenuLayoutBinding) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        // Clears the tag that mapBindings read to locate each bound view; the root's tag is
        // replaced afterwards by setRootTag.
        this.rootLayout.setTag(null);
        this.indicator.setTag(null);
        this.signInOutButton.setTag(null);
        this.activityCenterMore.setTag(null);
        // These views are taken from their slots and cleared the same way as the views passed to
        // the base class.
        this.ivVip = (ImageView) bindings[1];
        this.ivVip.setTag(null);
        this.viewIndicatorBg = (View) bindings[13];
        this.viewIndicatorBg.setTag(null);
        this.ivActivityBanner = (ImageFilterView) bindings[14];
        this.ivActivityBanner.setTag(null);
        this.tvDevices = (TextView) bindings[6];
        this.tvDevices.setTag(null);
        this.tvDeviceNum = (TextView) bindings[7];
        this.tvDeviceNum.setTag(null);
        // Links the included menu binding to this one; this class still drives it explicitly in
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
        setContainedBinding(this.menuLayout);
        this.tvRichRewards.setTag(null);
        this.filterButton.setTag(null);
        this.languageButton.setTag(null);
        this.tvMaturity.setTag(null);
        this.loginText.setTag(null);
        this.activityCenterEntry.setTag(null);
        this.tvUserId.setTag(null);
        // Tags the root view with this binding, and then invalidateAll replaces the all-ones
        // starting value of mDirtyFlags and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x40000 instead of OR-ing it, because every mask in executeBindings includes that
     * bit, so any single bits already set are covered; the menu binding is invalidated as well
     * before one rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        menuLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included menu binding has
     * pending changes of its own; the flags are read under the same lock their writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Property id 9 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuFilter(fieldId);
            case 1 :
                return onChangeViewModelMaturity(fieldId);
            case 2 :
                return onChangeViewModelActivityCenter(fieldId);
            case 3 :
                return onChangeViewModelDeviceNum(fieldId);
            case 4 :
                return onChangeViewModelActivityBannerVisible(fieldId);
            case 5 :
                return onChangeViewModelIndicatorVisible(fieldId);
            case 6 :
                return onChangeViewModelRichRewards(fieldId);
            case 7 :
                return onChangeViewModelBannerListData(fieldId);
            case 8 :
                return onChangeViewModelDevices(fieldId);
            case 9 :
                return onChangeViewModelTourLogin(fieldId);
            case 10 :
                return onChangeViewModelDefaultDrawable(fieldId);
            case 11 :
                return onChangeViewModelUserId(fieldId);
            case 12 :
                return onChangeViewModelSignIn(fieldId);
            case 13 :
                return onChangeViewModelVipIconVisible(fieldId);
            case 14 :
                // Slot 14 belongs to the included menu binding, not to a LiveData, and maps to bit
                // 0x4000.
                return onChangeMenuLayout(fieldId);
            case 15 :
                return onChangeViewModelMenuLanguage(fieldId);
            // Slot 16 holds maturityVisible; its bit 0x10000 is set inline here instead of through
            // a helper method.
            case 16 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10000L;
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
     * Bit 0x4000 marks only a change in the menu binding.
     */
    public final boolean onChangeMenuLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each helper below sets one distinct bit for its slot, from 0x1 for menuFilter up to 0x8000
     * for menuLanguage, and ignores any nonzero fieldId; that bit must equal the low part of the
     * matching mask in executeBindings.
     */
    public final boolean onChangeViewModelMaturity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelActivityCenter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a deviceNum change sets 0x8, and in the next pass only the 0x60008 read block
     * and the tvDeviceNum write match it.
     */
    public final boolean onChangeViewModelDeviceNum(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelActivityBannerVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIndicatorVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRichRewards(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBannerListData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDevices(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTourLogin(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDefaultDrawable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserId(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSignIn(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVipIconVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMenuLanguage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 and bit 0x1 belong to menuFilter even though this helper comes last; the switch in
     * onFieldChange, not the order of declaration, ties them together.
     */
    public final boolean onChangeViewModelMenuFilter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives mid-pass sets
     * fresh bits for another pass instead of being lost. Each read block re-reads one LiveData
     * when its own bit, the view model bit 0x20000 or the full bit 0x40000 is set; the write phase
     * then updates only the views whose mask matched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every block in this pass works from the same model.
        MineViewModel viewModel = mViewModel;
        // These locals carry computed values from the read phase to the write phase, and each
        // keeps null or 0 when its block does not run.
        String viewModelDeviceNumGetValue = null;
        int viewModelActivityBannerVisibleViewGONEViewVISIBLE = 0;
        String viewModelRichRewardsGetValue = null;
        int viewModelBannerListDataIsEmptyViewGONEViewVISIBLE = 0;
        String viewModelDevicesGetValue = null;
        Drawable viewModelTourLoginDrawable = null;
        int viewModelTourLoginViewVISIBLEViewGONE = 0;
        int viewModelVipIconVisibleViewVISIBLEViewGONE = 0;
        String viewModelMenuLanguageGetValue = null;
        String viewModelMaturityGetValue = null;
        String viewModelActivityCenterGetValue = null;
        int viewModelIndicatorVisibleViewVISIBLEViewGONE = 0;
        String viewModelSignInGetValue = null;
        String viewModelUserIdGetValue = null;
        String viewModelMenuFilterGetValue = null;
        Drawable viewModelDefaultDrawableGetValue = null;
        int viewModelMaturityVisibleViewVISIBLEViewGONE = 0;

        // 0x7bfff covers every bit except 0x4000, so a change limited to the menu binding skips
        // all view model reads and only reaches the menu binding at the end.
        if ((dirtyFlags & 0x7bfffL) != 0) {


            if ((dirtyFlags & 0x60001L) != 0) {
                    LiveData<String> viewModelMenuFilter = null;
                    if (viewModel != null) {
                        // read viewModel.menuFilter
                        viewModelMenuFilter = viewModel.getMenuFilter();
                    }
                    // Re-registers slot 0 on each read. When the model changed, the observer moves
                    // to the new LiveData, and a null LiveData from a null model empties the slot,
                    // so the old one no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelMenuFilter);


                    // Text values stay null when the model, its LiveData or the value is null, and
                    // setText then receives null.
                    if (viewModelMenuFilter != null) {
                        // read viewModel.menuFilter.getValue()
                        viewModelMenuFilterGetValue = viewModelMenuFilter.getValue();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                    LiveData<String> viewModelMaturity = null;
                    if (viewModel != null) {
                        // read viewModel.maturity
                        viewModelMaturity = viewModel.getMaturity();
                    }
                    updateLiveDataRegistration(1, viewModelMaturity);


                    if (viewModelMaturity != null) {
                        // read viewModel.maturity.getValue()
                        viewModelMaturityGetValue = viewModelMaturity.getValue();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                    LiveData<String> viewModelActivityCenter = null;
                    if (viewModel != null) {
                        // read viewModel.activityCenter
                        viewModelActivityCenter = viewModel.getActivityCenter();
                    }
                    updateLiveDataRegistration(2, viewModelActivityCenter);


                    if (viewModelActivityCenter != null) {
                        // read viewModel.activityCenter.getValue()
                        viewModelActivityCenterGetValue = viewModelActivityCenter.getValue();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                    LiveData<String> viewModelDeviceNum = null;
                    if (viewModel != null) {
                        // read viewModel.deviceNum
                        viewModelDeviceNum = viewModel.getDeviceNum();
                    }
                    updateLiveDataRegistration(3, viewModelDeviceNum);


                    if (viewModelDeviceNum != null) {
                        // read viewModel.deviceNum.getValue()
                        viewModelDeviceNumGetValue = viewModelDeviceNum.getValue();
                    }
            }
            // Inverted visibility: true hides ivActivityBanner, while false or a missing value,
            // which safeUnbox turns into false, shows it.
            if ((dirtyFlags & 0x60010L) != 0) {
                    LiveData<Boolean> viewModelActivityBannerVisible = null;
                    if (viewModel != null) {
                        // read viewModel.activityBannerVisible
                        viewModelActivityBannerVisible = viewModel.getActivityBannerVisible();
                    }
                    updateLiveDataRegistration(4, viewModelActivityBannerVisible);


                    // read viewModel.activityBannerVisible.getValue()
                    boolean viewModelActivityBannerVisibleGetValue = ViewDataBinding.safeUnbox(viewModelActivityBannerVisible != null
                            ? viewModelActivityBannerVisible.getValue() : null);
                if((dirtyFlags & 0x60010L) != 0) {
                    if(viewModelActivityBannerVisibleGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.activityBannerVisible.getValue() ? View.GONE : View.VISIBLE
                    viewModelActivityBannerVisibleViewGONEViewVISIBLE = ((viewModelActivityBannerVisibleGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Unlike the banner, true shows both the indicator and its background view, and false
            // or null hides both.
            if ((dirtyFlags & 0x60020L) != 0) {
                    LiveData<Boolean> viewModelIndicatorVisible = null;
                    if (viewModel != null) {
                        // read viewModel.indicatorVisible
                        viewModelIndicatorVisible = viewModel.getIndicatorVisible();
                    }
                    updateLiveDataRegistration(5, viewModelIndicatorVisible);


                    // read viewModel.indicatorVisible.getValue()
                    boolean viewModelIndicatorVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIndicatorVisible != null
                            ? viewModelIndicatorVisible.getValue() : null);
                if((dirtyFlags & 0x60020L) != 0) {
                    if(viewModelIndicatorVisibleGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.indicatorVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIndicatorVisibleViewVISIBLEViewGONE = ((viewModelIndicatorVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                    LiveData<String> viewModelRichRewards = null;
                    if (viewModel != null) {
                        // read viewModel.richRewards
                        viewModelRichRewards = viewModel.getRichRewards();
                    }
                    updateLiveDataRegistration(6, viewModelRichRewards);


                    if (viewModelRichRewards != null) {
                        // read viewModel.richRewards.getValue()
                        viewModelRichRewardsGetValue = viewModelRichRewards.getValue();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                    LiveData<? extends List<?>> viewModelBannerListData = null;
                    if (viewModel != null) {
                        // read viewModel.bannerListData
                        viewModelBannerListData = viewModel.getBannerListData();
                    }
                    updateLiveDataRegistration(7, viewModelBannerListData);


                    List<?> viewModelBannerListDataGetValue = null;
                    if (viewModelBannerListData != null) {
                        // read viewModel.bannerListData.getValue()
                        viewModelBannerListDataGetValue = viewModelBannerListData.getValue();
                    }
                    // A null model, LiveData or list counts as not empty, so activityCenterMore
                    // stays visible; only a non-null empty list hides it.
                    boolean viewModelBannerListDataIsEmpty = false;
                    if (viewModelBannerListDataGetValue != null) {
                        // read viewModel.bannerListData.getValue().isEmpty()
                        viewModelBannerListDataIsEmpty = viewModelBannerListDataGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x60080L) != 0) {
                    if(viewModelBannerListDataIsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.bannerListData.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelBannerListDataIsEmptyViewGONEViewVISIBLE = ((viewModelBannerListDataIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                    LiveData<String> viewModelDevices = null;
                    if (viewModel != null) {
                        // read viewModel.devices
                        viewModelDevices = viewModel.getDevices();
                    }
                    updateLiveDataRegistration(8, viewModelDevices);


                    if (viewModelDevices != null) {
                        // read viewModel.devices.getValue()
                        viewModelDevicesGetValue = viewModelDevices.getValue();
                    }
            }
            // One Boolean drives two outputs. True selects icon_right and shows tvUserId; false or
            // null selects icon_sign_out and hides it. The drawable is loaded through
            // AppCompatResources with signInOutButton's context each time this block runs.
            if ((dirtyFlags & 0x60200L) != 0) {
                    LiveData<Boolean> viewModelTourLogin = null;
                    if (viewModel != null) {
                        // read viewModel.tourLogin
                        viewModelTourLogin = viewModel.getTourLogin();
                    }
                    updateLiveDataRegistration(9, viewModelTourLogin);


                    // read viewModel.tourLogin.getValue()
                    boolean viewModelTourLoginGetValue = ViewDataBinding.safeUnbox(viewModelTourLogin != null
                            ? viewModelTourLogin.getValue() : null);
                if((dirtyFlags & 0x60200L) != 0) {
                    if(viewModelTourLoginGetValue) {
                            dirtyFlags |= 0x100100000L;
                    }
                    else {
                            dirtyFlags |= 0x80080000L;
                    }
                }


                    // read viewModel.tourLogin.getValue() ? icon_right : icon_sign_out
                    viewModelTourLoginDrawable = AppCompatResources.getDrawable(signInOutButton.getContext(),
                            (viewModelTourLoginGetValue) ? R.drawable.icon_right : R.drawable.icon_sign_out);
                    // read viewModel.tourLogin.getValue() ? View.VISIBLE : View.GONE
                    viewModelTourLoginViewVISIBLEViewGONE = ((viewModelTourLoginGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The drawable, which may be null, is handed as is to BindViewUtil.bindSrc for
            // ivActivityBanner.
            if ((dirtyFlags & 0x60400L) != 0) {
                    LiveData<Drawable> viewModelDefaultDrawable = null;
                    if (viewModel != null) {
                        // read viewModel.defaultDrawable
                        viewModelDefaultDrawable = viewModel.getDefaultDrawable();
                    }
                    updateLiveDataRegistration(10, viewModelDefaultDrawable);


                    if (viewModelDefaultDrawable != null) {
                        // read viewModel.defaultDrawable.getValue()
                        viewModelDefaultDrawableGetValue = viewModelDefaultDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                    LiveData<String> viewModelUserId = null;
                    if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.getUserId();
                    }
                    updateLiveDataRegistration(11, viewModelUserId);


                    if (viewModelUserId != null) {
                        // read viewModel.userId.getValue()
                        viewModelUserIdGetValue = viewModelUserId.getValue();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                    LiveData<String> viewModelSignIn = null;
                    if (viewModel != null) {
                        // read viewModel.signIn
                        viewModelSignIn = viewModel.getSignIn();
                    }
                    updateLiveDataRegistration(12, viewModelSignIn);


                    if (viewModelSignIn != null) {
                        // read viewModel.signIn.getValue()
                        viewModelSignInGetValue = viewModelSignIn.getValue();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                    LiveData<Boolean> viewModelVipIconVisible = null;
                    if (viewModel != null) {
                        // read viewModel.vipIconVisible
                        viewModelVipIconVisible = viewModel.getVipIconVisible();
                    }
                    updateLiveDataRegistration(13, viewModelVipIconVisible);


                    // read viewModel.vipIconVisible.getValue()
                    boolean viewModelVipIconVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVipIconVisible != null
                            ? viewModelVipIconVisible.getValue() : null);
                if((dirtyFlags & 0x62000L) != 0) {
                    if(viewModelVipIconVisibleGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.vipIconVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelVipIconVisibleViewVISIBLEViewGONE = ((viewModelVipIconVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // menuLanguage uses slot 15 and bit 0x8000, passing over slot 14, which onFieldChange
            // gives to the menu binding.
            if ((dirtyFlags & 0x68000L) != 0) {
                    LiveData<String> viewModelMenuLanguage = null;
                    if (viewModel != null) {
                        // read viewModel.menuLanguage
                        viewModelMenuLanguage = viewModel.getMenuLanguage();
                    }
                    updateLiveDataRegistration(15, viewModelMenuLanguage);


                    if (viewModelMenuLanguage != null) {
                        // read viewModel.menuLanguage.getValue()
                        viewModelMenuLanguageGetValue = viewModelMenuLanguage.getValue();
                    }
            }
            // maturityVisible uses slot 16 and bit 0x10000 and controls tvMaturity's visibility,
            // while slot 1 sets its text, so the two can update in separate passes.
            if ((dirtyFlags & 0x70000L) != 0) {
                    LiveData<Boolean> viewModelMaturityVisible = null;
                    if (viewModel != null) {
                        // read viewModel.maturityVisible
                        viewModelMaturityVisible = viewModel.getMaturityVisible();
                    }
                    updateLiveDataRegistration(16, viewModelMaturityVisible);


                    // read viewModel.maturityVisible.getValue()
                    boolean viewModelMaturityVisibleGetValue = ViewDataBinding.safeUnbox(viewModelMaturityVisible != null
                            ? viewModelMaturityVisible.getValue() : null);

                    // read viewModel.maturityVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelMaturityVisibleViewVISIBLEViewGONE = ((viewModelMaturityVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x70000L) != 0) {
                    if(viewModelMaturityVisibleGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        // Each write test repeats the mask of the block that computed its value, so a block that
        // did not run never pushes its null or 0 default into a view.
        if ((dirtyFlags & 0x60020L) != 0) {
            this.indicator.setVisibility(viewModelIndicatorVisibleViewVISIBLEViewGONE);
            this.viewIndicatorBg.setVisibility(viewModelIndicatorVisibleViewVISIBLEViewGONE);
        }
        // The tourLogin mask covers both the sign-in icon and tvUserId's visibility, so they
        // always change together.
        if ((dirtyFlags & 0x60200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.signInOutButton, viewModelTourLoginDrawable);
            this.tvUserId.setVisibility(viewModelTourLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            this.activityCenterMore.setVisibility(viewModelBannerListDataIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            this.ivVip.setVisibility(viewModelVipIconVisibleViewVISIBLEViewGONE);
        }
        // ivActivityBanner takes its image from slot 10 and its visibility from slot 4, so either
        // one can change without the other.
        if ((dirtyFlags & 0x60400L) != 0) {
            BindViewUtil.bindSrc(this.ivActivityBanner, viewModelDefaultDrawableGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.ivActivityBanner.setVisibility(viewModelActivityBannerVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.tvDevices, viewModelDevicesGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceNum, viewModelDeviceNumGetValue);
        }
        // Only a new model or a full invalidation passes the model to the menu binding; single
        // LiveData changes here never reset it.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.menuLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.tvRichRewards, viewModelRichRewardsGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.filterButton, viewModelMenuFilterGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.languageButton, viewModelMenuLanguageGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.tvMaturity, viewModelMaturityGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            this.tvMaturity.setVisibility(viewModelMaturityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.loginText, viewModelSignInGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            TextViewBindingAdapter.setText(this.activityCenterEntry, viewModelActivityCenterGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserId, viewModelUserIdGetValue);
        }
        // Runs the menu binding's pending work last on every pass, even when the only dirty bit
        // was 0x4000.
        executeBindingsOn(menuLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
