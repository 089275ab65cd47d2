// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves only as
// AARs that this build cannot use. It serves placeholder ads offline; only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A banner: loadAd fills the view with a plain placeholder of the ad size and reports
 * onAdLoaded on the main thread (onAdFailedToLoad without an ad unit id). The impression is
 * reported the first time the loaded banner is attached to a window, a click when the placeholder
 * is tapped.
 */
public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean loaded;
    private boolean impressionReported;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty() || adSize == null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid request: the ad unit id or ad size is not set."));
                }
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Banner ad");
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.DKGRAY);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            });
            removeAllViews();
            addView(placeholder, new LayoutParams(Math.round(adSize.getWidth() * density), Math.round(adSize.getHeight() * density), Gravity.CENTER));
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            reportImpressionIfAttached();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpressionIfAttached();
    }

    private void reportImpressionIfAttached() {
        if (loaded && !impressionReported && isAttachedToWindow()) {
            impressionReported = true;
            if (adListener != null) {
                adListener.onAdImpression();
            }
        }
    }
}
