/*
 * Continuation object for the activity's suspending loopX. invokeSuspend stores the resumed value
 * in result and sets the sign bit of label. It then calls loopX again with zero arguments and this
 * object as the continuation, returning whatever loopX returns. The public int and Object fields
 * give loopX a place to keep its loop state across suspensions.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity", f = "WhatsApplicationCleanXActivity.kt", l = {453}, m = "loopX")
public final class WhatsAppLoopContinuation extends ContinuationImpl {
    public Object result;
    public int count;
    public int index;
    public Object state;
    public int label;
    public final WhatsApplicationCleanXActivity activity;

    public WhatsAppLoopContinuation(WhatsApplicationCleanXActivity whatsApplicationCleanXActivity, Continuation<? super WhatsAppLoopContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = whatsApplicationCleanXActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so loopX resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.activity.loopX(0, 0, this);
    }
}
