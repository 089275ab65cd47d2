/*
 * Loads and shows one app-open ad: loadAd stores the placement and result observers, runs the
 * eligibility checks, then asks the SDK for an ad whose load callback keeps it in appOpenAd and
 * attaches fullScreenCallback. showAd shows that ad after a loading dialog and stores the display
 * observers, which the full-screen callbacks fire as the ad shows, is clicked, is dismissed or
 * fails. appOpenAd, isLoading and the saved LiveData fields carry state between calls. loadAd has
 * to run first, since adConfig and the tracker depend on what it sets.
 */
package com.hm.shared;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.hm.shared.adsanalysis.AdAnalyticsTracker;

import app.ads.AdConfigManager;
import app.ads.AdDisplayManager;
import app.ads.BooleanLiveDataSetter;
import helpers.ActivityHelper;
import kotlin.Unit;

/**
 * Loads and shows the app-open ad of one placement, as InterstitialAdLoader does for
 * interstitials. adConfigManager is set by the first loadAd call.
 */
public final class AppOpenAdX {
    public final Context context;
    public AdConfigManager adConfigManager;
    public AdConfig adConfig;
    /**
     * Non-null only from a successful load until the ad shows or fails to show; isAdLoaded and
     * showAd both read it.
     */
    public AppOpenAd appOpenAd;
    /**
     * True from the SDK request until either load callback runs; while true, checkAdEligibility
     * reports AlreadyLoading, so a second loadAd is denied.
     */
    public boolean isLoading;
    public Dialog loadingDialog;
    public String logTag = "AppOpenAdX";
    /**
     * Kept from the last loadAd call so the automatic reload after a dismiss or failed show
     * reports to the same observers.
     */
    public MutableLiveData<Unit> loadedCallback;
    public MutableLiveData<String> loadFailedCallback;
    public MutableLiveData<Unit> dismissCallback;
    public MutableLiveData<Unit> showCallback;
    public MutableLiveData<Unit> impressionCallback;
    public MutableLiveData<Unit> clickCallback;
    private AdAnalyticsTracker tracker;

    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            AdsExtFunKt.logError(adConfigManager.name() + '_' + adConfig.getAdType() + " Ad showed", logTag);
            // The shown ad is used up; isAdLoaded is false from here on.
            appOpenAd = null;
            // Marks a full-screen ad as on screen for the app; onAdDismissedFullScreenContent sets
            // it back to false.
            ActivityHelper.setFullScreenAdShowing(context, true);
            getTracker().trackAdShow();
            if (showCallback != null) {
                showCallback.setValue(Unit.INSTANCE);
            }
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
            if (clickCallback != null) {
                clickCallback.setValue(Unit.INSTANCE);
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            AdsExtFunKt.logError(adConfigManager.name() + '_' + adConfig.getAdType() + " Ad dismissed", logTag);
            dismissDialog();
            ActivityHelper.setFullScreenAdShowing(context, false);
            if (dismissCallback != null) {
                dismissCallback.setValue(Unit.INSTANCE);
            }
            // appOpenAd is already null here, so the reload is not denied as AlreadyLoaded, and
            // its null deniedCallback keeps a denied reload silent.
            if (adConfig.isAdLoadAgain()) {
                loadAd(adConfigManager, loadedCallback, loadFailedCallback, null);
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            AdsExtFunKt.logError(adConfigManager.name() + '_' + adConfig.getAdType() + " Ad failed to show " + adError.getMessage(), logTag);
            // Clears the failed ad so isAdLoaded is false and the reload below can start a new
            // request.
            appOpenAd = null;
            dismissDialog();
            getTracker().trackAdShowFailed();
            if (dismissCallback != null) {
                dismissCallback.setValue(Unit.INSTANCE);
            }
            if (adConfig.isAdLoadAgain()) {
                loadAd(adConfigManager, loadedCallback, loadFailedCallback, null);
            }
        }
    };

    public AppOpenAdX(Context context) {
        this.context = context;
    }

    /**
     * Created on first use with the placement name, so adConfigManager must already be set by
     * loadAd; called earlier it throws a NullPointerException.
     */
    public final AdAnalyticsTracker getTracker() {
        if (tracker == null) {
            tracker = new AdAnalyticsTracker(adConfigManager.name(), 0, 0, 0, 0, 0, 0, 0);
        }
        return tracker;
    }

    public final boolean isAdLoaded() {
        return appOpenAd != null;
    }

    private void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Clearing the reference makes a second call a no-op, as both the dismiss and the failure
        // paths call it.
        loadingDialog = null;
    }

    /** In InterstitialAdLoader's order: network, premium, config switch, a load running. */
    public final AdRequestResult checkAdEligibility() {
        if (!AdsExtFunKt.isNetworkAvailable(context)) {
            return AdRequestResult.UserOffline.INSTANCE;
        } else if (AdsExtFunKt.isPremiumUser(context)) {
            return AdRequestResult.UserPremium.INSTANCE;
        } else if (!adConfig.isAdShow()) {
            return AdRequestResult.AdsDisabled.INSTANCE;
        } else if (isLoading) {
            return AdRequestResult.AlreadyLoading.INSTANCE;
        }
        return AdRequestResult.ReadyToGo.INSTANCE;
    }

    /**
     * Loads the ad. loadedCallback or loadFailedCallback reports the result; a denied request
     * (the checks above, an ad already loaded, SDK not ready) fires deniedCallback instead.
     */
    public final void loadAd(AdConfigManager adConfigManager, MutableLiveData<Unit> loadedCallback, MutableLiveData<String> loadFailedCallback, MutableLiveData<Unit> deniedCallback) {
        // The placement and result observers are replaced before the checks, so even a denied call
        // changes where later load results go.
        this.adConfigManager = adConfigManager;
        this.adConfig = adConfigManager.adConfig;
        this.loadedCallback = loadedCallback;
        this.loadFailedCallback = loadFailedCallback;
        AdRequestResult result = checkAdEligibility();
        // AlreadyLoaded and InitFailed are tested only when the shared checks pass, so an offline
        // device reports UserOffline even with an ad held.
        if (result == AdRequestResult.ReadyToGo.INSTANCE) {
            if (isAdLoaded()) {
                result = AdRequestResult.AlreadyLoaded.INSTANCE;
            } else if (!AdDisplayManager.inProgress) {
                result = AdRequestResult.InitFailed.INSTANCE;
            }
        }
        if (result != AdRequestResult.ReadyToGo.INSTANCE) {
            if (deniedCallback != null) {
                deniedCallback.setValue(Unit.INSTANCE);
            }
            AdsExtFunKt.logError(adConfigManager.name() + '_' + adConfig.getAdType() + ' ' + result, logTag);
            return;
        }
        // isLoading is raised before the request so a loadAd call arriving before the result is
        // denied as AlreadyLoading.
        getTracker().trackAdRequest();
        isLoading = true;
        AppOpenAd.load(context, AdsExtFunKt.resolveAdId(context, adConfig.getAdId()), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AdsExtFunKt.logError(adConfigManager.name() + '_' + adConfig.getAdType() + " Ad loaded", logTag);
                isLoading = false;
                appOpenAd = ad;
                // The content callback is attached before observers hear of the load, so a show
                // started from loadedCallback already reports its events.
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
                appOpenAd = null;
                getTracker().trackAdLoadFailed();
                if (loadFailedCallback != null) {
                    loadFailedCallback.setValue(adError.getMessage());
                }
            }
        });
    }

    /**
     * Shows the loaded ad over the activity, after the loading dialog if the placement has one.
     * finishCallback fires instead when no ad is loaded or the checks deny the show.
     */
    public final void showAd(FragmentActivity activity, MutableLiveData<Unit> dismissCallback, MutableLiveData<Unit> showCallback,
                             MutableLiveData<Unit> impressionCallback, MutableLiveData<Unit> clickCallback,
                             MutableLiveData<Boolean> dialogStatusCallback, MutableLiveData<Unit> finishCallback) {
        // finishCallback must be non-null since it is set without a check; it takes the place of
        // the ad when nothing is loaded or any eligibility check fails.
        if (!isAdLoaded() || checkAdEligibility() != AdRequestResult.ReadyToGo.INSTANCE) {
            finishCallback.setValue(Unit.INSTANCE);
            return;
        }
        // Saved only once the show goes ahead, so a refused show leaves the previous observers in
        // place for the SDK events.
        this.dismissCallback = dismissCallback;
        this.showCallback = showCallback;
        this.impressionCallback = impressionCallback;
        this.clickCallback = clickCallback;
        // The lambda runs after the loading dialog, so appOpenAd is read again there; if it is
        // null by then, the flow ends through finishCallback instead of showing.
        loadingDialog = AdsExtFunKt.showLoadingDialog(adConfig, true, activity, adConfig.getFullScreenAdLoadingLayout(), () -> {
            if (appOpenAd != null) {
                appOpenAd.show(activity);
            } else {
                finishCallback.setValue(Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        }, new BooleanLiveDataSetter(dialogStatusCallback));
    }
}
