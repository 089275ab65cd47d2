/*
 * Turns a released back key in a dialog into a click on its "no" button by calling the
 * DialogClickInterface with the stored noBtn and dialog.
 */
package app.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import a.e_2;
import interfaces.DialogClickInterface;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    /**
     * A non-empty text lets the back key trigger the no action even when
     * CommonUtils.isBackEnabled() is false; null or empty leaves the decision to that flag.
     */
    public final String text;

    public final DialogClickInterface dialogClickInterface;

    public final TextView noBtn;

    public final Dialog dialog;

    public DialogKeyListener(String text, DialogClickInterface dialogClickInterface, TextView noBtn, Dialog dialog) {
        this.text = text;
        this.dialogClickInterface = dialogClickInterface;
        this.noBtn = noBtn;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        String text = this.text;
        DialogClickInterface dialogClickInterface = this.dialogClickInterface;
        TextView noBtn = this.noBtn;
        Dialog dialog = this.dialog;
        e_2.g(dialogClickInterface, "$dialogClickInterface");
        e_2.g(noBtn, "$noBtn");
        e_2.g(dialog, "$dialog");
        // Released back key acts as the "no" button when allowed or when a text is set
        if (keyCode == 4 && event.getAction() == 1) {
            if (!CommonUtils.isBackEnabled() && (text == null || text.length() <= 0)) {
                return false;
            }
            dialogClickInterface.onDialogClick(noBtn, dialog);
            // Every path returns false, so the key is not reported as consumed and the dialog
            // still gets it for its own handling.
            return false;
        }
        return false;
    }
}
