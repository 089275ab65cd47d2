/*
 * Stand-in for the billing connector library (not served by the registry): a purchase as the
 * connector reports it.
 */
package app.billing;

public final class PurchaseInfo {
    public final String productId;

    public PurchaseInfo(String productId) {
        this.productId = productId;
    }
}
