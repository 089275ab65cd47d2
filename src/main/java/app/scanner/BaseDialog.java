/*
 * Base dialog that applies the R.style.BaseDialog theme to every dialog built on it.
 */
package app.scanner;

import android.app.Dialog;
import android.content.Context;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

import kotlin.jvm.internal.Intrinsics;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context, R.style.BaseDialog);
        Intrinsics.checkNotNull(context);
    }
}
