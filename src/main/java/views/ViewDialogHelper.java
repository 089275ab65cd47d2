package views;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The permission dialogs' listeners read the tapped button through it: both arguments checked
 * (named as the listener names them), then the view's id.
 */
public final class ViewDialogHelper {
    private ViewDialogHelper() {
    }

    public static int getClickedViewId(View view, String viewName, Dialog dialog, String dialogName) {
        Intrinsics.checkNotNullParameter(view, viewName);
        Intrinsics.checkNotNullParameter(dialog, dialogName);
        return view.getId();
    }
}
