package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;

import app.compat.ContextColorHelper;
import app.common.CommonUtilsKt;

@coroutines.CoroutineDebugInfo(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity$updateUIBeforeDeletionX$2", f = "WhatsApplicationCleanXActivity.kt", l = {}, m = "invokeSuspend")
public final class BeforeDeletionUiCoroutine extends coroutines.SuspendLambda implements functions.Function2 {
    public final WhatsApplicationCleanXActivity activity;

    @Override
    public Object invoke(Object value, Object completion) {
        concurrency.CoroutineScope scope = (concurrency.CoroutineScope) value;
        continuations.Continuation2 continuation = (continuations.Continuation2) completion;
        BeforeDeletionUiCoroutine coroutine = new BeforeDeletionUiCoroutine(this.activity, continuation);
        lang.Unit unit = lang.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public BeforeDeletionUiCoroutine(WhatsApplicationCleanXActivity activity, continuations.Continuation2<? super BeforeDeletionUiCoroutine> completion) {
        super(2, (continuations.Continuation2) completion);
        this.activity = activity;
    }

    @Override
    public final continuations.Continuation2<lang.Unit> create(Object value, continuations.Continuation2<?> completion) {
        return (continuations.Continuation2<lang.Unit>) (continuations.Continuation2) new BeforeDeletionUiCoroutine(this.activity, (continuations.Continuation2) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any view is touched.
        reporting.CrashReporter.throwOnFailure(result);
        WhatsApplicationCleanXActivity host = this.activity;
        // The job handle is cleared and isDeleting is set before the views change, so the flags
        // hold even if a view call below throws.
        host.activeJob = null;
        host.isDeleting = true;
        CommonUtilsKt.applyThemeColor(R.color.drawerColor, host);
        host = this.activity;
        host.getBinding().toolbarLayout.root.setBackgroundColor(ContextColorHelper.getColor(host, R.color.mainScreenColor));
        host = this.activity;
        host.getBinding().toolbarLayout.backButton.setImageResource(R.drawable.backjunkk);
        host = this.activity;
        host.getBinding().toolbarLayout.titleText.setTextColor(ContextColorHelper.getColor(host, R.color.white));
        CommonUtilsKt.applyThemeColor(R.color.drawerColor, this.activity);
        host = this.activity;
        // 8 is View.GONE and 0 is View.VISIBLE. The file list and bottom bar hide, and the
        // deleting panel shows.
        host.getBinding().filesLayout.setVisibility(8);
        host = this.activity;
        host.getBinding().bottomLayout.setVisibility(8);
        host = this.activity;
        host.getBinding().deletingLayout.setVisibility(0);
        this.activity.getBinding().deletingAnimation.e();
        return lang.Unit.INSTANCE;
    }
}
