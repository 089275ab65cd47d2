/*
 * Each AdView event is recorded on the banner's tracker and then passed to the BannerAd callback
 * for that event, which is skipped while that callback is null. The listener changes only the
 * banner's pending and reloadRequested flags.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.hm.shared.AdsExtFunKt;
import com.hm.shared.BannerAd;

import app.ads.AdConfigManager;
import kotlin.Unit;

/**
 * Passes the events of a banner's AdView to its BannerAd: a loaded banner waits as pending until
 * shown; after its impression, a placement that loads again asks for a fresh banner next time.
 */
public final class BannerAdListener extends AdListener {
    public final BannerAd bannerAd;
    public final AdConfigManager adConfigManager;

    public BannerAdListener(BannerAd bannerAd, AdConfigManager adConfigManager) {
        this.bannerAd = bannerAd;
        this.adConfigManager = adConfigManager;
    }

    @Override
    public void onAdLoaded() {
        AdsExtFunKt.logError(adConfigManager.name() + '_' + adConfigManager.adConfig.getAdType() + " Ad loaded", bannerAd.logTag);
        // pending is set before loadedCallback runs, so a receiver of the AdView already sees the
        // banner as pending.
        bannerAd.pending = true;
        bannerAd.getTracker().trackAdLoaded();
        if (bannerAd.loadedCallback != null) {
            bannerAd.loadedCallback.setValue(bannerAd.adView);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdsExtFunKt.logError(adError.toString(), bannerAd.logTag);
        // A failed load clears pending even if an earlier load had set it.
        bannerAd.pending = false;
        bannerAd.getTracker().trackAdLoadFailed();
        if (bannerAd.loadFailedCallback != null) {
            // The callback gets only the error's message; the full error text goes to the log
            // above.
            bannerAd.loadFailedCallback.setValue(adError.getMessage());
        }
    }

    @Override
    public void onAdClicked() {
        bannerAd.getTracker().trackAdClicked();
        if (bannerAd.clickCallback != null) {
            bannerAd.clickCallback.setValue(Unit.INSTANCE);
        }
    }

    @Override
    public void onAdImpression() {
        bannerAd.getTracker().trackAdImpression();
        // Only placements whose config loads again set reloadRequested; otherwise the flag is left
        // as it was.
        if (adConfigManager.adConfig.isAdLoadAgain()) {
            bannerAd.reloadRequested = true;
        }
        if (bannerAd.impressionCallback != null) {
            bannerAd.impressionCallback.setValue(Unit.INSTANCE);
        }
    }
}
