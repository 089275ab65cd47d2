/*
 * Stand-in for the billing connector library (not served by the registry): listener of one-time
 * (in-app) products.
 */
package app.billing;

import java.util.List;
import java.util.Map;

public interface SplashPriceAndPurchaseListener {
    void onProductPurchased(PurchaseInfo purchaseInfo);

    void onPricesUpdated(Map<String, ? extends List<ProductPrice>> iapKeyPrices);

    void onProductRestored(PurchaseInfo purchaseInfo);

    void onPurchaseFailed(PurchaseInfo purchaseInfo, Integer billingResponseCode);

    /** The connection to the store is up; the stand-in has no store, so it never calls this. */
    default void onConnected() {
    }
}
