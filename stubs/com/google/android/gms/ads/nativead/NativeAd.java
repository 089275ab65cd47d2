// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves only as
// AARs that this build cannot use. It serves placeholder ads offline; only the members the app calls.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

/** A loaded native ad. A NativeAdView shows it and reports its impression and clicks. */
public class NativeAd {
    final AdListener adListener;
    boolean impressionReported;

    /** Made by the stand-in's AdLoader with the listener the ad reports to. */
    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Releases the ad; the stand-in holds nothing to release. */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
