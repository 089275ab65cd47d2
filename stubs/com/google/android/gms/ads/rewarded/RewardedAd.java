// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves only as
// AARs that this build cannot use. It serves placeholder ads offline; only the members the app calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.PlaceholderFullScreenAd;

public class RewardedAd extends PlaceholderFullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        deliverLoad(adUnitId, new RewardedAd(), callback);
    }

    /** The placeholder counts as watched when it is closed: the reward is granted then. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showPlaceholder(activity, "Rewarded ad", () -> listener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
