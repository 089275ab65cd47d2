/*
 * Stand-in for the billing connector library (not served by the registry): listener of the
 * store connection's status. The stand-in has no store connection, so nothing reports to it.
 */
package app.billing;

public interface BillingStatusListener {
    void onStatusChanged(boolean connected, int responseCode);
}
