package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Click callback of the app's perm_dialog confirmations: the view clicked (R.id.btn_ok_pdf,
 * R.id.btn_cancel_pdf or R.id.tv_title) and the dialog it belongs to.
 */
public interface DialogClickInterface {
    void onClick(View view, Dialog dialog);
}
