/*
 * Observes LiveData-style changes for two fragment types through one Observer class, with the
 * constructor index choosing the handler and the fragment cast to the type that handler needs.
 */
package com.leon.ang.ui.fragment;

import androidx.lifecycle.Observer;

import com.leon.ang.ui.base.BaseFragment;

public final class FragmentStateObserver implements Observer {
    public final int caseIndex;
    public final BaseFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (caseIndex) {
            // Indexes 0 and 1 require a HomeFragment; any other index requires a MineFragment, or
            // the cast throws.
            case 0:
                HomeFragment.onLanguageChanged((HomeFragment) fragment, obj);
                return;
            case 1:
                HomeFragment.onFlowLimit((HomeFragment) fragment, obj);
                return;
            default:
                MineFragment.onLanguageChanged((MineFragment) fragment, obj);
                return;
        }
    }

    public FragmentStateObserver(BaseFragment baseFragment, int i) {
        this.caseIndex = i;
        this.fragment = baseFragment;
    }
}
