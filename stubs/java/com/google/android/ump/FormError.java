// Stand-in for Google UMP consent (not served here): consent is never required, no form is shown.
package com.google.android.ump;

/** Never made by this stand-in. */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
