/*
 * On dismissal of a dialog, clears SecurtyScannerXActivity's activeDialog field so the activity no
 * longer holds the dismissed dialog.
 */
package app.callbacks;

import android.content.DialogInterface;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;
import kotlin.jvm.internal.Intrinsics;

// Clears SecurtyScannerXActivity's dialog reference when the dialog is dismissed
public final class SecurityDialogDismissListener implements DialogInterface.OnDismissListener {
    public final SecurtyScannerXActivity activity;

    public SecurityDialogDismissListener(SecurtyScannerXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SecurtyScannerXActivity act = activity;
        int unused = SecurtyScannerXActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(act, "this$0");
        // Any dismissal resets the field; the DialogInterface passed in is not compared with the
        // stored dialog.
        act.activeDialog = null;
    }
}
