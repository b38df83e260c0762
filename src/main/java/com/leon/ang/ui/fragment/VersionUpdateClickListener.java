/*
 * Handles the two buttons of the version update fragment, where index 0 closes it and any other
 * index starts the download handler.
 */
package com.leon.ang.ui.fragment;

import android.view.View;

public final class VersionUpdateClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final VersionUpdateFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                VersionUpdateFragment.onCloseClick(fragment, view);
                return;
            // An unexpected index therefore downloads rather than closing.
            default:
                VersionUpdateFragment.onDownloadClick(fragment, view);
                return;
        }
    }

    public VersionUpdateClickListener(VersionUpdateFragment versionUpdateFragment, int i) {
        this.caseIndex = i;
        this.fragment = versionUpdateFragment;
    }
}
