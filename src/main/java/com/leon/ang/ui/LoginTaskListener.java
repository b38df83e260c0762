/*
 * Implements the cancel, failure and success Task listeners around one untyped target, forwarding
 * each event to a static handler in LoginActivity$googleLogin$1.
 */
package com.leon.ang.ui;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LoginTaskListener implements OnCanceledListener, OnFailureListener, OnSuccessListener {
    // a LoginActivity for cancel/failure callbacks, a LoginResultCallback for success
    public final Object target;

    @Override
    public void onCanceled() {
        LoginActivity$googleLogin$1.showLoading((LoginActivity) this.target);
    }

    @Override
    public void onFailure(Exception exception) {
        LoginActivity$googleLogin$1.onSignInFailed((LoginActivity) this.target, exception);
    }

    @Override
    public void onSuccess(Object obj) {
        LoginActivity$googleLogin$1.dispatchSuccess((LoginResultCallback) this.target, obj);
    }

    /**
     * The target's type is only checked by the cast inside whichever callback fires, so it must
     * match the role this instance is registered for.
     */
    public LoginTaskListener(Object obj) {
        this.target = obj;
    }
}
