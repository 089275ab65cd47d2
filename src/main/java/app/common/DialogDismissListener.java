/*
 * Forwards a dialog's dismissal to a DialogClickInterface as if the title view had been clicked,
 * passing the stored title TextView and Dialog rather than the DialogInterface it receives.
 */
package app.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.dialogs.DialogClickInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final DialogClickInterface dialogClickInterface;

    public final TextView tvTitle;

    public final Dialog dialog;

    public DialogDismissListener(DialogClickInterface dialogClickInterface, TextView tvTitle, Dialog dialog) {
        this.dialogClickInterface = dialogClickInterface;
        this.tvTitle = tvTitle;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogClickInterface dialogClickInterface = this.dialogClickInterface;
        TextView tvTitle = this.tvTitle;
        Dialog dialog = this.dialog;
        // All three references come from the constructor; a null one throws here instead of
        // reaching onDialogClick.
        Intrinsics.checkNotNullParameter(dialogClickInterface, "$dialogClickInterface");
        Intrinsics.checkNotNullParameter(tvTitle, "$tvTitle");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialogClickInterface.onDialogClick(tvTitle, dialog);
    }
}
