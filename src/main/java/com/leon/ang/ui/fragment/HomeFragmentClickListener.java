/*
 * Dispatches clicks from three HomeFragment controls to static handlers, with the constructor
 * index choosing which one runs for the clicked view.
 */
package com.leon.ang.ui.fragment;

import android.view.View;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final HomeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                HomeFragment.onChooseServiceClick(fragment, view);
                return;
            case 1:
                HomeFragment.onChooseServiceTipsClick(fragment, view);
                return;
            // Any index other than 0 or 1, including negatives, reaches the reward handler.
            default:
                HomeFragment.onRewardClick(fragment, view);
                return;
        }
    }

    public HomeFragmentClickListener(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }
}
