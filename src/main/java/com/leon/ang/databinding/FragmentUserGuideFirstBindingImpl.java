/*
 * Binding for the first user-guide screen, whose only expressions are two texts built from string
 * resources. Views are located by id through a table of 32 ids mapped to slots 3 to 34, and the
 * constructor hands its views straight to the base class. Bit 0x1, set by invalidateAll, is the
 * only dirty bit; the next executeBindings consumes it and fills the dismiss and next buttons with
 * formatted page labels.
 */
package com.leon.ang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.leon.ang.R;

public class FragmentUserGuideFirstBindingImpl extends FragmentUserGuideFirstBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot in the binding array, from iv_title-style page views at
        // slot 3 up to iv_youtube at slot 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_first_page, 3);
        sViewsWithIds.put(R.id.iv_connect, 4);
        sViewsWithIds.put(R.id.iv_circle_green, 5);
        sViewsWithIds.put(R.id.iv_state, 6);
        sViewsWithIds.put(R.id.rl_server_info, 7);
        sViewsWithIds.put(R.id.iv_chosen_server_flag, 8);
        sViewsWithIds.put(R.id.tv_chosen_server_name, 9);
        sViewsWithIds.put(R.id.iv_arrow_right, 10);
        sViewsWithIds.put(R.id.iv_circle_1, 11);
        sViewsWithIds.put(R.id.view_line_1, 12);
        sViewsWithIds.put(R.id.view_proxy, 13);
        sViewsWithIds.put(R.id.iv_icon, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
        sViewsWithIds.put(R.id.rl_second_page, 18);
        sViewsWithIds.put(R.id.view_filter, 19);
        sViewsWithIds.put(R.id.iv_filter, 20);
        sViewsWithIds.put(R.id.iv_circle_2, 21);
        sViewsWithIds.put(R.id.view_line_2, 22);
        sViewsWithIds.put(R.id.view_filer_content, 23);
        sViewsWithIds.put(R.id.tv_filter_title, 24);
        sViewsWithIds.put(R.id.tv_filter_content, 25);
        sViewsWithIds.put(R.id.view_search, 26);
        sViewsWithIds.put(R.id.iv_search, 27);
        sViewsWithIds.put(R.id.et_search, 28);
        sViewsWithIds.put(R.id.view_telegram, 29);
        sViewsWithIds.put(R.id.iv_telegram, 30);
        sViewsWithIds.put(R.id.view_tiktop, 31);
        sViewsWithIds.put(R.id.iv_tiktop, 32);
        sViewsWithIds.put(R.id.view_youtube, 33);
        sViewsWithIds.put(R.id.iv_youtube, 34);
    }

    /**
     * Defaults to 0, so nothing is pending until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public FragmentUserGuideFirstBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView,
            TextView tvFinish, TextView tvNextPage, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
            ConstraintLayout thirdLayout, View firstView, View secondView, View thirdView, View fourthView,
            View fifthView, View sixthView, View seventhView) {
        super(bindingComponent, root, textView, tvFinish, tvNextPage, firstLayout, secondLayout, thirdLayout,
                firstView, secondView, thirdView, fourthView, fifthView, sixthView, seventhView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full refresh is the only trigger for the button texts, because they depend on
                // no data.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so an observable change never requests a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a concurrent invalidateAll sets 0x1
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Each string resource receives a page-counter format argument: "2/2" for the dismiss
            // button and "1/2" for the next button. Both are resolved through the button's own
            // resources.
            TextViewBindingAdapter.setText(this.dismissButton, dismissButton.getResources().getString(R.string.user_guide_old_finish, "2/2"));
            TextViewBindingAdapter.setText(this.nextButton, nextButton.getResources().getString(R.string.next_page, "1/2"));
        }
    }
}
