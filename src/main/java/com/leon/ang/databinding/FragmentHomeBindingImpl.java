/*
 * Keeps the home screen views in step with a HomeViewModel through a bitmask of pending changes.
 * Each LiveData the view model exposes is observed under a local field id from 0 to 11, and a
 * change to it sets bit 1 << id in mDirtyFlags. Setting a new view model sets 0x1000, and
 * invalidateAll sets 0x2000. executeBindings later takes and clears the mask under the lock, then
 * re-reads and re-registers only the LiveData whose groups are dirty. It pushes those values into
 * the views and finally runs the included ad-progress binding, so observers, setViewModel and
 * invalidateAll only schedule work while views change only inside executeBindings.
 */
package com.leon.ang.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.leon.ang.R;
import com.leon.ang.entity.bean.ProxyServerBean;
import com.leon.ang.ui.component.GradientColorTextView;
import com.leon.ang.util.BindViewUtil;
import com.leon.ang.viewmodel.HomeViewModel;
import com.youth.banner.Banner;

/**
 * Extends FragmentHomeBinding, which declares the named view fields and the mViewModel field used
 * below.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Describes the single included layout; 22 is the number of binding slots, one for each index
     * from 0 through 21 used in the static block and in the constructor casts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every read and write of this mask happens inside synchronized(this). It starts with every
     * bit set, and invalidateAll in the constructor replaces that with 0x2000. Bits 0 to 11 mark a
     * changed LiveData field, 0x1000 a new view model and 0x2000 a full refresh.
     */
    public long mDirtyFlags = -1L;
    /**
     * Bound view with no id of its own, reachable only through slot 5: its visibility follows
     * rewardVisible and its text follows freeTimeDuration.
     */
    public final TextView mboundView5;
    public final ConstraintLayout proxyTips;

    static {
        // The include sits inside the view at slot 7, which the constructor stores as proxyTips,
        // and its binding object goes to slot 14.
        sIncludes.setIncludes(7, new String[]{"layout_ad_process"},
                new int[]{14}, new int[]{R.layout.layout_ad_process});
        // Views listed here have ids but no bound expressions; they get slots 15 to 21 so
        // mapBindings can still place them in the array handed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 15);
        sViewsWithIds.put(R.id.iv_watch_ad, 16);
        sViewsWithIds.put(R.id.split_view, 17);
        sViewsWithIds.put(R.id.layer, 18);
        sViewsWithIds.put(R.id.iv_arrow_right, 19);
        sViewsWithIds.put(R.id.cl_proxy_tips, 20);
        sViewsWithIds.put(R.id.iv_tips, 21);
    }

    public FragmentHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a 22-slot array; the private constructor
        // then casts each slot to the type the layout declares.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the static tables and the layout, so a slot whose view does not
        // match the cast type fails here with a ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[13], (Layer) bindings[20], (ImageView) bindings[10], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (Layer) bindings[18], (Layer) bindings[8], (LayoutAdProcessBinding) bindings[14], (View) bindings[17], (TextView) bindings[11], (TextView) bindings[6], (GradientColorTextView) bindings[12], (GradientColorTextView) bindings[9], (Banner) bindings[1]);
        // Clearing the tags removes the markers mapBindings used to find these views, so bound
        // views no longer carry them.
        this.adContainer.setTag(null);
        this.serverIcon.setTag(null);
        this.connectButton.setTag(null);
        this.vpnProgressBg.setTag(null);
        this.vpnStatusIcon.setTag(null);
        this.reward.setTag(null);
        // Registers the included ad-progress binding as contained in this one before the first
        // bind.
        setContainedBinding(this.adProcessBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.proxyTips = (ConstraintLayout) bindings[7];
        this.proxyTips.setTag(null);
        this.serverName.setTag(null);
        this.vpnStatusText.setTag(null);
        this.tipsText.setTag(null);
        this.watchAdText.setTag(null);
        this.banner.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; because this sets 0x2000, every group in executeBindings
        // runs on that pass, including the gradient colors, which run on nothing else.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2000 is part of every group mask, so any older bits add
            // nothing.
            mDirtyFlags = 0x2000L;
        }
        // The included binding keeps its own flags, so it has to be refreshed separately.
        adProcessBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only in the included binding still counts, so callers that flush
        // pending work also flush the ad-progress views.
        if (adProcessBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            // Any id other than 9 returns false, telling the caller this layout has no such
            // variable; the value is ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(HomeViewModel ViewModel) {
        // The field is stored before the flag is raised, so the pass started by requestRebind
        // reads the new model. 0x1000 is in every group mask except the color group, so all
        // LiveData are re-read and re-registered against the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of this binding that variable 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData registrations made in executeBindings observe through this owner;
        // forwarding it lets the included binding observe its own LiveData as well.
        adProcessBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateLiveDataRegistration in
        // executeBindings, and each case sets bit 1 << localFieldId. For example, id 3 is
        // vpnStatusValue and sets 0x8. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeSelectServer(fieldId);
            case 1:
                return onChangeVpnProgressDrawable(fieldId);
            case 2:
                return onChangeAdProcessBinding(fieldId);
            case 3:
                return onChangeVpnStatusValue(fieldId);
            case 4:
                return onChangeWatchBonusAdCount(fieldId);
            case 5:
                return onChangeVpnStateDrawableLeft(fieldId);
            case 6:
                return onChangeBottomNativeAdVisible(fieldId);
            case 7:
                return onChangeFreeTimeDuration(fieldId);
            case 8:
                return onChangeChooseProxyTips(fieldId);
            case 9:
                return onChangeWatchAdTxt(fieldId);
            case 10:
                return onChangeVpnStatusDrawable(fieldId);
            case 11:
                // Id 11 is rewardVisible, handled inline; it sets 0x800, which only the 0x3800
                // group reads.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        // Unknown ids and any nonzero fieldId leave the flags alone and ask for no rebind.
        return false;
    }

    // fieldId 0 means every property of the observed object changed
    public final boolean onChangeSelectServer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVpnProgressDrawable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2 carries the included binding. Its bit 0x4 is outside the 0x3ffb test in
     * executeBindings, so on its own it causes no reads here, and only the closing
     * executeBindingsOn call runs.
     */
    public final boolean onChangeAdProcessBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is read only by the 0x3008 group, so a status change rewrites just the text of
     * vpnStatusText.
     */
    public final boolean onChangeVpnStatusValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives only the progress value passed into the included binding.
     */
    public final boolean onChangeWatchBonusAdCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVpnStateDrawableLeft(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives three views at once: the ad container, the connect button bias and the
     * banner margin.
     */
    public final boolean onChangeBottomNativeAdVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 rewrites only the text of mboundView5; its visibility comes from the rewardVisible
     * group.
     */
    public final boolean onChangeFreeTimeDuration(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 updates both the visibility of proxyTips and the text of tipsText.
     */
    public final boolean onChangeChooseProxyTips(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWatchAdTxt(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVpnStatusDrawable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a view model set during the pass waits for the next one.
        HomeViewModel viewModel = mViewModel;
        ProxyServerBean viewModelSelectServerGetValue = null;
        Drawable viewModelVpnProgressDrawableGetValue = null;
        String viewModelVpnStatusValueGetValue = null;
        Integer viewModelWatchBonusAdCountGetValue = null;
        Drawable viewModelVpnStateDrawableLeftGetValue = null;
        boolean viewModelBottomNativeAdVisibleGetValue0 = false;
        int bottomNativeAdLayoutVisibility = 0;
        float centerImageVerticalBias = 0.0F;
        String viewModelFreeTimeDurationGetValue = null;
        String viewModelChooseProxyTipsGetValue = null;
        int proxyTipsVisibility = 0;
        String viewModelWatchAdTxtGetValue = null;
        Drawable viewModelVpnStatusDrawableGetValue = null;
        int rewardVisibility = 0;
        int vpnStatusIconVisibility = 0;

        // 0x3ffb is bits 0 through 13 without 0x4, so a mask holding only the included binding's
        // bit skips every read.
        if ((dirtyFlags & 0x3ffbL) != 0) {
            // Each group mask is its own field bit plus 0x1000 and 0x2000, so a field is re-read
            // when it changed, when the model changed, or on a full refresh. Example: if only
            // vpnStatusValue changed the mask is 0x8; 0x3001 & 0x8 is zero, so this group is
            // skipped and only the 0x3008 group runs.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<ProxyServerBean> viewModelSelectServer = null;
                if (viewModel != null) {
                    // read viewModel.selectServer
                    viewModelSelectServer = viewModel.getSelectServer();
                }
                // Registering on every pass moves the observer to whatever LiveData the current
                // model returns; with a null model it passes null, so nothing is observed for id 0
                // and the value stays null.
                updateLiveDataRegistration(0, viewModelSelectServer);
                if (viewModelSelectServer != null) {
                    // read viewModel.selectServer.getValue()
                    viewModelSelectServerGetValue = viewModelSelectServer.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<Drawable> viewModelVpnProgressDrawable = null;
                if (viewModel != null) {
                    // read viewModel.vpnProgressDrawable
                    viewModelVpnProgressDrawable = viewModel.getVpnProgressDrawable();
                }
                updateLiveDataRegistration(1, viewModelVpnProgressDrawable);
                if (viewModelVpnProgressDrawable != null) {
                    // read viewModel.vpnProgressDrawable.getValue()
                    viewModelVpnProgressDrawableGetValue = viewModelVpnProgressDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<String> viewModelVpnStatusValue = null;
                if (viewModel != null) {
                    // read viewModel.vpnStatusValue
                    viewModelVpnStatusValue = viewModel.getVpnStatusValue();
                }
                updateLiveDataRegistration(3, viewModelVpnStatusValue);
                if (viewModelVpnStatusValue != null) {
                    // read viewModel.vpnStatusValue.getValue()
                    viewModelVpnStatusValueGetValue = viewModelVpnStatusValue.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<Integer> viewModelWatchBonusAdCount = null;
                if (viewModel != null) {
                    // read viewModel.watchBonusAdCount
                    viewModelWatchBonusAdCount = viewModel.getWatchBonusAdCount();
                }
                updateLiveDataRegistration(4, viewModelWatchBonusAdCount);
                if (viewModelWatchBonusAdCount != null) {
                    // read viewModel.watchBonusAdCount.getValue()
                    viewModelWatchBonusAdCountGetValue = viewModelWatchBonusAdCount.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<Drawable> viewModelVpnStateDrawableLeft = null;
                if (viewModel != null) {
                    // read viewModel.vpnStateDrawableLeft
                    viewModelVpnStateDrawableLeft = viewModel.getVpnStateDrawableLeft();
                }
                updateLiveDataRegistration(5, viewModelVpnStateDrawableLeft);
                if (viewModelVpnStateDrawableLeft != null) {
                    // read viewModel.vpnStateDrawableLeft.getValue()
                    viewModelVpnStateDrawableLeftGetValue = viewModelVpnStateDrawableLeft.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<Boolean> viewModelBottomNativeAdVisible = null;
                if (viewModel != null) {
                    // read viewModel.bottomNativeAdVisible
                    viewModelBottomNativeAdVisible = viewModel.getBottomNativeAdVisible();
                }
                updateLiveDataRegistration(6, viewModelBottomNativeAdVisible);
                Boolean viewModelBottomNativeAdVisibleGetValue = null;
                if (viewModelBottomNativeAdVisible != null) {
                    // read viewModel.bottomNativeAdVisible.getValue()
                    viewModelBottomNativeAdVisibleGetValue = viewModelBottomNativeAdVisible.getValue();
                }
                // safeUnbox turns a null value into false. For example, true gives VISIBLE and a
                // vertical bias of 0.3 for the connect button, while false or null gives GONE and
                // 0.47.
                viewModelBottomNativeAdVisibleGetValue0 = ViewDataBinding.safeUnbox(viewModelBottomNativeAdVisibleGetValue);
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModelBottomNativeAdVisibleGetValue0) {
                        dirtyFlags |= 0x808000L;
                    } else {
                        dirtyFlags |= 0x404000L;
                    }
                }
                // read viewModel.bottomNativeAdVisible.getValue() ? View.VISIBLE : View.GONE
                bottomNativeAdLayoutVisibility = viewModelBottomNativeAdVisibleGetValue0 ? View.VISIBLE : View.GONE;
                // read viewModel.bottomNativeAdVisible.getValue() ? 0.3f : 0.47f
                centerImageVerticalBias = viewModelBottomNativeAdVisibleGetValue0 ? 0.3F : 0.47F;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<String> viewModelFreeTimeDuration = null;
                if (viewModel != null) {
                    // read viewModel.freeTimeDuration
                    viewModelFreeTimeDuration = viewModel.getFreeTimeDuration();
                }
                updateLiveDataRegistration(7, viewModelFreeTimeDuration);
                if (viewModelFreeTimeDuration != null) {
                    // read viewModel.freeTimeDuration.getValue()
                    viewModelFreeTimeDurationGetValue = viewModelFreeTimeDuration.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<String> viewModelChooseProxyTips = null;
                if (viewModel != null) {
                    // read viewModel.chooseProxyTips
                    viewModelChooseProxyTips = viewModel.getChooseProxyTips();
                }
                updateLiveDataRegistration(8, viewModelChooseProxyTips);
                if (viewModelChooseProxyTips != null) {
                    // read viewModel.chooseProxyTips.getValue()
                    viewModelChooseProxyTipsGetValue = viewModelChooseProxyTips.getValue();
                }
                // Starts false, so a null tips string counts as not empty: proxyTips stays VISIBLE
                // with null text. Only an empty string hides it with GONE.
                boolean viewModelChooseProxyTipsIsEmpty = false;
                if (viewModelChooseProxyTipsGetValue != null) {
                    // read viewModel.chooseProxyTips.getValue().isEmpty()
                    viewModelChooseProxyTipsIsEmpty = viewModelChooseProxyTipsGetValue.isEmpty();
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModelChooseProxyTipsIsEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.chooseProxyTips.getValue().isEmpty() ? View.GONE : View.VISIBLE
                proxyTipsVisibility = viewModelChooseProxyTipsIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<String> viewModelWatchAdTxt = null;
                if (viewModel != null) {
                    // read viewModel.watchAdTxt
                    viewModelWatchAdTxt = viewModel.getWatchAdTxt();
                }
                updateLiveDataRegistration(9, viewModelWatchAdTxt);
                if (viewModelWatchAdTxt != null) {
                    // read viewModel.watchAdTxt.getValue()
                    viewModelWatchAdTxtGetValue = viewModelWatchAdTxt.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData<Drawable> viewModelVpnStatusDrawable = null;
                if (viewModel != null) {
                    // read viewModel.vpnStatusDrawable
                    viewModelVpnStatusDrawable = viewModel.getVpnStatusDrawable();
                }
                updateLiveDataRegistration(10, viewModelVpnStatusDrawable);
                if (viewModelVpnStatusDrawable != null) {
                    // read viewModel.vpnStatusDrawable.getValue()
                    viewModelVpnStatusDrawableGetValue = viewModelVpnStatusDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData<Boolean> viewModelRewardVisible = null;
                if (viewModel != null) {
                    // read viewModel.rewardVisible
                    viewModelRewardVisible = viewModel.getRewardVisible();
                }
                updateLiveDataRegistration(11, viewModelRewardVisible);
                Boolean viewModelRewardVisibleGetValue = null;
                if (viewModelRewardVisible != null) {
                    // read viewModel.rewardVisible.getValue()
                    viewModelRewardVisibleGetValue = viewModelRewardVisible.getValue();
                }
                // For example, true shows rewardGroup and mboundView5 and makes vpnStatusIcon
                // INVISIBLE, so it keeps its layout space. Null or false gives GONE for the first
                // two and VISIBLE for the icon.
                boolean viewModelRewardVisible0 = ViewDataBinding.safeUnbox(viewModelRewardVisibleGetValue);
                // read viewModel.rewardVisible.getValue() ? View.VISIBLE : View.GONE
                rewardVisibility = viewModelRewardVisible0 ? View.VISIBLE : View.GONE;
                // read viewModel.rewardVisible.getValue() ? View.INVISIBLE : View.VISIBLE
                vpnStatusIconVisibility = viewModelRewardVisible0 ? View.INVISIBLE : View.VISIBLE;
                if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModelRewardVisible0) {
                        dirtyFlags |= 0x280000L;
                    } else {
                        dirtyFlags |= 0x140000L;
                    }
                }
            }
        }
        // Views are written only after every value has been read, and each write repeats the test
        // of the group that computed its value, so views whose group was not dirty keep their
        // current state.
        if ((dirtyFlags & 0x3040L) != 0) {
            this.adContainer.setVisibility(bottomNativeAdLayoutVisibility);
            BindViewUtil.setLayoutConstraintVerticalBias(this.connectButton, centerImageVerticalBias);
            BindViewUtil.bannerMarginTop(this.banner, viewModelBottomNativeAdVisibleGetValue0);
        }
        // serverIcon and serverName both come from the same selected-server value, and a null
        // value is passed through unchanged.
        if ((dirtyFlags & 0x3001L) != 0) {
            BindViewUtil.bindSrc(this.serverIcon, viewModelSelectServerGetValue);
            BindViewUtil.bindServerName(this.serverName, viewModelSelectServerGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            BindViewUtil.bindBg(this.vpnProgressBg, viewModelVpnProgressDrawableGetValue);
        }
        // vpnStatusIcon takes its image from vpnStatusDrawable, while its visibility follows
        // rewardVisible below.
        if ((dirtyFlags & 0x3400L) != 0) {
            BindViewUtil.bindSrc(this.vpnStatusIcon, viewModelVpnStatusDrawableGetValue);
        }
        // mboundView5 is touched by two groups: its visibility here from rewardVisible and its
        // text in the 0x3080 group from freeTimeDuration, so either can change without the other.
        if ((dirtyFlags & 0x3800L) != 0) {
            this.vpnStatusIcon.setVisibility(vpnStatusIconVisibility);
            this.reward.setVisibility(rewardVisibility);
            this.mboundView5.setVisibility(rewardVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The Integer may be null and is handed to the included binding as it is.
            this.adProcessBinding.setProgress(viewModelWatchBonusAdCountGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelFreeTimeDurationGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.proxyTips.setVisibility(proxyTipsVisibility);
            TextViewBindingAdapter.setText(this.tipsText, viewModelChooseProxyTipsGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The drawable and the text of vpnStatusText come from separate fields, 0x20 and 0x8,
            // so a status text change leaves the drawable in place.
            TextViewBindingAdapter.setDrawableLeft(this.vpnStatusText, viewModelVpnStateDrawableLeftGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.vpnStatusText, viewModelVpnStatusValueGetValue);
        }
        // Only 0x2000 opens this group, and in this class only invalidateAll sets it, so the
        // gradient colors are applied on the first bind and on each full refresh but not on a data
        // change.
        if ((dirtyFlags & 0x2000L) != 0) {
            BindViewUtil.bindColor(this.tipsText, getColorFromResource(this.tipsText, R.color.unbindDeviceStartColor), getColorFromResource(this.tipsText, R.color.unbindDeviceEndColor));
            BindViewUtil.bindColor(this.watchAdText, getColorFromResource(this.watchAdText, R.color.unbindDeviceStartColor), getColorFromResource(this.watchAdText, R.color.unbindDeviceEndColor));
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.watchAdText, viewModelWatchAdTxtGetValue);
        }
        // Runs last so the progress just handed to the included binding reaches its views in this
        // same pass.
        executeBindingsOn(adProcessBinding);
    }
}
