/*
 * Forwards a value delivered through Android's ValueCallback to one of five static handlers,
 * choosing the handler by the index fixed at construction. The value must be a String or null, or
 * the cast throws ClassCastException.
 */
package com.leon.ang.ui.base;

import android.webkit.ValueCallback;

import com.leon.ang.ui.fragment.TopicFragment;

public final class WebValueCallback implements ValueCallback {
    public final int caseIndex;
    public final BaseWebViewFragment fragment;

    @Override
    public final void onReceiveValue(Object obj) {
        // Indexes 1 to 3 all go to the same share helper class, differing only in which outcome
        // they log.
        switch (caseIndex) {
            case 0:
                BaseWebViewFragment.logEvaluateResult(fragment, (String) obj);
                return;
            case 1:
                BaseWebViewFragment$initFbShare$1.logSuccessValue(fragment, (String) obj);
                return;
            case 2:
                BaseWebViewFragment$initFbShare$1.logErrorValue(fragment, (String) obj);
                return;
            case 3:
                BaseWebViewFragment$initFbShare$1.logCancelValue(fragment, (String) obj);
                return;
            // Any index other than 0 to 3 lands here, so the fragment must then be a TopicFragment
            // or the cast throws ClassCastException.
            default:
                TopicFragment.logJsResult((TopicFragment) fragment, (String) obj);
                return;
        }
    }

    public WebValueCallback(BaseWebViewFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }
}
