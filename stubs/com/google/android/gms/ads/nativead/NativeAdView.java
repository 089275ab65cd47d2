// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves only as
// AARs that this build cannot use. It serves placeholder ads offline; only the members the app calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a native ad as a plain placeholder. The ad's impression is reported once, when the view is
 * attached to a window; a tap reports a click.
 */
public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Native ad");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.DKGRAY);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setMinHeight(Math.round(120 * getResources().getDisplayMetrics().density));
        placeholder.setOnClickListener(v -> {
            if (nativeAd.adListener != null) {
                nativeAd.adListener.onAdClicked();
            }
        });
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        reportImpressionIfAttached();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpressionIfAttached();
    }

    private void reportImpressionIfAttached() {
        if (nativeAd != null && !nativeAd.impressionReported && isAttachedToWindow()) {
            nativeAd.impressionReported = true;
            if (nativeAd.adListener != null) {
                nativeAd.adListener.onAdImpression();
            }
        }
    }
}
