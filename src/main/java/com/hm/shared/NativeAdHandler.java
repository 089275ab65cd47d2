/*
 * Acts as a one-argument function that ignores its argument and returns Unit, and loads a native
 * ad for one config name into an optional container. When ads are off, it runs the fallback and
 * logs the AdsDisabled result. Otherwise it takes the NativeAd2 stored under the config name in
 * the registry's nativeAds map, or creates one. It may show a loading placeholder, then calls load
 * with five callbacks wrapped by observeOnce on the lifecycle owner. The NativeAd2 is stored back
 * under the same name after every enabled call.
 */
package com.hm.shared;

import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.ads.OnAdClickListener;
import app.ads.StringResultListener;
import app.ads.UnitCallbackAdapter;
import ads.NativeImpressionCallback;
import app.ads.NativeAdLoadedListener;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NativeAdHandler
extends Lambda
implements Function1 {
    public final Function0<Unit> onFallback;
    public final AdConfigManager adConfigManager;
    /**
     * May be null. A null container turns off the placeholder, and it is passed on as is to
     * clearLayoutOnDestroy and NativeAdLoadedListener.
     */
    public final FrameLayout container;
    public final LifecycleOwner lifecycleOwner;
    public final AdManager adRegistry;
    public final Function0<Unit> onLoaded;
    public final Function1<String, Unit> onError;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onImpression;

    public NativeAdHandler(AdConfigManager adConfigManager, Function0<Unit> onFallback, AdManager adRegistry, FrameLayout container, LifecycleOwner lifecycleOwner, Function0<Unit> onLoaded, Function1<? super String, Unit> onError, Function0<Unit> onClick, Function0<Unit> onImpression) {
        super(1);
        this.adConfigManager = adConfigManager;
        this.onFallback = onFallback;
        this.adRegistry = adRegistry;
        this.container = container;
        this.lifecycleOwner = lifecycleOwner;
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
            // The holder is shared by NativeAdLoadedListener and NativeImpressionCallback, so both
            // see the NativeAd2 picked here.
            Ref.ObjectRef holder = new Ref.ObjectRef<>();
            holder.element = this.adRegistry.nativeAds.get(this.adConfigManager.name());
            // The container is tied to the lifecycle before any placeholder is added to it.
            AdsExtFunKt.clearLayoutOnDestroy(this.container, this.lifecycleOwner);
            if (holder.element == null) {
                holder.element = new NativeAd2(this.adRegistry.getApplication());
            }
            // Unlike the banner path, the placeholder is also skipped when the reused NativeAd2 is
            // already loaded.
            if (!AdsExtFunKt.shouldSkipAd(this.adRegistry.getApplication(), adConfig) && this.container != null && adConfig.isShowLoadingBeforeAd() && !((NativeAd2) holder.element).loaded) {
                AdsExtFunKt.showShimmerPlaceholder(this.adRegistry.getApplication(), this.container, adConfig.getNativeAdLayout());
            }
            ((NativeAd2) holder.element).load(this.adConfigManager,
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new NativeAdLoadedListener(this.onLoaded, holder, this.container)),
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new StringResultListener(this.onError)),
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new OnAdClickListener(this.onClick)),
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new NativeImpressionCallback(this.onImpression, adConfig, holder)),
                    AdsExtFunKt.observeOnce(this.lifecycleOwner, new UnitCallbackAdapter(this.onFallback)),
                    false);
            ((Map) this.adRegistry.nativeAds).put(this.adConfigManager.name(), holder.element);
        }
        // Unit is returned on both branches, whatever the outcome of the load.
        return Unit.INSTANCE;
    }
}
