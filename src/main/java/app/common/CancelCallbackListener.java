/*
 * Adapts a one-argument callback into a dialog cancel listener: whenever the dialog is cancelled,
 * the stored callback is invoked with Boolean.FALSE.
 */
package app.common;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invokes the callback with {@code false} when the dialog is cancelled.
 */
public final class CancelCallbackListener implements DialogInterface.OnCancelListener
{
    public final Function1 callback;

    public CancelCallbackListener(Function1 callback)
    {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        Function1 appCntt  = callback;
        // Throws if the callback given to the constructor was null, before anything is invoked.
        Intrinsics.checkNotNullParameter(appCntt , "$appCntt");
        appCntt .invoke(Boolean.FALSE);
    }
}
