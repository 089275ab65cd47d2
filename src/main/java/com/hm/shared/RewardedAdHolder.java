/*
 * Loads one rewarded ad at a time: loadAd runs the eligibility checks, then the loaded, SDK-ready
 * and load-count tests, and only then asks the SDK, whose load callback keeps the ad and attaches
 * fullScreenCallback. The full-screen callbacks clear the ad and reset loadCounter once it shows
 * or fails, count shows against the session limit, and may start the next load. rewardedAd,
 * isLoading, loadCounter, sessionCount and the saved observers carry state between calls, and
 * loadAd must run before anything reads adConfig or the tracker.
 */
package com.hm.shared;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.hm.shared.adsanalysis.AdAnalyticsTracker;

import app.ads.AdConfigManager;
import app.ads.AdDisplayManager;
import helpers.ActivityHelper;
import kotlin.Unit;

/**
 * Loads one rewarded ad at a time, with the same checks and counters as InterstitialAdLoader.
 * skipCallback fires when the ad could not be shown. adConfigManager and adConfig are set by the
 * first loadAd call.
 */
public final class RewardedAdHolder {
    public final Context context;
    public AdConfigManager adConfigManager;
    public AdConfig adConfig;
    public RewardedAd rewardedAd;
    public boolean isLoading;
    /**
     * Compared with fullScreenAdLoadOnCount before a load; set back to 0 whenever an ad shows or
     * fails to show.
     */
    public long loadCounter;
    /** Starts at 1 and grows by one per shown ad while the session limit is enabled. */
    public long sessionCount = 1L;
    public Dialog loadingDialog;
    public String logTag = "RewardedAdHolder";
    public MutableLiveData<Unit> loadedCallback;
    public MutableLiveData<String> loadFailedCallback;
    public MutableLiveData<Unit> shownCallback;
    public MutableLiveData<Unit> impressionCallback;
    public MutableLiveData<Unit> dismissCallback;
    public MutableLiveData<Unit> skipCallback;
    private AdAnalyticsTracker tracker;

    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            AdsExtFunKt.logError(adConfigManager.name() + '_' + adConfig.getAdType() + " Ad showed", logTag);
            // Cleared before the reload below so isAdLoaded is false and that request is not
            // denied as AlreadyLoaded.
            rewardedAd = null;
            loadCounter = 0L;
            ActivityHelper.setFullScreenAdShowing(context, true);
            if (shownCallback != null) {
                shownCallback.setValue(Unit.INSTANCE);
            }
            // The reload passes no deniedCallback, so a denied reload is only logged; it runs
            // before sessionCount grows, so its session check still sees the old count, and with
            // fullScreenAdLoadOnCount above 0 it is denied, as loadCounter was just reset to 0.
            if (adConfig.isAdLoadAgain()) {
                loadAd(adConfigManager, loadedCallback, loadFailedCallback, null);
            }
            // Counted only while a session limit is set; with the limit at 0, sessionCount stays
            // 1.
            if (adConfig.getFullScreenAdSessionCount() > 0L) {
                sessionCount += 1L;
            }
            getTracker().trackAdShow();
        }

        @Override
        public void onAdImpression() {
            getTracker().trackAdImpression();
            if (impressionCallback != null) {
                impressionCallback.setValue(Unit.INSTANCE);
            }
        }

        @Override
        public void onAdClicked() {
            getTracker().trackAdClicked();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            AdsExtFunKt.logError(adConfigManager.name() + '_' + adConfig.getAdType() + " Ad dismissed", logTag);
            if (dismissCallback != null) {
                dismissCallback.setValue(Unit.INSTANCE);
            }
            // Observers hear of the dismissal before the loading dialog is closed and the showing
            // flag is cleared.
            dismissDialog();
            ActivityHelper.setFullScreenAdShowing(context, false);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            AdsExtFunKt.logError(adConfigManager.name() + '_' + adConfig.getAdType() + " Ad failed to show " + adError.getMessage(), logTag);
            rewardedAd = null;
            loadCounter = 0L;
            dismissDialog();
            getTracker().trackAdShowFailed();
            // A failed show goes to skipCallback; dismissCallback does not fire on this path.
            if (skipCallback != null) {
                skipCallback.setValue(Unit.INSTANCE);
            }
        }
    };

    public RewardedAdHolder(Context context) {
        this.context = context;
    }

    /**
     * Created on first use with the placement name, so adConfigManager must already be set by
     * loadAd.
     */
    public final AdAnalyticsTracker getTracker() {
        if (tracker == null) {
            tracker = new AdAnalyticsTracker(adConfigManager.name(), 0, 0, 0, 0, 0, 0, 0);
        }
        return tracker;
    }

    public final boolean isAdLoaded() {
        return rewardedAd != null;
    }

    private void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /** Same checks and order as InterstitialAdLoader.checkAdEligibility. */
    public final AdRequestResult checkAdEligibility() {
        if (!AdsExtFunKt.isNetworkAvailable(context)) {
            return AdRequestResult.UserOffline.INSTANCE;
        } else if (AdsExtFunKt.isPremiumUser(context)) {
            return AdRequestResult.UserPremium.INSTANCE;
        } else if (!adConfig.isAdShow()) {
            return AdRequestResult.AdsDisabled.INSTANCE;
        } else if (isLoading) {
            return AdRequestResult.AlreadyLoading.INSTANCE;
        } else if (adConfig.getFullScreenAdSessionCount() != 0L && sessionCount > adConfig.getFullScreenAdSessionCount()) {
            return AdRequestResult.SessionLimitReached.INSTANCE;
        }
        return AdRequestResult.ReadyToGo.INSTANCE;
    }

    /** As InterstitialAdLoader.loadAd: a denied request fires deniedCallback and loads nothing. */
    public final void loadAd(AdConfigManager adConfigManager, MutableLiveData<Unit> loadedCallback, MutableLiveData<String> loadFailedCallback, MutableLiveData<Unit> deniedCallback) {
        // Observers are replaced before any check, so a denied call still redirects later load
        // results and the automatic reload's reports.
        this.adConfigManager = adConfigManager;
        this.adConfig = adConfigManager.adConfig;
        this.loadedCallback = loadedCallback;
        this.loadFailedCallback = loadFailedCallback;
        AdRequestResult result = checkAdEligibility();
        if (result == AdRequestResult.ReadyToGo.INSTANCE) {
            if (isAdLoaded()) {
                result = AdRequestResult.AlreadyLoaded.INSTANCE;
            } else if (!AdDisplayManager.inProgress) {
                result = AdRequestResult.InitFailed.INSTANCE;
            } else if (adConfig.getFullScreenAdLoadOnCount() > 0 && loadCounter != adConfig.getFullScreenAdLoadOnCount()) {
                result = new AdRequestResult.LoadCountReached(adConfig.getFullScreenAdLoadOnCount());
            }
        }
        if (result != AdRequestResult.ReadyToGo.INSTANCE) {
            if (deniedCallback != null) {
                deniedCallback.setValue(Unit.INSTANCE);
            }
            AdsExtFunKt.logError(adConfigManager.name() + '_' + adConfig.getAdType() + ' ' + result, logTag);
            return;
        }
        getTracker().trackAdRequest();
        // Raised before the request, so any loadAd arriving before the result is denied as
        // AlreadyLoading.
        isLoading = true;
        RewardedAd.load(context, AdsExtFunKt.resolveAdId(context, adConfig.getAdId()), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                AdsExtFunKt.logError(adConfigManager.name() + '_' + adConfig.getAdType() + " Ad loaded", logTag);
                isLoading = false;
                rewardedAd = ad;
                ad.setFullScreenContentCallback(fullScreenCallback);
                getTracker().trackAdLoaded();
                if (loadedCallback != null) {
                    loadedCallback.setValue(Unit.INSTANCE);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AdsExtFunKt.logError(adError.toString(), logTag);
                isLoading = false;
                rewardedAd = null;
                // A failed load also closes any loading dialog this holder still has open.
                dismissDialog();
                getTracker().trackAdLoadFailed();
                if (loadFailedCallback != null) {
                    loadFailedCallback.setValue(adError.getMessage());
                }
            }
        });
    }
}
