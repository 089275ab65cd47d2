/*
 * Suspend lambda that finishes a WhatsApp data deletion on the clean screen. It subtracts the
 * deleted byte count from the activity's running total. It then stores the formatted remaining
 * total under WHATSAPPTOTALLDATA, or an empty string once nothing is left. Next it calls the
 * shared boolean toggle callback with true and shows the data-removed message. invoke builds a
 * fresh instance, runs invokeSuspend on it directly and returns Unit whatever that produced.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;
import app.common.CommonUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import prefs.AppPrefs;

@DebugMetadata(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity$deleteWhatsAppDataX$4", f = "WhatsApplicationCleanXActivity.kt", l = {}, m = "invokeSuspend")
public final class WhatsAppDataDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhatsApplicationCleanXActivity activity;
    // Shared holder for the number of bytes removed. Its element is read once, when the body runs.
    public final Ref.LongRef sizeHolder;

    public WhatsAppDataDeleteCoroutine(WhatsApplicationCleanXActivity whatsApplicationCleanXActivity, Ref.LongRef sizeHolder, Continuation<? super WhatsAppDataDeleteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = whatsApplicationCleanXActivity;
        this.sizeHolder = sizeHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WhatsAppDataDeleteCoroutine(this.activity, this.sizeHolder, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        WhatsAppDataDeleteCoroutine coroutine = new WhatsAppDataDeleteCoroutine(this.activity, this.sizeHolder, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WhatsApplicationCleanXActivity whatsApplicationCleanXActivity = this.activity;
        // Example: a total of 500 with 200 deleted leaves 300, which is formatted and stored.
        // Deleting 500 or more leaves 0 or less, and an empty string is stored.
        whatsApplicationCleanXActivity.totalDataSize -= this.sizeHolder.element;
        // Only a positive remainder is formatted, so formatFileSize never receives zero or a
        // negative total.
        if (whatsApplicationCleanXActivity.totalDataSize > 0) {
            // The AppPrefs singleton is created from the activity when still null, in both
            // branches.
            AppPrefs prefs = AppPrefs.instance;
            if (prefs == null) {
                prefs = new AppPrefs(whatsApplicationCleanXActivity);
                AppPrefs.instance = prefs;
            }
            prefs.putString("WHATSAPPTOTALLDATA", CommonUtilsKt.formatFileSize(this.activity.totalDataSize));
        } else {
            AppPrefs prefs = AppPrefs.instance;
            if (prefs == null) {
                prefs = new AppPrefs(whatsApplicationCleanXActivity);
                AppPrefs.instance = prefs;
            }
            prefs.putString("WHATSAPPTOTALLDATA", "");
        }
        // With no callback registered, this step is skipped and the message is still shown.
        Function1 function1 = CommonUtilsKt.getBooleanToggleCallback();
        if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
        WhatsApplicationCleanXActivity whatsApplicationCleanXActivity2 = this.activity;
        String string = whatsApplicationCleanXActivity2.getString(R.string.whatsAppDataRemoved);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.whatsAppDataRemoved)");
        WhatsApplicationCleanXActivity.showMessage(whatsApplicationCleanXActivity2, string);
        return Unit.INSTANCE;
    }
}
