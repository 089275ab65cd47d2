// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves only as
// AARs that this build cannot use. It serves placeholder ads offline; only the members the app calls.
package com.google.android.gms.ads;

/** Events of a banner (AdView) or of native ads loaded through an AdLoader. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
