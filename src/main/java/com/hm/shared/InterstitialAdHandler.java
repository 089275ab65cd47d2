/*
 * Acts as a one-argument function that ignores its argument and returns Unit, and loads an
 * interstitial ad for one config name. When ads are off, it runs the fallback at once and logs the
 * AdsDisabled result. Otherwise it reuses the InterstitialAdLoader stored under the config name in
 * the registry, or creates one. It then calls loadAd with three callbacks wrapped by observeOnce
 * on the lifecycle owner, and stores the loader back in the map.
 */
package com.hm.shared;

import androidx.lifecycle.LifecycleOwner;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.ads.OnAdOpenedListener;
import app.ads.StringErrorListener;
import app.ads.InterstitialLoadedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InterstitialAdHandler
extends Lambda
implements Function1 {
    /**
     * May be null. It is called directly when ads are off, and it is also passed to
     * OnAdOpenedListener for the loader to use.
     */
    public final Function0<Unit> onFallback;
    public final AdConfigManager adConfigManager;
    public final AdManager adRegistry;
    public final LifecycleOwner lifecycleOwner;
    public final Function0<Unit> onShown;
    public final Function1<String, Unit> onError;

    public InterstitialAdHandler(AdConfigManager adConfigManager, Function0<Unit> onFallback, AdManager adRegistry, LifecycleOwner lifecycleOwner, Function0<Unit> onShown, Function1<? super String, Unit> onError) {
        super(1);
        this.adConfigManager = adConfigManager;
        this.onFallback = onFallback;
        this.adRegistry = adRegistry;
        this.lifecycleOwner = lifecycleOwner;
        this.onShown = onShown;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public Object invoke(Object p1) {
        if (!this.adConfigManager.adConfig.isAdShow()) {
            Function0<Unit> fallback = this.onFallback;
            if (fallback != null) {
                fallback.invoke();
            }
            StringBuilder sb = new StringBuilder();
            sb.append(this.adConfigManager.name()).append('_');
            AdsExtFunKt.logDebug(sb.append(this.adConfigManager.adConfig.getAdType()).append(' ').append(AdRequestResult.AdsDisabled.INSTANCE).toString());
        } else {
            // The loader comes from the registry's interstitialAds map, keyed by config name, so
            // repeated calls for the same name share one loader.
            InterstitialAdLoader interstitialAdLoader = this.adRegistry.interstitialAds.get(this.adConfigManager.name());
            if (interstitialAdLoader == null) {
                interstitialAdLoader = new InterstitialAdLoader(this.adRegistry.getApplication());
            }
            interstitialAdLoader.loadAd(this.adConfigManager,
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new InterstitialLoadedListener(this.onShown)),
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new StringErrorListener(this.onError)),
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new OnAdOpenedListener(this.onFallback)));
            // The put comes after loadAd, unlike the app-open handler. It runs for both new and
            // reused loaders, so the map keeps one entry per name.
            this.adRegistry.interstitialAds.put(this.adConfigManager.name(), interstitialAdLoader);
        }
        return Unit.INSTANCE;
    }
}
