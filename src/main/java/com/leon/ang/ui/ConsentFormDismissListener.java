/*
 * Receives the consent form's dismissal and hands its FormError to
 * AboutActivity.handlePrivacyFormResult, keeping no state of its own.
 */
package com.leon.ang.ui;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AboutActivity.handlePrivacyFormResult(formError);
    }
}
