/*
 * Keeps one map of ad objects per ad kind, keyed by the placement's name(), and routes each
 * request by the placement's ad type string. inter, app_open and rewarded go through loadAd,
 * isAdReady and the full-screen showAd; banner and native go through loadBannerOrNativeAd,
 * showBanner and showNative. Every load builds a handler that receives this manager, wraps it in a
 * one-shot LiveData with observeOnce and hands it to queueAdLoad. initialize's SDK callback starts
 * loadAdsInQueueAfterInit. Showing reads a map, wires the caller's callbacks into one-shot
 * LiveData on the ad object, then applies eligibility and a show count before a loading dialog
 * appears.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.app.Dialog;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.hm.shared.AdConfig;
import com.hm.shared.AdRequestResult;
import com.hm.shared.AdsExtFunKt;
import com.hm.shared.AppOpenAdHandler;
import com.hm.shared.AppOpenAdX;
import com.hm.shared.BannerAd;
import com.hm.shared.BannerAdHandler;
import com.hm.shared.InterstitialAdHandler;
import com.hm.shared.InterstitialAdLoader;
import com.hm.shared.NativeAd2;
import com.hm.shared.NativeAdHandler;
import com.hm.shared.RewardedAdHolder;
import com.hm.shared.RewardedShowCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class AdManager {

    /**
     * The app's one AdManager (a Kotlin object before); callers also reach it as
     * AdDisplayManager.INSTANCE and AdManager.displayManager.
     */
    public static final AdDisplayManager INSTANCE = new AdDisplayManager();
    /**
     * Same object as INSTANCE under a second name; both are set once when the class loads.
     */
    public static final AdDisplayManager displayManager = INSTANCE;

    /**
     * True once the Mobile Ads SDK has finished initialising (see initialize). Until then ad loads
     * wait in pendingAdLoads.
     */
    public static volatile boolean inProgress;

    /**
     * Set by initialize and read through getApplication, which throws while it is still null.
     */
    public Application application; // Store as instance variable

    /**
     * All five maps are keyed by AdConfigManager.name(), one ad object per placement and kind.
     * This class only reads them with get. A missing key makes isAdReady return false and
     * showBanner and showNative do nothing, and showAd runs finishCallback directly.
     */
    public final ConcurrentHashMap<String, InterstitialAdLoader> interstitialAds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, NativeAd2> nativeAds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, BannerAd> bannerAds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, RewardedAdHolder> rewardedAds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, AppOpenAdX> appOpenAds = new ConcurrentHashMap<>();

    public AdManager() {
        new ArrayList<>();
    }

    /**
     * Starts the Mobile Ads SDK; the app's Application calls this once at start. When the SDK
     * reports ready, inProgress turns true and the loads queued meanwhile are started.
     */
    public final void initialize(Application application) {
        // Stored before MobileAds.initialize is called, so getApplication works as soon as this
        // returns, even before the SDK callback arrives.
        this.application = application;
        // The listener runs once the SDK reports its initialization status. It writes inProgress
        // first, then drains the load queue in a coroutine on the main dispatcher under
        // GlobalScope, which no lifecycle cancels.
        MobileAds.initialize(application, status -> {
            inProgress = true;
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> AdsExtFunKt.loadAdsInQueueAfterInit(continuation));
        });
    }

    // --- AD READY CHECK ---
    public final boolean isAdReady(AdConfigManager adConfigManager) {
        boolean ready = false;
        // Reads the placement's local config type, whereas loadAd asks fetchAdConfigFromRemote.
        // Banner, native or any other type falls through with ready still false, and a null type
        // makes the String switch throw NullPointerException.
        switch (adConfigManager.config.getAdType()) {
            case "inter":
                InterstitialAdLoader ad = interstitialAds.get(adConfigManager.name());
                if (ad != null) {
                    ready = ad.isAdLoaded();
                }
                break;
            case "app_open":
                AppOpenAdX adX = appOpenAds.get(adConfigManager.name());
                if (adX != null) {
                    ready = adX.isAdLoaded();
                }
                break;
            case "rewarded":
                RewardedAdHolder adHolder = rewardedAds.get(adConfigManager.name());
                if (adHolder != null) {
                    ready = adHolder.isAdLoaded();
                }
                break;
        }
        return ready;
    }

    // --- AD LOAD ---
    public final void loadAd(LifecycleOwner owner, AdConfigManager adConfigManager, Function0<Unit> onAdLoaded, Function1<? super String, Unit> onAdFailed, Function0<Unit> onAdClicked) {

        // the ad type is taken from the remotely fetched config
        String adType = adConfigManager.config.fetchAdConfigFromRemote(adConfigManager.name()).getAdType();

        // Each full-screen type gets its own handler built with the same argument order: config,
        // click callback, this manager, owner, loaded, failed. Banner, native or an unknown type
        // is ignored here, so none of the caller's callbacks ever fires.
        switch (adType) {
            case "inter":
                AdsExtFunKt.queueAdLoad(
                        adConfigManager,
                        AdsExtFunKt.observeOnce(
                                owner,
                                new InterstitialAdHandler(
                                        adConfigManager,
                                        onAdClicked,
                                        this,
                                        owner,
                                        onAdLoaded,
                                        onAdFailed
                                )
                        )
                );
                break;
            case "app_open":
                AdsExtFunKt.queueAdLoad(
                        adConfigManager,
                        AdsExtFunKt.observeOnce(
                                owner,
                                new AppOpenAdHandler(
                                        adConfigManager,
                                        onAdClicked,
                                        this,
                                        owner,
                                        onAdLoaded,
                                        onAdFailed
                                )
                        )
                );
                break;
            case "rewarded":
                AdsExtFunKt.queueAdLoad(
                        adConfigManager,
                        AdsExtFunKt.observeOnce(
                                owner,
                                new RewardedShowCallback(
                                        adConfigManager,
                                        onAdClicked,
                                        this,
                                        owner,
                                        onAdLoaded,
                                        onAdFailed
                                )
                        )
                );
                break;
        }
    }

    /**
     * The splash screen's ad request: loads the placement's ad as loadAd does. onAdLoaded runs when
     * the ad is ready to show, onAdFailed gets the error when the load fails, and onFallback runs
     * when the request is denied (ads off, premium user, offline, ...).
     */
    public final void showAd(LifecycleOwner owner, AdConfigManager adConfigManager, Function0<Unit> onAdLoaded, Function1<? super String, Unit> onAdFailed, Function0<Unit> onFallback) {
        // onFallback goes into loadAd's last slot, which loadAd passes to each handler as its
        // click callback.
        loadAd(owner, adConfigManager, onAdLoaded, onAdFailed, onFallback);
    }

    // --- BANNER OR NATIVE LOAD ---
    public final void loadBannerOrNativeAd(LifecycleOwner owner, AdConfigManager adConfigManager, FrameLayout adContainer, Function0<Unit> onAdLoaded, Function1<? super String, Unit> onAdFailed, Function0<Unit> onAdClicked, Function0<Unit> onAdImpression, Function0<Unit> onCleanup) {

        // Same remote type lookup as loadAd. Only banner and native are handled; any other type
        // returns without calling any callback.
        String adType = adConfigManager.config.fetchAdConfigFromRemote(adConfigManager.name()).getAdType();

        if (Intrinsics.areEqual(adType, "banner")) {
            // BannerAdHandler and NativeAdHandler take the same values in different orders. For
            // banners the manager comes after owner; for natives it comes before the container.
            // Keep each call matched to its own constructor.
            AdsExtFunKt.queueAdLoad(
                    adConfigManager,
                    AdsExtFunKt.observeOnce(
                            owner,
                            new BannerAdHandler(
                                    adConfigManager,
                                    onCleanup,
                                    adContainer,
                                    owner,
                                    this,
                                    onAdLoaded,
                                    onAdFailed,
                                    onAdClicked,
                                    onAdImpression
                            )
                    )
            );
        } else if (Intrinsics.areEqual(adType, "native")) {
            AdsExtFunKt.queueAdLoad(
                    adConfigManager,
                    AdsExtFunKt.observeOnce(
                            owner,
                            new NativeAdHandler(
                                    adConfigManager,
                                    onCleanup,
                                    this,
                                    adContainer,
                                    owner,
                                    onAdLoaded,
                                    onAdFailed,
                                    onAdClicked,
                                    onAdImpression
                            )
                    )
            );
        }
    }

    /**
     * Only displays a banner already stored under the name; with nothing stored it returns without
     * effect and triggers no load.
     */
    public final void showBanner(AdConfigManager adConfigManager, FrameLayout adContainer) {
        BannerAd ad = bannerAds.get(adConfigManager.name());
        if (ad != null) {
            ad.showAd(adContainer);
        }
    }


    // --- AD SHOW ---
    // By position the callbacks are: on shown, on dismissed, on click, on impression, reward
    // earned (RewardItem), loading dialog up or gone (Boolean), and finish, which runs instead of
    // the others when no ad is shown.
    public final void showAd(FragmentActivity hostContext, AdConfigManager adConfigManager, Function0<Unit> onAdDismissed, Function0<Unit> onAdClicked, Function0<Unit> onAdImpression, Function0<Unit> onAdReward, Function1<? super RewardItem, Unit> onAdLoaded, Function1<? super Boolean, Unit> onAdLoadFailed, Function0<Unit> finishCallback) {

        // Branches on the local config type. A branch that finds its ad object turns each caller
        // callback into a one-shot LiveData bound to hostContext with observeOnce. A missing ad
        // object calls finishCallback instead, and an unknown type does nothing at all.
        switch (adConfigManager.config.getAdType()) {

            case "inter": {
                InterstitialAdLoader adLoader = interstitialAds.get(adConfigManager.name());
                if (adLoader != null) {
                    // The holder fields are filled as follows: onAdDismissed goes to
                    // dismissCallback, onAdClicked to showCallback, onAdImpression to
                    // clickCallback and onAdReward to impressionCallback. onAdLoaded is not used
                    // by this branch.
                    MutableLiveData clickedObserver = AdsExtFunKt.observeOnce(hostContext, new OnAdClickListener(onAdClicked));
                    MutableLiveData dismissedObserver = AdsExtFunKt.observeOnce(hostContext, new OnDismissListener(onAdDismissed));
                    MutableLiveData impressionObserver = AdsExtFunKt.observeOnce(hostContext, new OnAdFailedListener(onAdImpression));
                    MutableLiveData rewardObserver = AdsExtFunKt.observeOnce(hostContext, new OnCloseListener(onAdReward));
                    MutableLiveData loadFailedObserver = AdsExtFunKt.observeOnce(hostContext, new BooleanChangeListener(onAdLoadFailed));
                    MutableLiveData finishObserver = AdsExtFunKt.observeOnce(hostContext, new OnAdClickListener(finishCallback));

                    // If a loading dialog from an earlier call is still showing, this call returns
                    // silently. None of the LiveData above is assigned or set, so not even finish
                    // runs.
                    Dialog dialog = adLoader.loadingDialog;
                    boolean isShowing = dialog != null && dialog.isShowing();
                    if (!isShowing) {
                        // Assigned before the eligibility check, so the loader holds this call's
                        // LiveData even when the request ends at finish; each call replaces the
                        // previous call's ones.
                        adLoader.dismissCallback = clickedObserver;
                        adLoader.showCallback = dismissedObserver;
                        adLoader.clickCallback = impressionObserver;
                        adLoader.impressionCallback = rewardObserver;

                        // Any result other than ReadyToGo from the loader's own check ends the
                        // request at once through finishObserver.
                        if (!Intrinsics.areEqual(adLoader.checkAdEligibility(), AdRequestResult.ReadyToGo.INSTANCE)) {
                            finishObserver.setValue(Unit.INSTANCE);
                        } else {
                            // loadCounter throttles shows: while it is below getFullScreenAdCount
                            // the show is denied and the counter grows by one. Take a count of 2,
                            // a load-on count of 1 and the counter at 0. The first call is denied
                            // and the counter becomes 1. The second is denied, starts a load if no
                            // ad is loaded (the counter equals 1), and the counter becomes 2. The
                            // third call passes, since 2 < 2 is false.
                            long count = adLoader.loadCounter;
                            AdConfig adConfig = adLoader.adConfig;
                            if (adConfig == null) {
                                // throwUninitializedPropertyAccessException always throws, so the
                                // throw null after it is never reached. Each repeated field read
                                // below repeats the same lateinit check.
                                Intrinsics.throwUninitializedPropertyAccessException("adConfig");
                                throw null;
                            }
                            if (count < adConfig.getFullScreenAdCount()) {
                                StringBuilder builder = new StringBuilder();
                                AdConfigManager adConfigManager1 = adLoader.adConfigManager;
                                if (adConfigManager1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                                    throw null;
                                }
                                // The logged text is "name_type Ad show denied: current count is
                                // N", where N is the counter before this call adds one.
                                builder.append(adConfigManager1.name()).append('_');
                                AdConfigManager adConfigManager2 = adLoader.adConfigManager;
                                if (adConfigManager2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                                    throw null;
                                }
                                AdsExtFunKt.logDebug(builder.append(adConfigManager2.config.getAdType())
                                        .append(" Ad show denied: current count is ").append(adLoader.loadCounter).toString());

                                // A preload happens only when nothing is loaded; an already loaded
                                // ad is kept for the call that passes the cap.
                                if (!adLoader.isAdLoaded()) {
                                    AdConfig adConfig3 = adLoader.adConfig;
                                    if (adConfig3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adConfig");
                                        throw null;
                                    }
                                    // A load-on count of 0 or less turns the preload off.
                                    // Otherwise the preload fires only on the one call whose
                                    // counter equals that count.
                                    if (adConfig3.getFullScreenAdLoadOnCount() > 0L) {
                                        long count3 = adLoader.loadCounter;
                                        AdConfig adConfig4 = adLoader.adConfig;
                                        if (adConfig4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adConfig");
                                            throw null;
                                        }
                                        if (count3 == adConfig4.getFullScreenAdLoadOnCount()) {
                                            AdConfigManager adConfigManager3 = adLoader.adConfigManager;
                                            if (adConfigManager3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                                                throw null;
                                            }
                                            // Reuses the loader's stored loaded and failed
                                            // callbacks, so this call's caller callbacks play no
                                            // part in the preload; null goes in the fourth slot.
                                            adLoader.loadAd(adConfigManager3, adLoader.loadedCallback, adLoader.loadFailedCallback, null);
                                        }
                                    }
                                }
                                // This method adds to the counter only on denial; the show path
                                // below leaves loadCounter alone.
                                adLoader.loadCounter += 1L;
                                finishObserver.setValue(Unit.INSTANCE);
                            } else {
                                AdConfig adConfig5 = adLoader.adConfig;
                                if (adConfig5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adConfig");
                                    throw null;
                                }
                                // The loaded flag is read once, before the dialog is built, and
                                // passed in as a value.
                                boolean loaded = adLoader.isAdLoaded();
                                AdConfig adConfig6 = adLoader.adConfig;
                                if (adConfig6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adConfig");
                                    throw null;
                                }
                                // The dialog is built from the config, the loaded flag and the
                                // configured layout. It gets InterstitialShowAction, which runs
                                // the show with finishObserver, and a setter that posts dialog
                                // status to loadFailedObserver, that is to onAdLoadFailed. Storing
                                // the dialog in loadingDialog is what arms the isShowing guard
                                // above for the next call.
                                adLoader.loadingDialog = AdsExtFunKt.showLoadingDialog(
                                        adConfig5,
                                        loaded,
                                        hostContext,
                                        adConfig6.getFullScreenAdLoadingLayout(),
                                        new InterstitialShowAction(adLoader, hostContext, finishObserver),
                                        new BooleanLiveDataSetter(loadFailedObserver)
                                );
                            }
                        }
                    }
                } else if (finishCallback != null) {
                    // Called synchronously here rather than through LiveData, as the other
                    // branches' finish paths are.
                    finishCallback.invoke();
                }
                break;
            }
            case "app_open": {
                AppOpenAdX adX = appOpenAds.get(adConfigManager.name());
                if (adX != null) {
                    // No dialog guard, eligibility or count check here. After hostContext, the
                    // arguments go to AppOpenAdX.showAd in this order: onAdClicked, onAdDismissed,
                    // onAdReward, onAdImpression, onAdLoadFailed, then finishCallback. onAdLoaded
                    // is not used.
                    MutableLiveData dismissedObserver = AdsExtFunKt.observeOnce(hostContext, new OnAdFailedListener(onAdDismissed));
                    MutableLiveData clickedObserver = AdsExtFunKt.observeOnce(hostContext, new OnAdClosedListener(onAdClicked));
                    MutableLiveData impressionObserver = AdsExtFunKt.observeOnce(hostContext, new OnAdCompletedListener(onAdImpression));
                    adX.showAd(
                            hostContext,
                            clickedObserver,
                            dismissedObserver,
                            AdsExtFunKt.observeOnce(hostContext, new OnAdLoadedListener(onAdReward)),
                            impressionObserver,
                            AdsExtFunKt.observeOnce(hostContext, new BooleanChangeListener(onAdLoadFailed)),
                            AdsExtFunKt.observeOnce(hostContext, new OnAdImpressionListener(finishCallback))
                    );
                } else if (finishCallback != null) {
                    finishCallback.invoke();
                }
                break;
            }
            case "rewarded": {
                RewardedAdHolder rewardedAd = rewardedAds.get(adConfigManager.name());
                if (rewardedAd != null) {
                    // The holder fields get onAdClicked as shownCallback, onAdDismissed as
                    // impressionCallback, onAdImpression as dismissCallback and onAdReward as
                    // skipCallback. onAdLoaded receives the RewardItem through rewardItemObserver.
                    // Dialog status uses BooleanStatusListener, not the interstitial branch's
                    // BooleanChangeListener.
                    MutableLiveData clickedObserver = AdsExtFunKt.observeOnce(hostContext, new OnAdOpenedListener(onAdClicked));
                    MutableLiveData dismissedObserver = AdsExtFunKt.observeOnce(hostContext, new OnAdImpressionListener(onAdDismissed));
                    MutableLiveData impressionObserver = AdsExtFunKt.observeOnce(hostContext, new OnAdClosedListener(onAdImpression));
                    MutableLiveData rewardObserver = AdsExtFunKt.observeOnce(hostContext, new OnAdSkippedListener(onAdReward));
                    MutableLiveData rewardItemObserver = AdsExtFunKt.observeOnce(hostContext, new RewardEarnedListener(onAdLoaded));
                    MutableLiveData loadFailedObserver = AdsExtFunKt.observeOnce(hostContext, new BooleanStatusListener(onAdLoadFailed));
                    MutableLiveData finishObserver = AdsExtFunKt.observeOnce(hostContext, new OnAdCompletedListener(finishCallback));

                    // Same guard as the interstitial branch: while a dialog is visible the call
                    // does nothing, finish included.
                    Dialog dialog = rewardedAd.loadingDialog;
                    boolean isShowing = dialog != null && dialog.isShowing();
                    if (!isShowing) {

                        rewardedAd.shownCallback = clickedObserver;
                        rewardedAd.impressionCallback = dismissedObserver;
                        rewardedAd.dismissCallback = impressionObserver;
                        rewardedAd.skipCallback = rewardObserver;

                        // Same eligibility rule as for interstitials: anything other than
                        // ReadyToGo posts finish at once.
                        if (!Intrinsics.areEqual(rewardedAd.checkAdEligibility(), AdRequestResult.ReadyToGo.INSTANCE)) {
                            finishObserver.setValue(Unit.INSTANCE);
                        } else {
                            long count4 = rewardedAd.loadCounter;
                            AdConfig adConfig7 = rewardedAd.adConfig;
                            if (adConfig7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adConfig");
                                throw null;
                            }
                            // Unlike the interstitial branch this uses <=, so one more call is
                            // denied. With a count of 2 and the counter starting at 0, the calls
                            // at counter 0, 1 and 2 are denied, and the fourth call, at counter 3,
                            // shows.
                            if (count4 <= adConfig7.getFullScreenAdCount()) {
                                StringBuilder builder2 = new StringBuilder();
                                AdConfigManager adConfigManager3 = rewardedAd.adConfigManager;
                                if (adConfigManager3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                                    throw null;
                                }
                                builder2.append(adConfigManager3.name()).append('_');
                                AdConfigManager adConfigManager5 = rewardedAd.adConfigManager;
                                if (adConfigManager5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                                    throw null;
                                }
                                AdsExtFunKt.logDebug(builder2.append(adConfigManager5.config.getAdType())
                                        .append(" Ad show denied: current count is ").append(rewardedAd.loadCounter).toString());

                                if (!rewardedAd.isAdLoaded()) {
                                    AdConfig adConfig9 = rewardedAd.adConfig;
                                    if (adConfig9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adConfig");
                                        throw null;
                                    }
                                    if (adConfig9.getFullScreenAdLoadOnCount() > 0L) {
                                        long count5 = rewardedAd.loadCounter;
                                        AdConfig adConfig10 = rewardedAd.adConfig;
                                        if (adConfig10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adConfig");
                                            throw null;
                                        }
                                        // Same single-call preload as for interstitials: with a
                                        // load-on count of 2 it starts only on the call that finds
                                        // the counter at exactly 2 and no ad loaded.
                                        if (count5 == adConfig10.getFullScreenAdLoadOnCount()) {
                                            AdConfigManager adConfigManager4 = rewardedAd.adConfigManager;
                                            if (adConfigManager4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                                                throw null;
                                            }
                                            rewardedAd.loadAd(adConfigManager4, rewardedAd.loadedCallback, rewardedAd.loadFailedCallback, null);
                                        }
                                    }
                                }
                                // As for interstitials, only denials add to the counter here.
                                rewardedAd.loadCounter += 1L;
                                finishObserver.setValue(Unit.INSTANCE);
                            } else {
                                AdConfig adConfig11 = rewardedAd.adConfig;
                                if (adConfig11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adConfig");
                                    throw null;
                                }
                                boolean loaded2 = rewardedAd.isAdLoaded();
                                AdConfig adConfig12 = rewardedAd.adConfig;
                                if (adConfig12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adConfig");
                                    throw null;
                                }
                                // RewardedShowAction gets both the reward LiveData and
                                // finishObserver, so the dialog's action can post the RewardItem
                                // after showing, or finish when there is no ad. The stored dialog
                                // again arms the guard.
                                rewardedAd.loadingDialog = AdsExtFunKt.showLoadingDialog(
                                        adConfig11,
                                        loaded2,
                                        hostContext,
                                        adConfig12.getFullScreenAdLoadingLayout(),
                                        new RewardedShowAction(rewardedAd, hostContext, rewardItemObserver, finishObserver),
                                        new BooleanLiveDataSetter(loadFailedObserver)
                                );
                            }
                        }
                    }
                } else if (finishCallback != null) {
                    // Same direct finish as the other branches when nothing is stored under the
                    // name.
                    finishCallback.invoke();
                }
                break;
            }
        }
    }

    /**
     * Java form of showAd called with Kotlin default arguments: each callback whose bit is set in
     * mask (4 for the first callback up to 256 for finishCallback) is left out, that is null.
     */
    public static void showAd$default(AdManager manager, FragmentActivity hostContext, AdConfigManager adConfigManager, Function0<Unit> onShown, Function0<Unit> onDismissed, Function0<Unit> onClick, Function0<Unit> onImpression, Function1<? super RewardItem, Unit> onReward, Function1<? super Boolean, Unit> onDialogStatus, Function0<Unit> finishCallback, int mask) {
        // Mask bits 1 and 2 are never tested, so hostContext and adConfigManager always pass
        // through. For example, mask 384 (128 + 256) drops only the last two callbacks.
        manager.showAd(hostContext, adConfigManager,
                (mask & 4) != 0 ? null : onShown,
                (mask & 8) != 0 ? null : onDismissed,
                (mask & 16) != 0 ? null : onClick,
                (mask & 32) != 0 ? null : onImpression,
                (mask & 64) != 0 ? null : onReward,
                (mask & 128) != 0 ? null : onDialogStatus,
                (mask & 256) != 0 ? null : finishCallback);
    }

    /**
     * Counterpart of showBanner for native ads. It does nothing when no native ad is stored under
     * the name.
     */
    public final void showNative(AdConfigManager adConfigManager, FrameLayout adContainer) {
        NativeAd2 ad = nativeAds.get(adConfigManager.name());
        if (ad != null) {
            ad.showAd(adContainer);
        }
    }


    public final Application getApplication() {
        // Throws until initialize has run, so any caller needing the Application must come after
        // it.
        if (this.application != null) {
            return application;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
    }
}
