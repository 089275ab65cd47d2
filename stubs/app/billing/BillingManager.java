/*
 * Stand-in for the billing connector library (not served by the registry). There is no store
 * behind it: the user owns nothing, so restoring finds no purchase and reports onNoPurchases to
 * the subscription listeners, and no purchase can start (subscribe runs its error action). Only a
 * test's own call to ownForTest can give the user a product. A restored product is reported to the
 * purchase listeners, and a subscription also to the subscription listeners.
 */
package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
            if (inAppIds.contains(productId) || subscriptionIds.contains(productId)) {
                restored = true;
                for (SplashPriceAndPurchaseListener listener : purchaseListeners) {
                    listener.onProductRestored(new PurchaseInfo(productId));
                }
            }
            if (subscriptionIds.contains(productId)) {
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

    /**
     * Starts buying a subscription. Without a store the purchase cannot start: errorAction runs
     * (notFoundAction would run for an id the manager was not given) and no listener hears of it.
     */
    public static void subscribe(BillingManager manager, android.app.Activity activity, String productId,
            String accountId, String profileId, Function0<Unit> notFoundAction, Function0<Unit> errorAction,
            int unused) {
        if (!manager.subscriptionIds.contains(productId)) {
            notFoundAction.invoke();
        } else {
            errorAction.invoke();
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
