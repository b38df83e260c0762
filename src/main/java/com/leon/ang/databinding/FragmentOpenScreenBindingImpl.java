/*
 * Drives the open-screen page from an OpenScreenViewModel. Four texts, a banner image loaded from
 * a URL, and the visibility of the share button, animation, share panel, close icon and banner all
 * follow ten LiveData values. A LiveData change, setViewModel or invalidateAll sets a bit in
 * dirtyFlags and requests a rebind. executeBindings takes and clears those bits, re-reads and
 * re-registers only the matching LiveData, then updates only the views whose bits were set. Slots
 * 0 to 9 used in updateLiveDataRegistration are the localFieldId values onFieldChange dispatches
 * on, and slot n owns bit 1 shifted left by n.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.leon.ang.R;
import com.leon.ang.util.BindViewUtil;
import com.leon.ang.viewmodel.OpenScreenViewModel;

/**
 * 开屏页绑定实现类
 * Open screen view binding impl.
 */
public class FragmentOpenScreenBindingImpl extends FragmentOpenScreenBinding {

    /**
     * Maps layout view ids to indexes 9 to 14: the animation, banner, title and the three share
     * icons.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Bits 1 to 512 mark the LiveData in slots 0 to 9, 1024 marks a new view model and 2048 a full
     * refresh. The field is read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.animation_view, 9);
        viewIdToIndex.put(R.id.iv_banner, 10);
        viewIdToIndex.put(R.id.tv_title, 11);
        viewIdToIndex.put(R.id.iv_whatsapp, 12);
        viewIdToIndex.put(R.id.iv_telegram, 13);
        viewIdToIndex.put(R.id.iv_facebook, 14);
    }

    public FragmentOpenScreenBindingImpl(
            DataBindingComponent component,
            View view,
            LottieAnimationView animationView,
            Button shareButton,
            ConstraintLayout shareLayout,
            ConstraintLayout contentLayout,
            ImageView closeView,
            ImageView whatsappView,
            ImageView telegramView,
            ImageView facebookView,
            ImageView bannerView,
            TextView rewardContentView,
            TextView rewardTitleView,
            TextView shareContentView
    ) {
        super(component, view, animationView,
                shareButton, shareLayout, contentLayout,
                closeView,
                whatsappView,
                telegramView,
                facebookView,
                bannerView,
                rewardContentView,
                rewardTitleView,
                shareContentView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-pass re-marks its bit for a
        // later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each visibility starts at 0, View.VISIBLE, and is changed only when its flag turns out
        // false.
        int shareButtonRootVisible = 0;
        int animationViewRootVisible = 0;
        int shareLayoutRootVisible = 0;
        int closeViewRootVisible = 0;
        int bannerViewRootVisible = 0;

        OpenScreenViewModel viewModel = this.viewModel;
        String shareButtonViewDataShareValue = null;
        String rewardContentViewDataRewardContent = null;
        String rewardTitleViewDataRewardTitle = null;
        String shareContentViewDataShareContent = null;
        String imageViewViewModelImgOpenScreenUrl = null;

        long dirtyFlagsLocal = dirtyFlags;
        // 4095 is every bit from 1 through 2048; with none set, no LiveData is read.
        if ((dirtyFlagsLocal & 4095L) != 0) {
            // 3073 = 1 + 1024 + 2048, so the share text is re-read when its own LiveData, the
            // model or everything changed. Each later mask is its slot bit plus the same 3072.
            if ((dirtyFlagsLocal & 3073L) != 0) {
                LiveData<String> shareValue = viewModel != null ? viewModel.getShareValue() : null;
                updateLiveDataRegistration(0, shareValue);
                if (shareValue != null) {
                    shareButtonViewDataShareValue = shareValue.getValue();
                }
            }
            if ((dirtyFlagsLocal & 3074L) != 0) {
                LiveData<Boolean> btnShareVisible = viewModel != null ? viewModel.getBtnShareVisible() : null;
                updateLiveDataRegistration(1, btnShareVisible);
                // safeUnbox turns a missing model, a missing LiveData or a null value into false,
                // so the button is then hidden.
                boolean btnShareVisibleGet = ViewDataBinding.safeUnbox(btnShareVisible != null ? btnShareVisible.getValue() : null);
                if ((dirtyFlagsLocal & 3074L) != 0) {
                    if (btnShareVisibleGet) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                if (!btnShareVisibleGet) {
                    // 4 is View.INVISIBLE, so the share button keeps its layout space while
                    // hidden.
                    shareButtonRootVisible = 4;
                }
            }
            if ((dirtyFlagsLocal & 3076L) != 0) {
                LiveData<String> rewardTitle = viewModel != null ? viewModel.getRewardTitle() : null;
                updateLiveDataRegistration(2, rewardTitle);
                if (rewardTitle != null) {
                    rewardTitleViewDataRewardTitle = rewardTitle.getValue();
                }
            }
            if ((dirtyFlagsLocal & 3080L) != 0) {
                LiveData<Boolean> closeVisible = viewModel != null ? viewModel.getCloseVisible() : null;
                updateLiveDataRegistration(3, closeVisible);
                boolean closeVisibleGet = ViewDataBinding.safeUnbox(closeVisible != null ? closeVisible.getValue() : null);
                if ((dirtyFlagsLocal & 3080L) != 0) {
                    if (closeVisibleGet) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
                if (!closeVisibleGet) {
                    // The close icon is also made INVISIBLE (4), not GONE, so the layout around it
                    // does not shift.
                    closeViewRootVisible = 4;
                }
            }
            if ((dirtyFlagsLocal & 3088L) != 0) {
                LiveData<String> shareContent = viewModel != null ? viewModel.getShareContent() : null;
                updateLiveDataRegistration(4, shareContent);
                if (shareContent != null) {
                    shareContentViewDataShareContent = shareContent.getValue();
                }
            }
            if ((dirtyFlagsLocal & 3104L) != 0) {
                // The URL is only read here; the image is loaded in the view pass below through
                // BindViewUtil.bindSrc.
                LiveData<String> imgOpenScreenUrl = viewModel != null ? viewModel.getImgOpenScreenUrl() : null;
                updateLiveDataRegistration(5, imgOpenScreenUrl);
                if (imgOpenScreenUrl != null) {
                    imageViewViewModelImgOpenScreenUrl = imgOpenScreenUrl.getValue();
                }
            }
            if ((dirtyFlagsLocal & 3136L) != 0) {
                LiveData<Boolean> animationVisible = viewModel != null ? viewModel.getAnimationVisible() : null;
                updateLiveDataRegistration(6, animationVisible);
                boolean animationVisibleGet = ViewDataBinding.safeUnbox(animationVisible != null ? animationVisible.getValue() : null);
                if ((dirtyFlagsLocal & 3136L) != 0) {
                    if (animationVisibleGet) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
                if (!animationVisibleGet) {
                    // 8 is View.GONE, so the animation is dropped from the layout when its flag is
                    // false or missing.
                    animationViewRootVisible = 8;
                }
            }
            if ((dirtyFlagsLocal & 3200L) != 0) {
                LiveData<Boolean> shareVisible = viewModel != null ? viewModel.getShareVisible() : null;
                updateLiveDataRegistration(7, shareVisible);
                boolean shareVisibleGet = ViewDataBinding.safeUnbox(shareVisible != null ? shareVisible.getValue() : null);
                if ((dirtyFlagsLocal & 3200L) != 0) {
                    if (shareVisibleGet) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }
                if (!shareVisibleGet) {
                    // The share panel is likewise set GONE when its flag is false or missing.
                    shareLayoutRootVisible = 8;
                }
            }
            if ((dirtyFlagsLocal & 3328L) != 0) {
                LiveData<String> rewardContent = viewModel != null ? viewModel.getRewardContent() : null;
                updateLiveDataRegistration(8, rewardContent);
                if (rewardContent != null) {
                    rewardContentViewDataRewardContent = rewardContent.getValue();
                }
            }
            if ((dirtyFlagsLocal & 3584L) != 0) {
                LiveData<Boolean> imgOpenScreenVisible = viewModel != null ? viewModel.getImgOpenScreenVisible() : null;
                updateLiveDataRegistration(9, imgOpenScreenVisible);
                boolean imgOpenScreenVisibleGet = ViewDataBinding.safeUnbox(imgOpenScreenVisible != null ? imgOpenScreenVisible.getValue() : null);
                if ((dirtyFlagsLocal & 3584L) != 0) {
                    if (imgOpenScreenVisibleGet) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }
                // Unlike the other flags, the banner sets both values explicitly: 0 (VISIBLE) when
                // true, 8 (GONE) otherwise.
                if (imgOpenScreenVisibleGet) {
                    bannerViewRootVisible = 0;
                } else {
                    bannerViewRootVisible = 8;
                }
            }
        }
        // Each view is touched only under the mask used to read its value. For example, a change
        // in slot 6 sets bit 64, and 64 falls in only one mask below, 3136 = 64 + 3072, so only
        // the animation's visibility is rewritten.
        if ((dirtyFlags & 3073L) != 0) {
            TextViewBindingAdapter.setText(this.btnShare, shareButtonViewDataShareValue);
        }
        if ((dirtyFlags & 3074L) != 0) {
            this.btnShare.setVisibility(shareButtonRootVisible);
        }
        if ((dirtyFlags & 3136L) != 0) {
            this.lav.setVisibility(animationViewRootVisible);
        }
        if ((dirtyFlags & 3200L) != 0) {
            this.shareLayout.setVisibility(shareLayoutRootVisible);
        }
        if ((dirtyFlags & 3080L) != 0) {
            this.imgClose.setVisibility(closeViewRootVisible);
        }
        if ((dirtyFlags & 3104L) != 0) {
            // The image source and the banner visibility use different masks, 3104 (bit 32) and
            // 3584 (bit 512). A URL change reloads the image without touching visibility, and the
            // reverse holds too.
            BindViewUtil.bindSrc(this.imgOpenScreen, imageViewViewModelImgOpenScreenUrl);
        }
        if ((dirtyFlags & 3584L) != 0) {
            this.imgOpenScreen.setVisibility(bannerViewRootVisible);
        }
        if ((dirtyFlags & 3328L) != 0) {
            TextViewBindingAdapter.setText(this.rewardContentView, rewardContentViewDataRewardContent);
        }
        if ((dirtyFlags & 3076L) != 0) {
            TextViewBindingAdapter.setText(this.rewardTitleView, rewardTitleViewDataRewardTitle);
        }
        if ((dirtyFlags & 3088L) != 0) {
            TextViewBindingAdapter.setText(this.shareContentView, shareContentViewDataShareContent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2048 alone is part of every mask, so the next pass re-reads all ten LiveData and
            // rewrites every view.
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShareValueChanged(fieldId);
            case 1:
                return onBtnShareVisibleChanged(fieldId);
            case 2:
                return onRewardTitleChanged(fieldId);
            case 3:
                return onCloseVisibleChanged(fieldId);
            case 4:
                return onShareContentChanged(fieldId);
            case 5:
                return onImgOpenScreenUrlChanged(fieldId);
            case 6:
                return onAnimationVisibleChanged(fieldId);
            case 7:
                return onShareVisibleChanged(fieldId);
            case 8:
                return onRewardContentChanged(fieldId);
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 512L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Each handler accepts only fieldId 0, ORs in its slot's bit and returns true; this one marks
     * bit 1 for the share text.
     */
    public final boolean onShareValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBtnShareVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRewardTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCloseVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 marks the share content text for the next pass.
     */
    public final boolean onShareContentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onImgOpenScreenUrlChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAnimationVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onShareVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 marks the reward content text, matched only by mask 3328 = 256 + 3072.
     */
    public final boolean onRewardContentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 9 is accepted, the same id setViewModel announces; other ids return
        // false.
        if (9 == variableId) {
            setViewModel((OpenScreenViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(OpenScreenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
