/*
 * Relays the end of an animation to ApplicationManagrXActivity through its onAnimationFinished.
 * Start, cancel and repeat events only null-check the animator and do nothing else.
 */
package app.callbacks;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity;

// AnimatorListener for ApplicationManagrXActivity that notifies the activity when the animation ends
public final class AppManagerAnimEndListener implements Animator.AnimatorListener {
    public final ApplicationManagrXActivity activity;

    /**
     * The activity is dereferenced without a check when the animation ends, so it must be non-null
     * by then.
     */
    public AppManagerAnimEndListener(ApplicationManagrXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A null animator throws here, before the activity is notified.
        Intrinsics.checkNotNullParameter(animator, "p0");
        ApplicationManagrXActivity act = this.activity;
        int n2 = ApplicationManagrXActivity.clinitTrigger;
        act.onAnimationFinished();
    }

    @Override public void onAnimationStart(Animator animator) { Intrinsics.checkNotNullParameter(animator, "p0"); }
    @Override public void onAnimationCancel(Animator animator) { Intrinsics.checkNotNullParameter(animator, "p0"); }
    @Override public void onAnimationRepeat(Animator animator) { Intrinsics.checkNotNullParameter(animator, "p0"); }
}
