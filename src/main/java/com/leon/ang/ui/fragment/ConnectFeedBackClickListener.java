/*
 * Serves as the click listener for three controls of the connection feedback fragment, with the
 * constructor index choosing which static handler receives the fragment and the clicked view.
 */
package com.leon.ang.ui.fragment;

import android.view.View;

public final class ConnectFeedBackClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ConnectFeedBackFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                ConnectFeedBackFragment.onDissatisfiedClick(fragment, view);
                return;
            case 1:
                ConnectFeedBackFragment.onReportClick(fragment, view);
                return;
            // Every index other than 0 and 1 falls through to the submit handler, so an
            // out-of-range index still submits.
            default:
                ConnectFeedBackFragment.onSubmitClick(fragment, view);
                return;
        }
    }

    public ConnectFeedBackClickListener(ConnectFeedBackFragment connectFeedBackFragment, int i) {
        this.caseIndex = i;
        this.fragment = connectFeedBackFragment;
    }
}
