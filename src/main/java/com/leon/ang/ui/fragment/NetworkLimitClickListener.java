/*
 * Dispatches clicks from four controls of the network limit fragment to static handlers, with the
 * index fixed at construction deciding which handler gets the fragment and the view.
 */
package com.leon.ang.ui.fragment;

import android.view.View;

public final class NetworkLimitClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final NetworkLimitFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            // Indexes 0 and 1 are distinct close and cancel actions, even though both could
            // dismiss the dialog.
            case 0:
                NetworkLimitFragment.onLimitCloseClick(fragment, view);
                return;
            case 1:
                NetworkLimitFragment.onLimitCancelClick(fragment, view);
                return;
            case 2:
                NetworkLimitFragment.onRightButtonClick(fragment, view);
                return;
            // Any index other than 0 to 2 triggers the left button handler.
            default:
                NetworkLimitFragment.onLeftButtonClick(fragment, view);
                return;
        }
    }

    public NetworkLimitClickListener(NetworkLimitFragment networkLimitFragment, int i) {
        this.caseIndex = i;
        this.fragment = networkLimitFragment;
    }
}
