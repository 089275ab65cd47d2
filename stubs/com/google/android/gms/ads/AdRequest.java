// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves only as
// AARs that this build cannot use. It serves placeholder ads offline; only the members the app calls.
package com.google.android.gms.ads;

/** A request for one ad; the stand-in needs nothing from it. */
public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
