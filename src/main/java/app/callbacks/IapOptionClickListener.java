/*
 * Click listener shared by two purchase-screen controls and chosen by type: type 0 selects the
 * yearly plan and redraws the plan options and prices, while any other type acts as a back press.
 */
package app.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.IAPActivity;
import kotlin.jvm.internal.Intrinsics;

public final class IapOptionClickListener implements View.OnClickListener {
    public final int type;
    public final IAPActivity iapActivity;

    public IapOptionClickListener(IAPActivity iapactivity, int type) {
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
                iapactivity.selectedPlan = "YEARLY";
                // Called with (true, true) then (false, false), the exact reverse of the monthly
                // branch in IapPlanSelectListener, so the two plan options swap their marked
                // state.
                iapactivity.updatePaymentSelection(true, true);
                iapactivity.updatePaymentSelection(false, false);
                iapactivity.updatePriceTexts();
                return;
            }
            default: {
                ComponentActivity componentactivity = this.iapActivity;
                int i = IAPActivity.initialValue;
                Intrinsics.checkNotNullParameter(componentactivity, "this$0");
                // Delegates to the activity's normal back handling.
                componentactivity.onBackPressed();
                return;
            }
        }
    }
}
