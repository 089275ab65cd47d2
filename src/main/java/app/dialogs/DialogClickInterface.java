package app.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * A button of a permission dialog was tapped: view is the button (R.id.btn_ok_pdf or
 * R.id.btn_cancel_pdf), dialog the dialog it belongs to.
 */
public interface DialogClickInterface {
    void onDialogAction(View view, Dialog dialog);
}
