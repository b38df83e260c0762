/*
 * Routes clicks from fourteen MineFragment controls to their static handlers, using the index
 * fixed at construction to pick one per listener instance. Nothing here inspects the view, so the
 * index alone decides the action and must match the control the listener is attached to.
 */
package com.leon.ang.ui.fragment;

import android.view.View;

public final class MineFragmentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MineFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            // Indexes 0 to 12 each map to one handler; the numbering has no gaps, so inserting a
            // case shifts every later index.
            case 0:
                MineFragment.onFacebookClick(fragment, view);
                return;
            case 1:
                MineFragment.onActivityListClick(fragment, view);
                return;
            case 2:
                MineFragment.onCenterClick(fragment, view);
                return;
            case 3:
                MineFragment.onSignInClick(fragment, view);
                return;
            case 4:
                MineFragment.onTourLoginClick(fragment, view);
                return;
            case 5:
                MineFragment.onDeviceClick(fragment, view);
                return;
            case 6:
                MineFragment.onFilterClick(fragment, view);
                return;
            case 7:
                // Index 7 opens language settings, a different handler from the fragment's
                // language observer.
                MineFragment.openLanguageSettings(fragment, view);
                return;
            case 8:
                MineFragment.onFaqClick(fragment, view);
                return;
            case 9:
                MineFragment.onShareClick(fragment, view);
                return;
            case 10:
                MineFragment.onAboutClick(fragment, view);
                return;
            case 11:
                MineFragment.onLogcatClick(fragment, view);
                return;
            case 12:
                MineFragment.onLoginClick(fragment, view);
                return;
            // Indexes 13 and above, and negatives, trigger restore subscription.
            default:
                MineFragment.onRestoreSubscriptionClick(fragment, view);
                return;
        }
    }

    public MineFragmentClickListener(MineFragment mineFragment, int i) {
        this.caseIndex = i;
        this.fragment = mineFragment;
    }
}
