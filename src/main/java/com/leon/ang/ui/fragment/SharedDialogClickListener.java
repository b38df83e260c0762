/*
 * Handles close, continue and confirm clicks for several dialogs and fragments through one
 * listener class, which needs no owning instance because every handler is static and takes only
 * the clicked view.
 */
package com.leon.ang.ui.fragment;

import android.view.View;

import com.leon.ang.util.DialogUtils;

public final class SharedDialogClickListener implements View.OnClickListener {
    public final int caseIndex;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 to 5 reach fragment classes and 6 onward reach DialogUtils, so the index alone
        // selects the target class.
        switch (caseIndex) {
            case 0:
                ConnectFeedBackFragment.onCloseClick(view);
                return;
            case 1:
                FirstUserGuideFragment.onGuideContinue(view);
                return;
            case 2:
                FirstUserGuideFragment.onGuideDismiss(view);
                return;
            case 3:
                NativeAdFragment.onAdCloseClick(view);
                return;
            case 4:
                OldUserGuideFragment.onGuideCancelClick(view);
                return;
            case 5:
                OldUserGuideFragment.onGuideConfirmClick(view);
                return;
            case 6:
                DialogUtils.onScoreCancelClick(view);
                return;
            // Indexes 7 and above, and negatives, dismiss the game guide dialog.
            default:
                DialogUtils.dismissGameGuideDialog(view);
                return;
        }
    }

    public SharedDialogClickListener(int i) {
        this.caseIndex = i;
    }
}
