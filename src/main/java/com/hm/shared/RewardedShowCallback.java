/*
 * Ties an ad configuration's on/off switch to a per-name cache of rewarded ads. The adConfig's
 * isAdShow flag picks between the fallback path and a load through a RewardedAdHolder kept in
 * adRegistry.rewardedAds under the config's name. The callbacks given at construction serve every
 * invocation, each wrapped through AdsExtFunKt.observeOnce with the lifecycle owner before loadAd
 * gets it.
 */
package com.hm.shared;

import androidx.lifecycle.LifecycleOwner;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.ads.OnAdLoadedListener;
import app.ads.StringErrorListener;
import app.ads.UnitCallbackAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The rewarded counterpart of InterstitialAdHandler: runs when invoked with one argument, which it
 * ignores. If ads are off, it calls the fallback at once. Otherwise it loads the rewarded ad for
 * this config name and keeps its RewardedAdHolder in the registry.
 */
public final class RewardedShowCallback
extends Lambda
implements Function1 {
    public final Function0<Unit> onFallback;
    public final AdConfigManager adConfigManager;
    public final AdManager adRegistry;
    public final LifecycleOwner lifecycleOwner;
    public final Function0<Unit> onLoaded;
    public final Function1<String, Unit> onError;

    public RewardedShowCallback(AdConfigManager adConfigManager, Function0<Unit> onFallback, AdManager adRegistry, LifecycleOwner lifecycleOwner, Function0<Unit> onLoaded, Function1<? super String, Unit> onError) {
        // Arity 1 matches the single argument that invoke takes and ignores.
        super(1);
        this.adConfigManager = adConfigManager;
        this.onFallback = onFallback;
        this.adRegistry = adRegistry;
        this.lifecycleOwner = lifecycleOwner;
        this.onLoaded = onLoaded;
        // The cast drops the wildcard so the field has one plain type; as an erased generic cast
        // it does nothing at run time.
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public Object invoke(Object p1) {
        if (!this.adConfigManager.adConfig.isAdShow()) {
            if (this.onFallback != null) {
                this.onFallback.invoke();
            }
            // The line reads the config's name, an underscore, its ad type, a space, then the
            // AdsDisabled result's text.
            AdsExtFunKt.logDebug(this.adConfigManager.name() + '_' + this.adConfigManager.adConfig.getAdType() + ' ' + AdRequestResult.AdsDisabled.INSTANCE);
        } else {
            RewardedAdHolder holder = this.adRegistry.rewardedAds.get(this.adConfigManager.name());
            // With no holder cached under this name, a new one is built on the registry's
            // application.
            if (holder == null) {
                holder = new RewardedAdHolder(this.adRegistry.getApplication());
            }
            holder.loadAd(this.adConfigManager,
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new OnAdLoadedListener(this.onLoaded)),
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new StringErrorListener(this.onError)),
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new UnitCallbackAdapter(this.onFallback)));
            // Stored after loadAd, so a new holder enters the map; a reused one replaces itself
            // under the same key.
            this.adRegistry.rewardedAds.put(this.adConfigManager.name(), holder);
        }
        return Unit.INSTANCE;
    }
}
