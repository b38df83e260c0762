/*
 * Keeps the four texts of the network-limit dialog in step with four LiveData strings of a
 * NetViewModel. Changes are tracked as bits in dirtyFlags: a LiveData change, setViewModel or
 * invalidateAll sets a bit and requests a rebind. executeBindings later takes and clears those
 * bits, then re-reads and re-registers only the affected LiveData. The slot numbers 0 to 3 used in
 * updateLiveDataRegistration are the localFieldId values onFieldChange dispatches on, so the two
 * must stay matched.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.leon.ang.R;
import com.leon.ang.viewmodel.NetViewModel;

/**
 * 网络限制页绑定实现类
 */
public class FragmentNetworkLimitBindingImpl extends FragmentNetworkLimitBinding {

    /**
     * Maps a layout view id to an index; only the close icon is listed here, at index 5.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Pending-change bits: 1 title, 2 right-button text, 4 subtitle, 8 left-button text, 16 view
     * model replaced, 32 full refresh. It is read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.iv_dialog_close, 5);
    }

    public FragmentNetworkLimitBindingImpl(DataBindingComponent component, View view, ImageView cancelView, LinearLayout backdrop, TextView subTitleView, TextView titleView, TextView leftButton, TextView rightButton) {
        super(component, view, cancelView, backdrop, subTitleView, titleView, leftButton, rightButton);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that lands during this pass sets its bit
        // again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NetViewModel viewModel = this.viewModel;
        String subTitleViewDataTxt = null;
        String titleViewDataTxt = null;
        String toastLeftContentViewDataTxt = null;
        String toastRightContentViewDataTxt = null;
        long dirtyFlagsLocal = dirtyFlags;
        // 63 covers all six bits; with none set, nothing is read.
        if ((dirtyFlagsLocal & 63) != 0) {
            // 49 = 1 + 16 + 32, so the title is re-read when its LiveData changed, the model was
            // replaced or everything was invalidated. The other masks add 2, 4 or 8 to the same
            // 48.
            if ((dirtyFlagsLocal & 49) != 0) {
                LiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
                // Slot 0 is the localFieldId that onFieldChange later reports for this LiveData.
                // With no view model the slot gets null and the text stays null.
                updateLiveDataRegistration(0, title);
                if (title != null) {
                    titleViewDataTxt = title.getValue();
                }
            }
            if ((dirtyFlagsLocal & 50) != 0) {
                LiveData<String> toastRightContent = viewModel != null ? viewModel.getToastRightContent() : null;
                updateLiveDataRegistration(1, toastRightContent);
                if (toastRightContent != null) {
                    toastRightContentViewDataTxt = toastRightContent.getValue();
                }
            }
            if ((dirtyFlagsLocal & 52) != 0) {
                LiveData<String> subTitle = viewModel != null ? viewModel.getSubTitle() : null;
                updateLiveDataRegistration(2, subTitle);
                if (subTitle != null) {
                    subTitleViewDataTxt = subTitle.getValue();
                }
            }
            if ((dirtyFlagsLocal & 56) != 0) {
                LiveData<String> toastLeftContent = viewModel != null ? viewModel.getToastLeftContent() : null;
                updateLiveDataRegistration(3, toastLeftContent);
                if (toastLeftContent != null) {
                    toastLeftContentViewDataTxt = toastLeftContent.getValue();
                }
            }
        }
        // Views are written under the same masks used for the reads above, so each text is set
        // only from a value read in this pass.
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.subTitleView, subTitleViewDataTxt);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewDataTxt);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.leftButton, toastLeftContentViewDataTxt);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.rightButton, toastRightContentViewDataTxt);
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
            // Assigns rather than ORs: bit 32 alone matches every mask, so the next pass refreshes
            // all four texts.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
            case 1:
                return onToastRightContentChanged(fieldId);
            case 2:
                return onSubTitleChanged(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onToastRightContentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 9 is accepted, the same id setViewModel announces.
        if (9 == variableId) {
            setViewModel((NetViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(NetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
