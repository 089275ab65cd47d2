/*
 * Loads and shows one native ad: load checks eligibility, then either hands the held ad straight
 * back or builds an AdLoader whose callbacks store the new ad, destroy the old one and report
 * results. The loaded flag turns true when an ad arrives and false at its first impression, so the
 * next load fetches a fresh ad. showAd places whatever nativeAd holds into a new NativeAdView.
 * load must run first, since adConfig and the tracker need the manager it sets.
 */
package com.hm.shared;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.hm.shared.adsanalysis.AdAnalyticsTracker;

import app.ads.AdConfigManager;
import app.ads.AdDisplayManager;
import kotlin.Unit;

/**
 * The native ad of one placement. A loaded ad that is not used up is handed out again instead of
 * loading a new one, unless load is asked to reload.
 */
public final class NativeAd2 {
    public final Context context;
    public AdConfigManager adConfigManager;
    public AdConfig adConfig;
    /**
     * Stays set after its impression until a newer ad replaces it, so showAd can still show an ad
     * that loaded reports as used up.
     */
    public NativeAd nativeAd;
    /** nativeAd holds an ad that is not used up. */
    public boolean loaded;
    public boolean isLoading;
    public MutableLiveData<NativeAd> loadedCallback;
    public MutableLiveData<String> loadFailedCallback;
    public MutableLiveData<Unit> clickCallback;
    public MutableLiveData<Unit> impressionCallback;
    public String logTag = "NativeAd2";
    private AdAnalyticsTracker tracker;

    public NativeAd2(Context context) {
        this.context = context;
    }

    public final AdAnalyticsTracker getTracker() {
        if (tracker == null) {
            tracker = new AdAnalyticsTracker(adConfigManager.name(), 0, 0, 0, 0, 0, 0, 0);
        }
        return tracker;
    }

    /**
     * Denied requests (offline, premium, ads off, a load running, SDK not ready) fire fallbackCallback.
     */
    public final void load(AdConfigManager adConfigManager, MutableLiveData<NativeAd> loadedCallback, MutableLiveData<String> loadFailedCallback,
                           MutableLiveData<Unit> clickCallback, MutableLiveData<Unit> impressionCallback, MutableLiveData<Unit> fallbackCallback, boolean reload) {
        // Every call, even a denied one, replaces the observers; SDK events from an earlier
        // request are reported to the latest ones.
        this.adConfigManager = adConfigManager;
        this.adConfig = adConfigManager.adConfig;
        this.loadedCallback = loadedCallback;
        this.loadFailedCallback = loadFailedCallback;
        this.clickCallback = clickCallback;
        this.impressionCallback = impressionCallback;
        AdRequestResult result;
        // The first failing check picks the result; a held ad is not handed out while offline or
        // while a load is running, because these checks come before the reuse below.
        if (!AdsExtFunKt.isNetworkAvailable(context)) {
            result = AdRequestResult.UserOffline.INSTANCE;
        } else if (AdsExtFunKt.isPremiumUser(context)) {
            result = AdRequestResult.UserPremium.INSTANCE;
        } else if (!adConfig.isAdShow()) {
            result = AdRequestResult.AdsDisabled.INSTANCE;
        } else if (isLoading) {
            result = AdRequestResult.AlreadyLoading.INSTANCE;
        } else if (!AdDisplayManager.inProgress) {
            result = AdRequestResult.InitFailed.INSTANCE;
        } else {
            result = AdRequestResult.ReadyToGo.INSTANCE;
        }
        if (result != AdRequestResult.ReadyToGo.INSTANCE) {
            if (fallbackCallback != null) {
                fallbackCallback.setValue(Unit.INSTANCE);
            }
            AdsExtFunKt.logError(adConfigManager.name() + '_' + adConfig.getAdType() + ' ' + result, logTag);
            return;
        }
        // Reuse path: with loaded true and reload false, the held ad goes to loadedCallback with
        // no request and no tracker event; after its impression loaded is false, so the same call
        // fetches a new ad.
        if (loaded && !reload) {
            if (loadedCallback != null) {
                loadedCallback.setValue(nativeAd);
            }
            return;
        }
        // Set before the request so a load call made while it runs is denied as AlreadyLoading.
        isLoading = true;
        getTracker().trackAdRequest();
        new AdLoader.Builder(context, AdsExtFunKt.resolveAdId(context, adConfig.getAdId()))
                .forNativeAd(ad -> {
                    isLoading = false;
                    // The replaced ad is destroyed before the reference moves, so an ad replaced
                    // through reload=true is released.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = ad;
                    loaded = true;
                    getTracker().trackAdLoaded();
                    // Reads the field, not the parameter, so the ad goes to whichever observer the
                    // most recent load call set.
                    if (this.loadedCallback != null) {
                        this.loadedCallback.setValue(ad);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // A failed load leaves nativeAd and loaded unchanged, so an ad held from
                        // before can still be reused or shown.
                        isLoading = false;
                        AdsExtFunKt.logError(adError.toString(), logTag);
                        getTracker().trackAdLoadFailed();
                        if (NativeAd2.this.loadFailedCallback != null) {
                            NativeAd2.this.loadFailedCallback.setValue(adError.getMessage());
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        getTracker().trackAdClicked();
                        if (NativeAd2.this.clickCallback != null) {
                            NativeAd2.this.clickCallback.setValue(Unit.INSTANCE);
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        // The first impression marks the ad as used up, which turns the next load
                        // into a new request.
                        loaded = false;
                        getTracker().trackAdImpression();
                        if (NativeAd2.this.impressionCallback != null) {
                            NativeAd2.this.impressionCallback.setValue(Unit.INSTANCE);
                        }
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** Shows the held ad in the container, replacing what the container held. */
    public final void showAd(FrameLayout container) {
        // Does nothing before any ad has loaded or without a container.
        if (container == null || nativeAd == null) {
            return;
        }
        // A fresh NativeAdView is made on each call and given the ad; the container's earlier
        // views, including a previous ad view, are removed.
        NativeAdView adView = new NativeAdView(context);
        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(adView);
    }
}
