// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves only as
// AARs that this build cannot use. It serves placeholder ads offline; only the members the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderFullScreenAd;

public class InterstitialAd extends PlaceholderFullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        deliverLoad(adUnitId, new InterstitialAd(), callback);
    }

    public void show(Activity activity) {
        showPlaceholder(activity, "Interstitial ad", null);
    }
}
