/*
 * Stand-in for the billing connector library (not served by the registry). There is no store
 * behind it: the user owns nothing, so restoring finds no purchase and reports onNoPurchases to
 * the subscription listeners. Only a test's own call to ownForTest can give the user a product.
 */
package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingManager {
    private static final List<String> ownedForTest = new ArrayList<>();

    private final List<String> inAppIds;
    private final List<String> subscriptionIds;
    private final List<SplashPriceAndPurchaseListener> purchaseListeners = new ArrayList<>();
    private final List<BillingCallback> subscriptionListeners = new ArrayList<>();

    /** Connects (on the main thread, after the caller has added its listeners) and restores. */
    public BillingManager(Context context, List<String> inAppIds, List<String> subscriptionIds) {
        this.inAppIds = inAppIds;
        this.subscriptionIds = subscriptionIds;
        new Handler(Looper.getMainLooper()).post(this::restorePurchases);
    }

    public void addPurchaseListener(SplashPriceAndPurchaseListener listener) {
        purchaseListeners.add(listener);
    }

    public void addSubscriptionListener(BillingCallback listener) {
        subscriptionListeners.add(listener);
    }

    private void restorePurchases() {
        boolean restored = false;
        for (String productId : ownedForTest) {
            if (inAppIds.contains(productId)) {
                restored = true;
                for (SplashPriceAndPurchaseListener listener : purchaseListeners) {
                    listener.onProductRestored(new PurchaseInfo(productId));
                }
            } else if (subscriptionIds.contains(productId)) {
                restored = true;
                for (BillingCallback listener : subscriptionListeners) {
                    listener.onSubscriptionRestored(new PurchaseInfo(productId));
                }
            }
        }
        if (!restored) {
            for (BillingCallback listener : subscriptionListeners) {
                listener.onNoPurchases();
            }
        }
    }

    /** For tests only: the store reports the user as owning productId until clearForTest. */
    public static void ownForTest(String productId) {
        ownedForTest.add(productId);
    }

    public static void clearForTest() {
        ownedForTest.clear();
    }
}
