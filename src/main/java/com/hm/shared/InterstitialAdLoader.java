/*
 * Loads and tracks one interstitial ad at a time for a given ad config manager. loadAd first runs
 * checkAdEligibility and then loader-specific checks, logging the denial reason if any; otherwise
 * it requests an ad with a load callback that stores the ad and attaches the shared full-screen
 * callback. That callback drives the show cycle: it clears the stored ad, updates session
 * counting, optionally starts the next load, and forwards events to LiveData observers, analytics
 * and the lazily created tracker. State such as isLoading, interstitialAd, loadCounter and
 * sessionCount is shared between these paths, and loadAd must run before anything that reads
 * adConfigManager or adConfig.
 */
package com.hm.shared;

import app.ads.AdConfigManager;
import app.ads.AdDisplayManager;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.hm.shared.adsanalysis.AdAnalyticsTracker;

import helpers.ActivityHelper;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

public final class InterstitialAdLoader {
    public Context context;
    public AdConfigManager adConfigManager;
    public MutableLiveData<InterstitialAd> loadedCallback;
    public InterstitialAd interstitialAd;
    /**
     * True from the moment a request is sent until either load callback fires; while it is set,
     * checkAdEligibility denies new requests with AlreadyLoading.
     */
    public boolean isLoading;
    public MutableLiveData<String> loadFailedCallback;
    /**
     * Compared against the config's load-on count in loadAd, and reset to zero whenever an ad
     * shows or fails to show.
     */
    public long loadCounter;
    public MutableLiveData<Unit> dismissCallback;
    /**
     * Starts at 1 and grows by one per shown ad while the config's session count is positive; the
     * session limit trips once it exceeds that count.
     */
    public long sessionCount = 1L;
    public String logTag = "InterAdLoaderX";
    public AdConfig adConfig;
    /**
     * Dismissed and cleared by dismissDialog, which tolerates null.
     */
    public Dialog loadingDialog;
    /**
     * Built on the first getTracker call, so adConfigManager must already be set. The tracker
     * keeps the manager name seen at that moment, even if later loads use another manager.
     */
    public final kotlin.Lazy trackerLazy;
    public MutableLiveData<Unit> showCallback;
    public MutableLiveData<Unit> clickCallback;
    public MutableLiveData<Unit> impressionCallback;

    /**
     * One instance is attached to every loaded ad, so its handlers act on this loader's current
     * fields rather than on the ad that raised the event.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            StringBuilder sb = new StringBuilder();
            sb.append(InterstitialAdLoader.this.adConfigManager.name()).append('_');
            AdsExtFunKt.logError(sb.append(InterstitialAdLoader.this.adConfigManager.adConfig.getAdType()).append(" Ad dismissed").toString(), InterstitialAdLoader.this.logTag);
            // The dismiss notice is read from the field, not from loadAd's parameter, which only
            // receives denial notices; if the field is null, nothing is notified.
            MutableLiveData<Unit> callbackDismiss = InterstitialAdLoader.this.dismissCallback;
            if (callbackDismiss != null) {
                callbackDismiss.setValue(Unit.INSTANCE);
            }
            InterstitialAdLoader.dismissDialog(InterstitialAdLoader.this);
            // Clears the full-screen flag set in onAdShowedFullScreenContent; the stored ad was
            // already dropped there, so nothing else needs resetting here.
            ActivityHelper.setFullScreenAdShowing(InterstitialAdLoader.this.context, false);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            StringBuilder sb = new StringBuilder();
            sb.append(InterstitialAdLoader.this.adConfigManager.name()).append('_');
            AdsExtFunKt.logError(sb.append(InterstitialAdLoader.this.adConfigManager.adConfig.getAdType()).append(" Ad failed to show ").append(adError.getMessage()).toString(), InterstitialAdLoader.this.logTag);
            // Drops the ad that could not be shown and resets the load counter, so the next loadAd
            // is not denied as AlreadyLoaded.
            InterstitialAdLoader.this.interstitialAd = null;
            InterstitialAdLoader.this.loadCounter = 0L;
            InterstitialAdLoader.dismissDialog(InterstitialAdLoader.this);
            InterstitialAdLoader.this.getTracker().trackAdShowFailed();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            StringBuilder sb = new StringBuilder();
            sb.append(InterstitialAdLoader.this.adConfigManager.name()).append('_');
            AdsExtFunKt.logAnalyticsEvent(InterstitialAdLoader.this.context, sb.append(InterstitialAdLoader.this.adConfigManager.adConfig.getAdType()).append("_impression").toString());
            MutableLiveData<Unit> impressionCallback = InterstitialAdLoader.this.impressionCallback;
            if (impressionCallback != null) {
                impressionCallback.setValue(Unit.INSTANCE);
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(InterstitialAdLoader.this.adConfigManager.name()).append('_');
            AdsExtFunKt.logError(sb2.append(InterstitialAdLoader.this.adConfigManager.adConfig.getAdType()).append(" onAdImpression").toString(), InterstitialAdLoader.this.logTag);
            InterstitialAdLoader.this.getTracker().trackAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            StringBuilder sb = new StringBuilder();
            sb.append(InterstitialAdLoader.this.adConfigManager.name()).append('_');
            AdsExtFunKt.logAnalyticsEvent(InterstitialAdLoader.this.context, sb.append(InterstitialAdLoader.this.adConfigManager.adConfig.getAdType()).append("_show").toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append(InterstitialAdLoader.this.adConfigManager.name()).append('_');
            AdsExtFunKt.logError(sb2.append(InterstitialAdLoader.this.adConfigManager.adConfig.getAdType()).append(" Ad showed").toString(), InterstitialAdLoader.this.logTag);
            // The ad is single-use. Clearing it before the reload below makes isAdLoaded false, so
            // that request is not denied as AlreadyLoaded.
            InterstitialAdLoader.this.interstitialAd = null;
            InterstitialAdLoader.this.loadCounter = 0L;
            ActivityHelper.setFullScreenAdShowing(InterstitialAdLoader.this.context, true);
            MutableLiveData<Unit> showCallback = InterstitialAdLoader.this.showCallback;
            if (showCallback != null) {
                showCallback.setValue(Unit.INSTANCE);
            }
            AdConfig adConfig = InterstitialAdLoader.this.adConfig;
            // The reload reuses the stored callbacks but passes no dismiss callback, so a denied
            // reload is only logged.
            if (adConfig.isAdLoadAgain()) {
                InterstitialAdLoader interstitialAdLoader = InterstitialAdLoader.this;
                interstitialAdLoader.loadAd(interstitialAdLoader.adConfigManager, interstitialAdLoader.loadedCallback, interstitialAdLoader.loadFailedCallback, null);
            }
            adConfig = InterstitialAdLoader.this.adConfig;
            // The count is incremented after the reload is requested, so that reload is checked
            // against the old count. Example with a limit of 2: sessionCount 2 passes (2 > 2 is
            // false) and then becomes 3, so the next load after a later show is denied as
            // SessionLimitReached.
            if (adConfig.getFullScreenAdSessionCount() > 0L) {
                InterstitialAdLoader.this.sessionCount += 1L;
            }
            InterstitialAdLoader.this.getTracker().trackAdShow();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            MutableLiveData<Unit> clickCallback = InterstitialAdLoader.this.clickCallback;
            if (clickCallback != null) {
                clickCallback.setValue(Unit.INSTANCE);
            }
            Context context = InterstitialAdLoader.this.context;
            StringBuilder sb = new StringBuilder();
            sb.append(InterstitialAdLoader.this.adConfigManager.name()).append('_');
            // Analytics event names follow managerName_adType plus a suffix, the same pattern used
            // for the impression, show, request, loaded and failed events.
            AdsExtFunKt.logAnalyticsEvent(context, sb.append(InterstitialAdLoader.this.adConfigManager.adConfig.getAdType()).append("_clicked").toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append(InterstitialAdLoader.this.adConfigManager.name()).append('_');
            AdsExtFunKt.logError(sb2.append(InterstitialAdLoader.this.adConfigManager.adConfig.getAdType()).append(" onAdClicked").toString(), InterstitialAdLoader.this.logTag);
            InterstitialAdLoader.this.getTracker().trackAdClicked();
        }
    };

    // Creates the analytics tracker named after the current ad config manager
    private final class TrackerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        public TrackerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Reads adConfigManager at first use, so calling getTracker before loadAd has set the
            // manager would throw a NullPointerException.
            String managerName = InterstitialAdLoader.this.adConfigManager.name();
            return new AdAnalyticsTracker(managerName, 0, 0, 0, 0, 0, 0, 0);
        }
    }

    public InterstitialAdLoader(Context context) {
        this.context = context;
        this.trackerLazy = kotlin.LazyKt.lazy(new TrackerProvider());
    }

    public final AdAnalyticsTracker getTracker() {
        return (AdAnalyticsTracker) this.trackerLazy.getValue();
    }

    public final boolean isAdLoaded() {
        return this.interstitialAd != null;
    }

    /**
     * Static helper used by the callbacks; it is null-safe, and nulling the field afterwards makes
     * repeated calls harmless.
     */
    public static final void dismissDialog(InterstitialAdLoader loader) {
        Dialog dialog = loader.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        loader.loadingDialog = null;
    }

    /**
     * Checks run in a fixed order and the first failing one wins: offline, premium, ads disabled,
     * already loading, then the session limit. For example, a premium user who is offline gets
     * UserOffline. Requires adConfig to have been set by loadAd first.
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
                // The limit counts as reached only when sessionCount exceeds the configured count
                // and that count is not zero. Example: count 3 with sessionCount 4 gives
                // SessionLimitReached, while count 3 with sessionCount 3, or count 0 with any
                // sessionCount, gives ReadyToGo.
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

    public final void loadAd(AdConfigManager adConfigManager, MutableLiveData<InterstitialAd> loadedCallback, MutableLiveData<String> loadFailedCallback, MutableLiveData<Unit> dismissCallback) {

        // Manager and config are stored before checkAdEligibility because that check reads
        // this.adConfig. The success and failure callbacks are stored too, so the show callback
        // can reuse them for a reload.
        this.adConfigManager = adConfigManager;
        this.adConfig = adConfigManager.adConfig;

        this.loadedCallback = loadedCallback;
        this.loadFailedCallback = loadFailedCallback;
        AdRequestResult adRequestInfo = checkAdEligibility();
        AdRequestResult.ReadyToGo readyToGo = AdRequestResult.ReadyToGo.INSTANCE;
        // Loader-specific conditions are checked only once the general checks pass
        if (Objects.equals(adRequestInfo, readyToGo)) {
            if (isAdLoaded()) {
                adRequestInfo = AdRequestResult.AlreadyLoaded.INSTANCE;
            } else if (!AdDisplayManager.inProgress) {
                adRequestInfo = AdRequestResult.InitFailed.INSTANCE;
            } else {
                AdConfig adConfig = this.adConfig;
                // With a positive load-on count, loading is allowed only when loadCounter equals
                // it exactly. Example: load-on count 2 and loadCounter 0 gives LoadCountReached,
                // while a load-on count of 0 skips this check. The result carries the config's
                // full-screen ad count, not loadCounter.
                if (adConfig.getFullScreenAdLoadOnCount() > 0 && this.loadCounter != adConfig.getFullScreenAdLoadOnCount()) {
                    AdConfig adConfig2 = this.adConfig;
                    adRequestInfo = new AdRequestResult.LoadCountReached(adConfig2.getFullScreenAdCount());
                } else {
                    adRequestInfo = readyToGo;
                }
            }
        }
        // Any non-ready result ends here. The caller's dismissCallback is told the ad will not
        // come, the result's toString is logged, and no load callback fires.
        if (!Objects.equals(adRequestInfo, readyToGo)) {
            if (dismissCallback != null) {
                dismissCallback.setValue(Unit.INSTANCE);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(adConfigManager.name()).append('_');
            AdsExtFunKt.logError(sb.append(adConfigManager.adConfig.getAdType()).append(' ').append(adRequestInfo).toString(), this.logTag);
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        Context context2 = this.context;
        AdConfig adConfig3 = this.adConfig;
        String adId = AdsExtFunKt.resolveAdId(context2, adConfig3.getAdId());
        StringBuilder sb = new StringBuilder();
        sb.append(adConfigManager.name()).append('_');
        AdsExtFunKt.logError(sb.append(adConfigManager.adConfig.getAdType()).append(" Ad loaded request").toString(), this.logTag);
        Context context3 = this.context;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(adConfigManager.name()).append('_');
        AdsExtFunKt.logAnalyticsEvent(context3, sb2.append(adConfigManager.adConfig.getAdType()).append("_request").toString());
        getTracker().trackAdRequest();
        // Set just before the asynchronous load, so a second loadAd in the meantime is denied as
        // AlreadyLoading.
        this.isLoading = true;
        // The callback captures this call's manager and LiveData arguments, so its results go to
        // the observers given here even if a later call replaced the fields.
        InterstitialAd.load(this.context, adId, adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                StringBuilder loadedEvent = new StringBuilder();
                loadedEvent.append(adConfigManager.name()).append('_');
                AdsExtFunKt.logAnalyticsEvent(InterstitialAdLoader.this.context, loadedEvent.append(adConfigManager.adConfig.getAdType()).append("_loaded").toString());
                StringBuilder loadedLog = new StringBuilder();
                loadedLog.append(adConfigManager.name()).append('_');
                AdsExtFunKt.logError(loadedLog.append(adConfigManager.adConfig.getAdType()).append(" Ad loaded").toString(), InterstitialAdLoader.this.logTag);
                // isLoading is cleared and the new ad stored before loadedCallback fires, so an
                // observer that checks isAdLoaded or calls loadAd sees the updated state.
                InterstitialAdLoader.this.isLoading = false;
                InterstitialAdLoader.this.interstitialAd = null;
                InterstitialAdLoader.this.interstitialAd = ad;
                // Attaching the shared callback routes this ad's show, dismiss, click and
                // impression events back into this loader.
                ad.setFullScreenContentCallback(InterstitialAdLoader.this.fullScreenCallback);
                MutableLiveData<InterstitialAd> callbackLoaded = loadedCallback;
                if (callbackLoaded != null) {
                    callbackLoaded.setValue(ad);
                }
                InterstitialAdLoader.this.getTracker().trackAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                StringBuilder failedEvent = new StringBuilder();
                failedEvent.append(adConfigManager.name()).append('_');
                AdsExtFunKt.logAnalyticsEvent(InterstitialAdLoader.this.context, failedEvent.append(adConfigManager.adConfig.getAdType()).append("_failed").toString());
                adConfigManager.name();
                adConfigManager.adConfig.getAdType();
                String errorText = adError.toString();
                AdsExtFunKt.logError(errorText, InterstitialAdLoader.this.logTag);
                InterstitialAdLoader.this.interstitialAd = null;
                // isLoading is cleared before loadFailedCallback runs, so a retry started inside
                // that callback is not denied as AlreadyLoading.
                InterstitialAdLoader.this.isLoading = false;
                MutableLiveData<String> callbackLoadFailed = loadFailedCallback;
                if (callbackLoadFailed != null) {
                    // Observers get only the error message; the full error string was logged
                    // above.
                    callbackLoadFailed.setValue(adError.getMessage());
                }
                // Closes any loading dialog, so a failed load does not leave it on screen.
                InterstitialAdLoader.dismissDialog(InterstitialAdLoader.this);
                InterstitialAdLoader.this.getTracker().trackAdLoadFailed();
            }
        });
    }
}
