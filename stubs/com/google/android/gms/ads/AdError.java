// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves only as
// AARs that this build cannot use. It serves placeholder ads offline; only the members the app calls.
package com.google.android.gms.ads;

/** Why an ad could not be loaded or shown. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
