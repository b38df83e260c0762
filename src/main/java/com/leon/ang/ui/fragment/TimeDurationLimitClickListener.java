/*
 * Dispatches clicks from the two buttons of the time duration limit fragment, where index 0
 * selects the left button handler and any other index selects the right.
 */
package com.leon.ang.ui.fragment;

import android.view.View;

public final class TimeDurationLimitClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final TimeDurationLimitFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                TimeDurationLimitFragment.onLeftButtonClick(fragment, view);
                return;
            // A negative or larger index still reaches the right button handler.
            default:
                TimeDurationLimitFragment.onRightButtonClick(fragment, view);
                return;
        }
    }

    public TimeDurationLimitClickListener(TimeDurationLimitFragment timeDurationLimitFragment, int i) {
        this.caseIndex = i;
        this.fragment = timeDurationLimitFragment;
    }
}
