/*
 * Click handler that closes one of the main screen's dialogs, picked by type: 0 dismisses the rate
 * dialog and every other value dismisses the exit dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final MainScreenXActivity activity;

    public DialogDismissClickListener(MainScreenXActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                MainScreenXActivity host = this.activity;
                int zeroValue = MainScreenXActivity.ZERO_VALUE;
                // Throws if the captured activity is null, before any dialog is touched.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Dialog dialog = host.rateDialog;
                // If the dialog field is null, the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            // Every type other than 0 lands here, so callers must use exactly 0 to reach the rate
            // dialog.
            default: {
                MainScreenXActivity host = this.activity;
                int zeroValue = MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Dialog dialog = host.exitDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
