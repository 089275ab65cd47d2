/*
 * Click listener for two links on the splash screen, chosen by type: type 0 opens one fixed web
 * page and any other type opens a second one, both through CommonUtilsKt.openUrl. Neither branch
 * turns ads off first, unlike the purchase screen's link listeners.
 */
package app.callbacks;

import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;
import app.common.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SplashClickListener implements View.OnClickListener {
    public final int type;
    public final SplashScrenXActivity splashActivity;

    public SplashClickListener(SplashScrenXActivity splashscrenxactivity, int type) {
        this.type = type;
        this.splashActivity = splashscrenxactivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SplashScrenXActivity splashscrenxactivity = this.splashActivity;
                int i = SplashScrenXActivity.DEFAULT_FLAG;
                // Throws if the listener was built with a null activity, before any page opens.
                Intrinsics.checkNotNullParameter(splashscrenxactivity, "this$0");
                CommonUtilsKt.openUrl(splashscrenxactivity, "https://legal.example/data-notice");
                return;
            }
            default: {
                SplashScrenXActivity splashscrenxactivity = this.splashActivity;
                int i = SplashScrenXActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(splashscrenxactivity, "this$0");
                CommonUtilsKt.openUrl(splashscrenxactivity, "http://www.trustlook.com/privacy-policy");
                return;
            }
        }
    }
}
