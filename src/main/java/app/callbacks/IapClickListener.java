/*
 * Serves two purchase-screen links with one class, chosen by the type given at construction. Type
 * 0 opens a fixed web page through the activity's own openUrl method. Any other type first turns
 * ads off, then opens a second page through the shared CommonUtilsKt.openUrl helper.
 */
package app.callbacks;

import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.IAPActivity;
import app.common.CommonUtilsKt;
import helpers.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;

public final class IapClickListener implements View.OnClickListener {
    public final int type;
    public final IAPActivity iapActivity;

    public IapClickListener(IAPActivity iapactivity, int type) {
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
                iapactivity.openUrl("https://legal.example/data-notice");
                return;
            }
            default: {
                IAPActivity iapactivity = this.iapActivity;
                int i = IAPActivity.initialValue;
                Intrinsics.checkNotNullParameter(iapactivity, "this$0");
                // Ads are switched off before leaving for the browser; the type 0 branch does not
                // do this here.
                ActivityHelper.setAdsEnabled(iapactivity, false);
                CommonUtilsKt.openUrl(iapactivity, "https://legal.example/usage-rules");
                return;
            }
        }
    }
}
