package com.hm.shared;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.hm.shared.adsanalysis.AdAnalyticsTracker;

import app.ads.AdConfigManager;
import app.ads.AdDisplayManager;
import kotlin.Unit;

/**
 * The banner of one placement. BannerAdHandler requests it into a new AdView; BannerAdListener
 * reports its events here.
 */
public final class BannerAd {
    public final Context context;
    public AdConfigManager adConfigManager;
    public AdConfig adConfig;
    public MutableLiveData<AdView> loadedCallback;
    public MutableLiveData<String> loadFailedCallback;
    public MutableLiveData<Unit> clickCallback;
    public MutableLiveData<Unit> impressionCallback;
    public AdSize adSize;
    /** A loaded banner waits in adView to be shown. */
    public boolean pending;
    /** Set after the shown banner's impression when the placement loads again: load a fresh one. */
    public boolean reloadRequested;
    public AdView adView;
    public String logTag = "BannerAdX";
    private AdAnalyticsTracker tracker;

    public BannerAd(Context context) {
        this.context = context;
    }

    public final AdAnalyticsTracker getTracker() {
        if (tracker == null) {
            tracker = new AdAnalyticsTracker(adConfigManager.name(), 0, 0, 0, 0, 0, 0, 0);
        }
        return tracker;
    }

    /** The checks before a request, in the loaders' order: network, premium, config switch, SDK ready. */
    public final AdRequestResult prepare() {
        if (!AdsExtFunKt.isNetworkAvailable(context)) {
            return AdRequestResult.UserOffline.INSTANCE;
        } else if (AdsExtFunKt.isPremiumUser(context)) {
            return AdRequestResult.UserPremium.INSTANCE;
        } else if (!adConfig.isAdShow()) {
            return AdRequestResult.AdsDisabled.INSTANCE;
        } else if (!AdDisplayManager.inProgress) {
            return AdRequestResult.InitFailed.INSTANCE;
        }
        return AdRequestResult.ReadyToGo.INSTANCE;
    }

    /** Moves the banner's AdView into the container, replacing what the container held. */
    public final void showAd(FrameLayout container) {
        if (container == null || adView == null) {
            return;
        }
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
    }
}
