// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves only as
// AARs that this build cannot use. It serves placeholder ads offline; only the members the app calls.
package com.google.android.gms.ads;

/** Result of loading one full-screen ad. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
