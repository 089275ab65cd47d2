/*
 * Click listener for the purchase screen's buy control (type 0) and one fixed web link (any other
 * type). A purchase first needs a network connection; without one, a no-internet toast is shown
 * and nothing starts. With a connection it maps selectedPlan "MONTHLY" or "YEARLY" to the billing
 * product id "monthly" or "yearly". It then calls BillingManager.subscribe with two callback
 * objects built for that plan. Any other plan value shows a service-not-ready toast instead.
 */
package app.callbacks;

import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.IAPActivity;
import app.billing.BillingManager;
import app.common.CommonUtilsKt;
import com.hm.shared.AdsExtFunKt;
import kotlin.jvm.internal.Intrinsics;

public final class IapPurchaseClickListener implements View.OnClickListener {
    public final int type;
    public final IAPActivity iapActivity;

    public IapPurchaseClickListener(IAPActivity iapactivity, int type) {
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
                String plan = iapactivity.selectedPlan;
                if (CommonUtilsKt.isNetworkAvailable(iapactivity)) {
                    // androidx.activity.e0.x runs with 102 once connectivity is confirmed and
                    // before the plan is checked, so it also runs when the plan matches neither
                    // string.
                    androidx.activity.e0.x(iapactivity, 102);
                    if (Intrinsics.areEqual(plan, "MONTHLY")) {
                        BillingManager billingManager = iapactivity.billingManager;
                        // A null billingManager makes the click end silently, with no toast.
                        if (billingManager != null) {
                            // The yearly branch below makes the same call but passes the Alt
                            // callback classes; the two nulls and the final 12 are identical in
                            // both branches.
                            BillingManager.subscribe(billingManager, iapactivity, "monthly", null, null,
                                    new IapNotReadyToast(iapactivity),
                                    new IapResetAndToast(iapactivity), 12);
                        }
                    } else if (Intrinsics.areEqual(plan, "YEARLY")) {
                        BillingManager billingManager = iapactivity.billingManager;
                        if (billingManager != null) {
                            BillingManager.subscribe(billingManager, iapactivity, "yearly", null, null,
                                    new IapNotReadyToastAlt(iapactivity),
                                    new IapResetAndToastAlt(iapactivity), 12);
                        }
                    } else {
                        // Reached whenever selectedPlan equals neither string, including null,
                        // since areEqual compares null without throwing.
                        String string = iapactivity.getString(R.string.google_service_not_ready);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.google_service_not_ready)");
                        AdsExtFunKt.showToast(iapactivity, string, 0);
                    }
                } else {
                    String string = iapactivity.getString(R.string.internet_not_connected);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internet_not_connected)");
                    AdsExtFunKt.showToast(iapactivity, string, 0);
                }
                return;
            }
            default: {
                IAPActivity iapactivity = this.iapActivity;
                int i = IAPActivity.initialValue;
                Intrinsics.checkNotNullParameter(iapactivity, "this$0");
                iapactivity.openUrl("https://legal.example/usage-rules");
                return;
            }
        }
    }
}
