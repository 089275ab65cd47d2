package app.dialogs

import android.app.Dialog
import android.view.View

/**
 * Click callback of the app's two-button dialogs: told which button (view) was clicked in which
 * dialog.
 */
fun interface DialogClickInterface {
    fun onDialogClick(view: View, dialog: Dialog)
}
