package com.hm.shared;

import app.ads.AdConfigManager;
import app.ads.AdDisplayManager;

import android.app.Dialog;
import android.content.Context;

import androidx.activity.f0_2;
import androidx.lifecycle.s_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.hm.shared.adsanalysis.AdAnalyticsTracker;

import common.ActivityHelper;
import common.EventNameHelper;

import core.Unit;

import java.util.Objects;

import runtime.LambdaBase;

/**
 * Loads one interstitial at a time and reports each step to logs, analytics and the tracker.
 * adConfigManager and adConfig are null until the first loadAd call, so checkAdEligibility and the
 * tracker need that call to have happened first.
 */
public final class InterstitialAdLoader {
    public Context context;
    public AdConfigManager adConfigManager;
    public s_2<InterstitialAd> loadedCallback;
    public InterstitialAd interstitialAd;
    public boolean isLoading;
    public s_2<String> loadFailedCallback;
    public long loadCounter;
    public s_2<Unit> dismissCallback;
    /**
     * Starts at 1 and grows by one per shown ad while the session limit is enabled. With a limit
     * of 3, values 1 to 3 pass and the value 4 after the third show denies further loads.
     */
    public long sessionCount = 1L;
    public String logTag = "InterAdLoaderX";
    public AdConfig adConfig;
    public Dialog loadingDialog;
    public final core.Lazy trackerLazy;
    public s_2<Unit> showCallback;
    public s_2<Unit> clickCallback;
    public s_2<Unit> impressionCallback;

    /**
     * Shared by every ad this loader loads. It is attached in onAdLoaded.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            StringBuilder sb = new StringBuilder();
            f0_2.e(InterstitialAdLoader.this.adConfigManager, sb, '_');
            AdsExtFunKt.logError(EventNameHelper.compose(InterstitialAdLoader.this.adConfigManager.adConfig, sb, " Ad dismissed"), InterstitialAdLoader.this.logTag);
            s_2<Unit> callbackDismiss = InterstitialAdLoader.this.dismissCallback;
            if (callbackDismiss != null) {
                callbackDismiss.k(Unit.INSTANCE);
            }
            InterstitialAdLoader.dismissDialog(InterstitialAdLoader.this);
            ActivityHelper.setFullScreenAdShowing(InterstitialAdLoader.this.context, false);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            StringBuilder sb = new StringBuilder();
            f0_2.e(InterstitialAdLoader.this.adConfigManager, sb, '_');
            AdsExtFunKt.logError(sb.append(InterstitialAdLoader.this.adConfigManager.adConfig.getAdType()).append(" Ad failed to show ").append(adError.getMessage()).toString(), InterstitialAdLoader.this.logTag);
            // A failed show drops the ad and resets the counter so a new load is possible. Unlike
            // dismissal, this path neither calls dismissCallback nor clears the
            // full-screen-showing flag.
            InterstitialAdLoader.this.interstitialAd = null;
            InterstitialAdLoader.this.loadCounter = 0L;
            InterstitialAdLoader.dismissDialog(InterstitialAdLoader.this);
            InterstitialAdLoader.this.getTracker().trackAdShowFailed();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            StringBuilder sb = new StringBuilder();
            f0_2.e(InterstitialAdLoader.this.adConfigManager, sb, '_');
            AdsExtFunKt.logAnalyticsEvent(InterstitialAdLoader.this.context, EventNameHelper.compose(InterstitialAdLoader.this.adConfigManager.adConfig, sb, "_impression"), null, 2);
            s_2<Unit> impressionCallback = InterstitialAdLoader.this.impressionCallback;
            if (impressionCallback != null) {
                impressionCallback.k(Unit.INSTANCE);
            }
            StringBuilder sb2 = new StringBuilder();
            f0_2.e(InterstitialAdLoader.this.adConfigManager, sb2, '_');
            AdsExtFunKt.logError(EventNameHelper.compose(InterstitialAdLoader.this.adConfigManager.adConfig, sb2, " onAdImpression"), InterstitialAdLoader.this.logTag);
            InterstitialAdLoader.this.getTracker().trackAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            StringBuilder sb = new StringBuilder();
            f0_2.e(InterstitialAdLoader.this.adConfigManager, sb, '_');
            AdsExtFunKt.logAnalyticsEvent(InterstitialAdLoader.this.context, EventNameHelper.compose(InterstitialAdLoader.this.adConfigManager.adConfig, sb, "_show"), null, 2);
            StringBuilder sb2 = new StringBuilder();
            f0_2.e(InterstitialAdLoader.this.adConfigManager, sb2, '_');
            AdsExtFunKt.logError(EventNameHelper.compose(InterstitialAdLoader.this.adConfigManager.adConfig, sb2, " Ad showed"), InterstitialAdLoader.this.logTag);
            // The ad must be cleared before the reload below, or isAdLoaded would deny it as
            // AlreadyLoaded.
            InterstitialAdLoader.this.interstitialAd = null;
            InterstitialAdLoader.this.loadCounter = 0L;
            ActivityHelper.setFullScreenAdShowing(InterstitialAdLoader.this.context, true);
            s_2<Unit> showCallback = InterstitialAdLoader.this.showCallback;
            if (showCallback != null) {
                showCallback.k(Unit.INSTANCE);
            }
            AdConfig adConfig = InterstitialAdLoader.this.adConfig;
            if (adConfig.isAdLoadAgain()) {
                InterstitialAdLoader interstitialAdLoader = InterstitialAdLoader.this;
                // The stored callbacks from the last loadAd are reused. A null dismissCallback
                // means a denied reload only logs. This reload runs before sessionCount is
                // increased, so with a limit of 1 the count is still 1 here and the reload passes,
                // and only later loads are denied.
                interstitialAdLoader.loadAd(interstitialAdLoader.adConfigManager, interstitialAdLoader.loadedCallback, interstitialAdLoader.loadFailedCallback, null);
            }
            adConfig = InterstitialAdLoader.this.adConfig;
            if (adConfig.getFullScreenAdSessionCount() > 0L) {
                InterstitialAdLoader.this.sessionCount += 1L;
            }
            InterstitialAdLoader.this.getTracker().trackAdShow();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            s_2<Unit> clickCallback = InterstitialAdLoader.this.clickCallback;
            if (clickCallback != null) {
                clickCallback.k(Unit.INSTANCE);
            }
            Context context = InterstitialAdLoader.this.context;
            StringBuilder sb = new StringBuilder();
            f0_2.e(InterstitialAdLoader.this.adConfigManager, sb, '_');
            AdsExtFunKt.logAnalyticsEvent(context, EventNameHelper.compose(InterstitialAdLoader.this.adConfigManager.adConfig, sb, "_clicked"), null, 2);
            StringBuilder sb2 = new StringBuilder();
            f0_2.e(InterstitialAdLoader.this.adConfigManager, sb2, '_');
            AdsExtFunKt.logError(EventNameHelper.compose(InterstitialAdLoader.this.adConfigManager.adConfig, sb2, " onAdClicked"), InterstitialAdLoader.this.logTag);
            InterstitialAdLoader.this.getTracker().trackAdClicked();
        }
    };

    // Creates the analytics tracker named after the current ad config manager
    private final class TrackerProvider extends LambdaBase implements functions.Function0 {
        public TrackerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            String managerName = InterstitialAdLoader.this.adConfigManager.name();
            // The argument values are passed through unchanged.
            return new AdAnalyticsTracker(managerName, 0, 0, 0, 0, 0, 0, 0, 254, null);
        }
    }

    public InterstitialAdLoader(Context context) {
        this.context = context;
        this.trackerLazy = delegates.LazyFactory.create(new TrackerProvider());
    }

    public final AdAnalyticsTracker getTracker() {
        return (AdAnalyticsTracker) this.trackerLazy.getValue();
    }

    public final boolean isAdLoaded() {
        return this.interstitialAd != null;
    }

    /**
     * Clearing the field makes repeated calls harmless once the dialog is gone.
     */
    public static final void dismissDialog(InterstitialAdLoader loader) {
        Dialog dialog = loader.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        loader.loadingDialog = null;
    }

    /**
     * Checks run in a fixed order: network, premium, config switch, an in-flight load, then the
     * session limit. The first failure wins, so an offline premium user gets UserOffline.
     */
    public final AdRequestResult checkAdEligibility() {
        AdRequestResult adRequestInfo;
        if (!AdsExtFunKt.isNetworkAvailable(this.context)) {
            adRequestInfo = AdRequestResult.UserOffline.INSTANCE;
        } else if (AdsExtFunKt.isPremiumUser(this.context)) {
            adRequestInfo = AdRequestResult.UserPremium.INSTANCE;
        } else {
            AdConfig adConfig = this.adConfig;
            if (!adConfig.isAdShow()) {
                adRequestInfo = AdRequestResult.AdsDisabled.INSTANCE;
            } else if (this.isLoading) {
                adRequestInfo = AdRequestResult.AlreadyLoading.INSTANCE;
            } else {
                // A session count of zero means the session limit is disabled
                boolean sessionLimitReached = true;
                // The limit is reached only when it is non-zero and sessionCount exceeds it.
                if (this.sessionCount > adConfig.getFullScreenAdSessionCount()) {
                    AdConfig adConfig2 = this.adConfig;
                    if (adConfig2.getFullScreenAdSessionCount() == 0) {
                        sessionLimitReached = false;
                    }
                } else {
                    sessionLimitReached = false;
                }
                adRequestInfo = sessionLimitReached ? AdRequestResult.SessionLimitReached.INSTANCE : AdRequestResult.ReadyToGo.INSTANCE;
            }
        }
        return adRequestInfo;
    }

    public final void loadAd(AdConfigManager adConfigManager, s_2<InterstitialAd> loadedCallback, s_2<String> loadFailedCallback, s_2<Unit> dismissCallback) {

        // Manager and callbacks are stored before the checks, so even a denied call replaces the
        // ones a post-show reload will use.
        this.adConfigManager = adConfigManager;
        this.adConfig = adConfigManager.adConfig;

        this.loadedCallback = loadedCallback;
        this.loadFailedCallback = loadFailedCallback;
        AdRequestResult adRequestInfo = checkAdEligibility();
        AdRequestResult.ReadyToGo readyToGo = AdRequestResult.ReadyToGo.INSTANCE;
        // Loader-specific conditions are checked only once the general checks pass
        if (Objects.equals(adRequestInfo, readyToGo)) {
            // AlreadyLoaded, InitFailed and the load count are checked only after the general
            // checks pass.
            if (isAdLoaded()) {
                adRequestInfo = AdRequestResult.AlreadyLoaded.INSTANCE;
            } else if (!AdDisplayManager.inProgress) {
                adRequestInfo = AdRequestResult.InitFailed.INSTANCE;
            } else {
                AdConfig adConfig = this.adConfig;
                // With a load-on count N above zero, a load proceeds only when loadCounter equals
                // N exactly. Zero disables this check.
                if (adConfig.getFullScreenAdLoadOnCount() > 0 && this.loadCounter != adConfig.getFullScreenAdLoadOnCount()) {
                    AdConfig adConfig2 = this.adConfig;
                    adRequestInfo = new AdRequestResult.LoadCountReached(adConfig2.getFullScreenAdCount());
                } else {
                    adRequestInfo = readyToGo;
                }
            }
        }
        if (!Objects.equals(adRequestInfo, readyToGo)) {
            // The dismissCallback argument is used only to report a denial; it is not stored in
            // the dismissCallback field.
            if (dismissCallback != null) {
                dismissCallback.k(Unit.INSTANCE);
            }
            StringBuilder sb = new StringBuilder();
            f0_2.e(adConfigManager, sb, '_');
            AdsExtFunKt.logError(sb.append(adConfigManager.adConfig.getAdType()).append(' ').append(adRequestInfo).toString(), this.logTag);
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        Context context2 = this.context;
        AdConfig adConfig3 = this.adConfig;
        String adId = AdsExtFunKt.resolveAdId(context2, adConfig3.getAdId());
        StringBuilder sb = new StringBuilder();
        f0_2.e(adConfigManager, sb, '_');
        AdsExtFunKt.logError(EventNameHelper.compose(adConfigManager.adConfig, sb, " Ad loaded request"), this.logTag);
        Context context3 = this.context;
        StringBuilder sb2 = new StringBuilder();
        f0_2.e(adConfigManager, sb2, '_');
        AdsExtFunKt.logAnalyticsEvent(context3, EventNameHelper.compose(adConfigManager.adConfig, sb2, "_request"), null, 2);
        getTracker().trackAdRequest();
        // Set only after every check has passed, so a denied call never leaves isLoading stuck
        // true.
        this.isLoading = true;
        InterstitialAd.load(this.context, adId, adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                StringBuilder loadedEvent = new StringBuilder();
                f0_2.e(adConfigManager, loadedEvent, '_');
                AdsExtFunKt.logAnalyticsEvent(InterstitialAdLoader.this.context, EventNameHelper.compose(adConfigManager.adConfig, loadedEvent, "_loaded"), null, 2);
                StringBuilder loadedLog = new StringBuilder();
                f0_2.e(adConfigManager, loadedLog, '_');
                AdsExtFunKt.logError(EventNameHelper.compose(adConfigManager.adConfig, loadedLog, " Ad loaded"), InterstitialAdLoader.this.logTag);
                // isLoading is cleared before loadedCallback runs, so a loadAd call from inside
                // the callback is not denied as AlreadyLoading.
                InterstitialAdLoader.this.isLoading = false;
                InterstitialAdLoader.this.interstitialAd = null;
                InterstitialAdLoader.this.interstitialAd = ad;
                ad.setFullScreenContentCallback(InterstitialAdLoader.this.fullScreenCallback);
                s_2<InterstitialAd> callbackLoaded = loadedCallback;
                if (callbackLoaded != null) {
                    callbackLoaded.k(ad);
                }
                InterstitialAdLoader.this.getTracker().trackAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                StringBuilder failedEvent = new StringBuilder();
                f0_2.e(adConfigManager, failedEvent, '_');
                AdsExtFunKt.logAnalyticsEvent(InterstitialAdLoader.this.context, EventNameHelper.compose(adConfigManager.adConfig, failedEvent, "_failed"), null, 2);
                adConfigManager.name();
                adConfigManager.adConfig.getAdType();
                String errorText = adError.toString();
                AdsExtFunKt.logError(errorText, InterstitialAdLoader.this.logTag);
                InterstitialAdLoader.this.interstitialAd = null;
                s_2<String> callbackLoadFailed = loadFailedCallback;
                if (callbackLoadFailed != null) {
                    callbackLoadFailed.k(adError.getMessage());
                }
                InterstitialAdLoader.dismissDialog(InterstitialAdLoader.this);
                // isLoading is cleared only after loadFailedCallback runs, so a retry started
                // inside that callback is denied as AlreadyLoading.
                InterstitialAdLoader.this.isLoading = false;
                InterstitialAdLoader.this.getTracker().trackAdLoadFailed();
            }
        });
    }
}
