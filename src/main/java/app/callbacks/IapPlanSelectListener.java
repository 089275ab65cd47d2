/*
 * Click listener for two purchase-screen controls chosen by type: type 0 selects the monthly plan
 * and redraws the plan options and prices, and any other type turns ads off and opens a fixed web
 * page.
 */
package app.callbacks;

import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.IAPActivity;
import app.common.CommonUtilsKt;
import helpers.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;

public final class IapPlanSelectListener implements View.OnClickListener {
    public final int type;
    public final IAPActivity iapActivity;

    public IapPlanSelectListener(IAPActivity iapactivity, int type) {
        this.type = type;
        this.iapActivity = iapactivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                IAPActivity iapactivity = this.iapActivity;
                int i = IAPActivity.initialValue;
                Intrinsics.checkNotNullParameter(iapactivity, "this$0");
                // IapPurchaseClickListener later reads this field and starts a purchase only when
                // it is exactly "MONTHLY" or "YEARLY".
                iapactivity.selectedPlan = "MONTHLY";
                // These argument pairs reverse those of the yearly branch in
                // IapOptionClickListener.
                iapactivity.updatePaymentSelection(false, true);
                iapactivity.updatePaymentSelection(true, false);
                iapactivity.updatePriceTexts();
                return;
            }
            default: {
                IAPActivity iapactivity = this.iapActivity;
                int i = IAPActivity.initialValue;
                Intrinsics.checkNotNullParameter(iapactivity, "this$0");
                ActivityHelper.setAdsEnabled(iapactivity, false);
                CommonUtilsKt.openUrl(iapactivity, "https://legal.example/data-notice");
                return;
            }
        }
    }
}
