/*
 * Coroutine body that puts the captured cleaner activity into its deleting state. It clears the
 * active job reference, sets the deleting flag, applies the drawer theme color and recolors the
 * toolbar, hides the file list and bottom bar, then shows and starts the deleting animation. The
 * body has no suspension points, so one call to invokeSuspend runs it to the end. Each invoke
 * builds a fresh instance and drives it directly with Unit.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;

import androidx.core.content.ContextCompat;
import app.common.CommonUtilsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity$updateUIBeforeDeletionX$2", f = "WhatsApplicationCleanXActivity.kt", l = {}, m = "invokeSuspend")
public final class BeforeDeletionUiCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Every copy made by create or invoke shares this activity, so all changes land on the same
    // screen.
    public final WhatsApplicationCleanXActivity activity;

    @Override
    public Object invoke(Object value, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // A new instance per call ties each run to its own continuation rather than reusing this
        // one.
        BeforeDeletionUiCoroutine coroutine = new BeforeDeletionUiCoroutine(this.activity, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so this call returns only after every UI change is applied, and
        // invoke then reports Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public BeforeDeletionUiCoroutine(WhatsApplicationCleanXActivity activity, kotlin.coroutines.Continuation<? super BeforeDeletionUiCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // The value argument is ignored; only the completion is bound to the new instance.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new BeforeDeletionUiCoroutine(this.activity, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming result carries a failure it is rethrown here, so no UI change is made.
        kotlin.ResultKt.throwOnFailure(result);
        WhatsApplicationCleanXActivity host = this.activity;
        // Both fields are updated before any view work, so they already show deletion when the
        // layout changes.
        host.activeJob = null;
        host.isDeleting = true;
        CommonUtilsKt.applyThemeColor(R.color.drawerColor, host);
        host = this.activity;
        host.getBinding().toolbarLayout.root.setBackgroundColor(ContextCompat.getColor(host, R.color.mainScreenColor));
        host = this.activity;
        host.getBinding().toolbarLayout.backButton.setImageResource(R.drawable.backjunkk);
        host = this.activity;
        host.getBinding().toolbarLayout.titleText.setTextColor(ContextCompat.getColor(host, R.color.white));
        CommonUtilsKt.applyThemeColor(R.color.drawerColor, this.activity);
        host = this.activity;
        host.getBinding().filesLayout.setVisibility(8);
        host = this.activity;
        host.getBinding().bottomLayout.setVisibility(8);
        host = this.activity;
        // The deleting layout becomes visible (0) only after the file list and bottom bar are gone
        // (8), and before its animation starts.
        host.getBinding().deletingLayout.setVisibility(0);
        this.activity.getBinding().deletingAnimation.playAnimation();
        return kotlin.Unit.INSTANCE;
    }
}
