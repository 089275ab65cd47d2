/*
 * Handles subscription events during splash. A restored "monthly" or "yearly" subscription goes to
 * the activity's handlePurchase, while no purchases or a failed purchase sets premium status to
 * false. Price updates and new subscription purchases are only null-checked.
 */
package app.callbacks;

import android.util.Log;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;
import app.billing.BillingCallback;
import app.billing.ProductPrice;
import app.billing.PurchaseInfo;
import com.hm.shared.AdsExtFunKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SplashSubscriptionListener implements BillingCallback {
    public final SplashScrenXActivity splashActivity;

    public SplashSubscriptionListener(SplashScrenXActivity splashscrenxactivity) {
        this.splashActivity = splashscrenxactivity;
    }

    @Override
    public void onPricesUpdated(Map<String, ? extends List<ProductPrice>> map) {
        Intrinsics.checkNotNullParameter(map, "iapKeyPrices");
    }

    @Override
    public void onNoPurchases() {
        // Clears premium when billing reports no purchases at all.
        AdsExtFunKt.setPremiumUser(this.splashActivity, false);
    }

    @Override
    public void onSubscriptionPurchased(PurchaseInfo purchaseinfo) {
        Intrinsics.checkNotNullParameter(purchaseinfo, "purchaseInfo");
    }

    @Override
    public void onPurchaseFailed(PurchaseInfo purchaseinfo, Integer num) {
        Log.d("SPLASH_TEST_TAG", "sub onPurchaseFailed: ");
        // Every failure clears premium, whatever the response code.
        AdsExtFunKt.setPremiumUser(this.splashActivity, false);
    }

    @Override
    public void onSubscriptionRestored(PurchaseInfo purchaseinfo) {
        Intrinsics.checkNotNullParameter(purchaseinfo, "purchaseInfo");
        String str = purchaseinfo.productId;
        // Both plan ids lead to the same call; a restored subscription with any other id changes
        // nothing here.
        if (Intrinsics.areEqual(str, "monthly")) {
            SplashScrenXActivity.handlePurchase(this.splashActivity);
        } else if (Intrinsics.areEqual(str, "yearly")) {
            SplashScrenXActivity.handlePurchase(this.splashActivity);
        }
    }
}
