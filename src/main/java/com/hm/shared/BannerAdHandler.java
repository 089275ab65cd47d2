/*
 * Acts as a one-argument function that ignores its argument and returns Unit, and requests or
 * redelivers a banner ad for one config name. When the config has ads off, it runs the fallback
 * and logs the AdsDisabled result. Otherwise it takes the BannerAd stored under the config name in
 * the registry's bannerAds map, or creates one, and works out a size. It then fills the banner's
 * fields and the lifecycle-bound callbacks made by observeOnce, and calls prepare(). The result of
 * prepare() chooses among the fallback, delivering the existing view and starting a new AdView
 * request, and the BannerAd is then written back under the same name.
 */
package com.hm.shared;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import ads.BannerAdListener;
import app.ads.OnAdClickListener;
import app.ads.StringResultListener;
import app.ads.UnitCallbackAdapter;
import app.ads.OnAdImpressionListener;
import app.ads.BannerLoadedListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class BannerAdHandler
extends Lambda
implements Function1 {
    /**
     * May be null. It is called directly when ads are off, and it is wrapped as fallbackCallback
     * for the case where prepare() does not report ReadyToGo.
     */
    public final Function0<Unit> onFallback;
    public final AdConfigManager adConfigManager;
    /**
     * May be null. A null container counts as width 0 when sizing, and it turns off the loading
     * placeholder.
     */
    public final FrameLayout container;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Supplies the Application context and the bannerAds map, keyed by config name, that is shared
     * across calls.
     */
    public final AdManager adRegistry;
    public final Function0<Unit> onLoaded;
    public final Function1<String, Unit> onError;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onImpression;

    public BannerAdHandler(AdConfigManager adConfigManager, Function0<Unit> onFallback, FrameLayout container, LifecycleOwner lifecycleOwner, AdManager adRegistry, Function0<Unit> onLoaded, Function1<? super String, Unit> onError, Function0<Unit> onClick, Function0<Unit> onImpression) {
        super(1);
        this.adConfigManager = adConfigManager;
        this.onFallback = onFallback;
        this.container = container;
        this.lifecycleOwner = lifecycleOwner;
        this.adRegistry = adRegistry;
        this.onLoaded = onLoaded;
        this.onError = (Function1<String, Unit>) onError;
        this.onClick = onClick;
        this.onImpression = onImpression;
    }

    @Override
    public Object invoke(Object p1) {
        AdConfig adConfig = this.adConfigManager.adConfig;
        if (!adConfig.isAdShow()) {
            Function0<Unit> fallback = this.onFallback;
            if (fallback != null) {
                fallback.invoke();
            }
            StringBuilder sb = new StringBuilder();
            sb.append(this.adConfigManager.name()).append('_');
            AdsExtFunKt.logDebug(sb.append(this.adConfigManager.adConfig.getAdType()).append(' ').append(AdRequestResult.AdsDisabled.INSTANCE).toString());
        } else {
            AdsExtFunKt.clearLayoutOnDestroy(this.container, this.lifecycleOwner);
            // The shimmer placeholder is shown only when all three hold: shouldSkipAd returns
            // false, a container exists and the config asks for loading before the ad.
            if (!AdsExtFunKt.shouldSkipAd(this.adRegistry.getApplication(), adConfig) && this.container != null && adConfig.isShowLoadingBeforeAd()) {
                AdsExtFunKt.showShimmerPlaceholder(this.adRegistry.getApplication(), this.container, adConfig.getBannerAdLoadingLayout());
            }
            // The holder is passed to BannerLoadedListener, so the listener reads the same
            // BannerAd that this call picks or creates.
            Ref.ObjectRef holder = new Ref.ObjectRef<>();
            if ((holder.element = this.adRegistry.bannerAds.get(this.adConfigManager.name())) == null) {
                holder.element = new BannerAd(this.adRegistry.getApplication());
            }
            AdSize adSize = adConfig.getBannerAdSize();
            // When there is no configured size, it uses an anchored adaptive width in dp. For
            // example, a container 720 px wide at density 2.0 gives 360. A container of width 0 on
            // a 1080 px screen at density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392.
            if (adSize == null) {
                Application application = this.adRegistry.getApplication();
                FrameLayout frameLayout = this.container;
                int containerWidth = frameLayout != null ? frameLayout.getWidth() : 0;
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                float width = containerWidth;
                // Use the screen width while the container has no width yet.
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(application,
                        (int) ((width == 0.0f ? displayMetrics.widthPixels : width) / displayMetrics.density));
            }
            // Every field below is assigned before prepare(), because prepare() judges the banner
            // with this call's config, callbacks and size.
            BannerAd bannerAd = (BannerAd) holder.element;
            AdConfigManager adConfigManager = this.adConfigManager;
            MutableLiveData loadedCallback = AdsExtFunKt.observeOnce(this.lifecycleOwner, new BannerLoadedListener(holder, this.container, this.onLoaded));
            MutableLiveData failedCallback = AdsExtFunKt.observeOnce(this.lifecycleOwner, new StringResultListener(this.onError));
            MutableLiveData clickCallback = AdsExtFunKt.observeOnce(this.lifecycleOwner, new OnAdClickListener(this.onClick));
            MutableLiveData impressionCallback = AdsExtFunKt.observeOnce(this.lifecycleOwner, new OnAdImpressionListener(this.onImpression));
            MutableLiveData fallbackCallback = AdsExtFunKt.observeOnce(this.lifecycleOwner, new UnitCallbackAdapter(this.onFallback));
            bannerAd.adConfigManager = adConfigManager;
            bannerAd.adConfig = adConfigManager.adConfig;
            bannerAd.loadedCallback = loadedCallback;
            bannerAd.loadFailedCallback = failedCallback;
            bannerAd.clickCallback = clickCallback;
            bannerAd.impressionCallback = impressionCallback;
            bannerAd.adSize = adSize;
            AdRequestResult result = bannerAd.prepare();
            // Any result other than ReadyToGo sets fallbackCallback, logs the result and sends no
            // request. The banner is still stored in the map afterwards.
            if (!Intrinsics.areEqual(result, AdRequestResult.ReadyToGo.INSTANCE)) {
                fallbackCallback.setValue(Unit.INSTANCE);
                StringBuilder sb = new StringBuilder();
                sb.append(adConfigManager.name()).append('_');
                AdsExtFunKt.logError(sb.append(adConfigManager.adConfig.getAdType()).append(' ').append(result).toString(), bannerAd.logTag);
            } else if (bannerAd.pending && !bannerAd.reloadRequested) {
                // Deliver the already loaded banner without a new request.
                loadedCallback.setValue(bannerAd.adView);
            } else {
                // Here pending is true only together with reloadRequested, so the old view is
                // handed out once before it is replaced by a new request.
                if (bannerAd.pending) {
                    loadedCallback.setValue(bannerAd.adView);
                }
                // Both flags are cleared before the request, so a later call with no reload
                // request falls into the plain delivery branch only after pending is set again.
                bannerAd.reloadRequested = false;
                bannerAd.pending = false;
                StringBuilder sb = new StringBuilder();
                AdConfigManager loadedConfigManager = bannerAd.adConfigManager;
                if (loadedConfigManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdConfigManager");
                    throw null;
                }
                sb.append(loadedConfigManager.name()).append('_');
                AdsExtFunKt.logError(sb.append(adConfigManager.adConfig.getAdType()).append(" Ad loaded request").toString(), bannerAd.logTag);
                Context context = bannerAd.context;
                StringBuilder requestSb = new StringBuilder();
                AdConfigManager requestConfigManager = bannerAd.adConfigManager;
                if (requestConfigManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdConfigManager");
                    throw null;
                }
                requestSb.append(requestConfigManager.name()).append('_');
                AdsExtFunKt.logAnalyticsEvent(context, requestSb.append(adConfigManager.adConfig.getAdType()).append("_request").toString());
                // Each new request is counted once by the tracker and once by the "_request"
                // analytics event above.
                bannerAd.getTracker().trackAdRequest();
                // A new AdView is created on every request, which replaces any earlier view held
                // by the banner.
                AdView newAdView = bannerAd.adView = new AdView(bannerAd.context);
                AdSize bannerSize = bannerAd.adSize;
                // If no size is set, AdSize.BANNER is used.
                if (bannerSize == null) {
                    bannerSize = AdSize.BANNER;
                }
                newAdView.setAdSize(bannerSize);
                BaseAdView adView = bannerAd.adView;
                if (adView != null) {
                    Context adContext = bannerAd.context;
                    AdConfig bannerConfig = bannerAd.adConfig;
                    if (bannerConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adConfig");
                        throw null;
                    }
                    // The ad unit id is resolved from the config's ad id through resolveAdId and
                    // the banner's context.
                    adView.setAdUnitId(AdsExtFunKt.resolveAdId(adContext, bannerConfig.getAdId()));
                }
                AdRequest request = new AdRequest.Builder().build();
                BaseAdView requestAdView = bannerAd.adView;
                if (requestAdView != null) {
                    requestAdView.loadAd(request);
                }
                BaseAdView listenerAdView = bannerAd.adView;
                if (listenerAdView != null) {
                    // The listener gets both the banner and this call's config manager, and it is
                    // attached after loadAd is called.
                    listenerAdView.setAdListener(new BannerAdListener(bannerAd, adConfigManager));
                }
            }
            ((Map) this.adRegistry.bannerAds).put(this.adConfigManager.name(), holder.element);
        }
        return Unit.INSTANCE;
    }
}
