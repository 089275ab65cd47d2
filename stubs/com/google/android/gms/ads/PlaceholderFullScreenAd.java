// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves only as
// AARs that this build cannot use. It serves placeholder ads offline; only the members the app calls.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Not an SDK class: what the stand-in's interstitial, app-open and rewarded ads share. An ad shows
 * once, in a full-screen dialog over the activity: a plain placeholder and a "Close" button. The
 * callback hears onAdShowedFullScreenContent and onAdImpression when the dialog is up,
 * onAdClicked when the placeholder is tapped, and onAdDismissedFullScreenContent when the dialog
 * is closed (by the button or Back).
 */
public abstract class PlaceholderFullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Loads run offline and always succeed unless the ad unit id is empty; the result is posted to
     * the main thread, as the SDK reports loads after load() has returned.
     */
    public static <AdT> void deliverLoad(String adUnitId, AdT ad, AdLoadCallback<AdT> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: the ad unit id is empty."));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** Shows the placeholder; onClosed runs when it is closed, before the dismissed callback. */
    protected final void showPlaceholder(Activity activity, String label, Runnable onClosed) {
        if (shown) {
            failToShow("The ad has already been shown.");
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            failToShow("The activity is not running.");
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.DKGRAY);
        TextView placeholder = new TextView(activity);
        placeholder.setText(label);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setTextSize(24f);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setOnClickListener(v -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdClicked();
            }
        });
        root.addView(placeholder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnShowListener(d -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdImpression();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (onClosed != null) {
                onClosed.run();
            }
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
    }

    private void failToShow(String message) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, message));
        }
    }
}
