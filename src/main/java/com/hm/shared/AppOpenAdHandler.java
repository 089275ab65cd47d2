package com.hm.shared;

import androidx.lifecycle.LifecycleOwner;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.ads.OnDismissListener;
import app.ads.OnAdLoadedListener;
import app.ads.StringCallbackAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when invoked with one argument, which it ignores, and always returns Unit. If ads are off,
 * it calls the fallback at once. Otherwise it loads the app-open ad for this config name.
 */
public final class AppOpenAdHandler
extends Lambda
implements Function1 {
    public final Function0<Unit> onFallback;
    public final AdConfigManager adConfigManager;
    public final AdManager adRegistry;
    public final LifecycleOwner lifecycleOwner;
    public final Function0<Unit> onShown;
    public final Function1<String, Unit> onError;

    public AppOpenAdHandler(AdConfigManager adConfigManager, Function0<Unit> onFallback, AdManager adRegistry, LifecycleOwner lifecycleOwner, Function0<Unit> onShown, Function1<? super String, Unit> onError) {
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
        // With ads disabled, onFallback may be null and is checked. Nothing is stored in the
        // registry, and only a debug line is logged.
        if (!this.adConfigManager.adConfig.isAdShow()) {
            Function0<Unit> fallback = this.onFallback;
            if (fallback != null) {
                fallback.invoke();
            }
            StringBuilder sb = new StringBuilder();
            sb.append(this.adConfigManager.name()).append('_');
            AdsExtFunKt.logDebug(sb.append(this.adConfigManager.adConfig.getAdType()).append(' ').append(AdRequestResult.AdsDisabled.INSTANCE).toString());
        } else {
            AppOpenAdX appOpenAdX = this.adRegistry.appOpenAds.get(this.adConfigManager.name());
            if (appOpenAdX == null) {
                appOpenAdX = new AppOpenAdX(this.adRegistry.getApplication());
            }
            // The put also runs for a reused entry, so the registry keeps one AppOpenAdX per
            // config name. It is stored before loadAd is called.
            this.adRegistry.appOpenAds.put(this.adConfigManager.name(), appOpenAdX);
            // Each callback is wrapped by observeOnce on lifecycleOwner. The third callback
            // carries onFallback.
            appOpenAdX.loadAd(this.adConfigManager,
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new OnAdLoadedListener(this.onShown)),
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new StringCallbackAdapter(this.onError)),
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new OnDismissListener(this.onFallback)));
        }
        return Unit.INSTANCE;
    }
}
