/*
 * Handles one-time product events during splash. A restored "lifetime" product goes to the
 * activity's handlePurchase, and a failed purchase clears premium status. Price updates are only
 * logged, and a new purchase is only null-checked.
 */
package app.callbacks;

import android.util.Log;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;
import app.billing.ProductPrice;
import app.billing.PurchaseInfo;
import app.billing.SplashPriceAndPurchaseListener;
import com.hm.shared.AdsExtFunKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SplashBillingListener implements SplashPriceAndPurchaseListener {
    public final SplashScrenXActivity splashActivity;

    public SplashBillingListener(SplashScrenXActivity splashscrenxactivity) {
        this.splashActivity = splashscrenxactivity;
    }

    @Override
    public void onProductPurchased(PurchaseInfo purchaseinfo) {
        Intrinsics.checkNotNullParameter(purchaseinfo, "purchaseInfo");
    }

    @Override
    public void onPricesUpdated(Map<String, ? extends List<ProductPrice>> map) {
        Intrinsics.checkNotNullParameter(map, "iapKeyPrices");
        // The price map is logged through its toString and used for nothing else.
        Log.d("onPricesUpdated:", String.valueOf(map));
    }

    @Override
    public void onProductRestored(PurchaseInfo purchaseinfo) {
        Intrinsics.checkNotNullParameter(purchaseinfo, "purchaseInfo");
        // A restored product with any other id is ignored, leaving premium status as it was.
        if (Intrinsics.areEqual(purchaseinfo.productId, "lifetime")) {
            Log.d("TESTTT", "onProductRestored: purchased");
            SplashScrenXActivity.handlePurchase(this.splashActivity);
        }
    }

    @Override
    public void onPurchaseFailed(PurchaseInfo purchaseinfo, Integer num) {
        Log.d("SPLASH_TEST_TAG", "onPurchaseFailed: ");
        // Every failure clears premium, regardless of the purchase info or response code.
        AdsExtFunKt.setPremiumUser(this.splashActivity, false);
    }
}
