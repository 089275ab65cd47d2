/*
 * Stand-in for the billing connector library (not served by the registry): listener of
 * subscriptions.
 */
package app.billing;

import java.util.List;
import java.util.Map;

public interface BillingCallback {
    void onPricesUpdated(Map<String, ? extends List<ProductPrice>> iapKeyPrices);

    void onNoPurchases();

    void onSubscriptionPurchased(PurchaseInfo purchaseInfo);

    void onPurchaseFailed(PurchaseInfo purchaseInfo, Integer billingResponseCode);

    void onSubscriptionRestored(PurchaseInfo purchaseInfo);
}
