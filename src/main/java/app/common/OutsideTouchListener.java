/*
 * Treats a press that lands outside the dialog's window as a tap on the "no" button, handing that
 * button and the dialog to the dialog callback.
 */
package app.common;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.dialogs.DialogClickInterface;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final DialogClickInterface clickInterface;
    public final TextView noButton;

    public OutsideTouchListener(Dialog dialog, DialogClickInterface dialogClickInterface, TextView textView) {
        this.dialog = dialog;
        this.clickInterface = dialogClickInterface;
        this.noButton = textView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Dialog dialog = this.dialog;
        DialogClickInterface clickInterface = this.clickInterface;
        TextView noButton = this.noButton;
        Intrinsics.checkNotNullParameter(event, "ev");
        // Only the initial press (ACTION_DOWN, 0) is tested; moves and releases are ignored.
        if (event.getAction() == 0) {
            Rect rect = new Rect();
            Window window = dialog.getWindow();
            // Throws if the dialog has no window.
            Intrinsics.checkNotNull(window);
            window.getDecorView().getHitRect(rect);
            // A press outside the dialog's window counts as the "no" button.
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                clickInterface.onDialogClick(noButton, dialog);
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still gets to handle
        // it.
        return false;
    }
}
