/*
 * Captures a progress value at construction and applies it to MainScreenXActivity's progress
 * indicator when run; as a Runnable it can be posted, so the view update happens on whichever
 * thread executes it.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;
import kotlin.jvm.internal.Intrinsics;

// Sets the main progress ring to the given value
public final class MainProgressUpdater implements Runnable {
    public final MainScreenXActivity activity;
    public final double progress;

    public MainProgressUpdater(MainScreenXActivity activity, double progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void run() {
        MainScreenXActivity act = activity;
        double prog = progress;
        Intrinsics.checkNotNullParameter(act, "this$0");
        act.getBinding().progressIndicator.setCurrentProgress(prog);
    }
}
