/*
 * Holds the suspended state of JnkScannerXActivity.showDatas between resumptions. On resume it
 * stores the incoming result, sets a flag bit, and calls showDatas again with itself as the
 * continuation. The result, the flags and the saved state live on this object from one resumption
 * to the next.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;

// Continuation state for JnkScannerXActivity.showDatas()
@DebugMetadata(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity",
        f = "JnkScannerXActivity.kt", l = {849}, m = "showDatas")
public final class ShowDatasContinuation extends ContinuationImpl {
    public final JnkScannerXActivity activity;
    public Object result;
    public int resultFlags;
    public Object savedState;

    public ShowDatasContinuation(JnkScannerXActivity activity,
                                  Continuation<? super ShowDatasContinuation> completion) {
        super((Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of resultFlags is set on each resume, before showDatas is entered again with
        // this object.
        this.resultFlags |= 0x80000000;
        return JnkScannerXActivity.showDatas(activity, this);
    }
}
