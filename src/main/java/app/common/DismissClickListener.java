/*
 * Dismisses the given dialog on click and then passes Boolean.FALSE to the callback, so the
 * callback always runs once the dialog is already closing.
 */
package app.common;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Function1 callback;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(dialog, "$dialogs");
        Intrinsics.checkNotNullParameter(function1, "$appCntt");
        // Dismissal comes first, so the callback never sees the dialog still showing.
        dialog.dismiss();
        Boolean bool = Boolean.FALSE;
        function1.invoke(bool);
    }

    public DismissClickListener(Dialog dialog, Function1 function1) {
        this.dialog = dialog;
        this.callback = function1;
    }
}
