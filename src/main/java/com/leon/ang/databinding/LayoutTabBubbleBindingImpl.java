/*
 * Binds one ButtonColumnVO to a tab bubble: its title and content go to two TextViews, and its
 * icon string goes to the icon ImageView through BindViewUtil.bindCircleSrc. setButtonColumnVO
 * stores the object, marks bit 0x1 dirty and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later reads and clears the flags and pushes values to the views if either bit
 * was set. The dirty flags are only changed inside synchronized blocks on this.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.leon.ang.R;
import com.leon.ang.entity.vo.ButtonColumnVO;
import com.leon.ang.ui.component.BubbleLayout;
import com.leon.ang.util.BindViewUtil;

public class LayoutTabBubbleBindingImpl extends LayoutTabBubbleBinding  {

    /**
     * Maps the cl_content view id to binding slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 4);
    }

    public LayoutTabBubbleBindingImpl(DataBindingComponent bindingComponent, View root, BubbleLayout bubbleLayout,
            ImageView ivIcon, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, bubbleLayout, ivIcon, tvContent, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them; bit 0x2 alone is enough because
                // executeBindings treats either bit as a full refresh.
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
        // Id 3 is the ButtonColumnVO variable; any other id returns false, telling the caller this
        // layout has no such variable.
        if (3 == variableId) {
            setButtonColumnVO((ButtonColumnVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setButtonColumnVO(ButtonColumnVO ButtonColumnVO) {
        // The field is written before the flag, so a rebind that sees bit 0x1 finds the new
        // object.
        this.mButtonColumnVO = ButtonColumnVO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a set call made during the view updates
        // marks the flags again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonColumnVOTitle = null;
        java.lang.String buttonColumnVOContent = null;
        java.lang.String buttonColumnVOIcon = null;
        com.leon.ang.entity.vo.ButtonColumnVO buttonColumnVO = mButtonColumnVO;

        // Mask 0x3 covers both the variable bit and the invalidate-all bit; with a null
        // buttonColumnVO the three strings stay null, and null is passed to each view.
        if ((dirtyFlags & 0x3L) != 0) {
            // read buttonColumnVO != null
                if (buttonColumnVO != null) {
                    // read buttonColumnVO.title
                    buttonColumnVOTitle = buttonColumnVO.getTitle();
                    // read buttonColumnVO.content
                    buttonColumnVOContent = buttonColumnVO.getContent();
                    // read buttonColumnVO.icon
                    buttonColumnVOIcon = buttonColumnVO.getIcon();
                }
        }
        // Views are only touched when a flag was set, so a rebind with no changes leaves them as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {
            BindViewUtil.bindCircleSrc(this.ivIcon, buttonColumnVOIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, buttonColumnVOContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, buttonColumnVOTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): buttonColumnVO
        flag 1 (0x2L): null
    flag mapping end*/
}
