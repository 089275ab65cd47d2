/*
 * Billing status listener that only logs each reported flag and response code at debug level.
 */
package app.callbacks;

import android.util.Log;

import app.billing.BillingStatusListener;

public final class BillingStatusLogger implements BillingStatusListener {
    @Override
    public void onStatusChanged(boolean z, int i) {
        Log.d("InAppBillingLog", "This is the status: " + z + " and response code is: " + i);
    }
}
