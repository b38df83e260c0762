/*
 * Routes clicks from six controls on the open screen fragment to static handlers, with the
 * constructor index choosing the handler and the fragment passed along with the clicked view.
 */
package com.leon.ang.ui.fragment;

import android.view.View;

public final class OpenScreenClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final OpenScreenFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            // Index 0 handles the link, 1 generic share, and 2 to 4 one messaging or social target
            // each.
            case 0:
                OpenScreenFragment.onLinkClick(fragment, view);
                return;
            case 1:
                OpenScreenFragment.onShareClick(fragment, view);
                return;
            case 2:
                OpenScreenFragment.onWhatsappClick(fragment, view);
                return;
            case 3:
                OpenScreenFragment.onTelegramClick(fragment, view);
                return;
            case 4:
                OpenScreenFragment.onFacebookClick(fragment, view);
                return;
            // Indexes 5 and above, and negatives, go to the next handler, so a mistyped index
            // advances the screen.
            default:
                OpenScreenFragment.onNextClick(fragment, view);
                return;
        }
    }

    public OpenScreenClickListener(OpenScreenFragment openScreenFragment, int i) {
        this.caseIndex = i;
        this.fragment = openScreenFragment;
    }
}
