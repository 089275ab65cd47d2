/*
 * Implements every Animator.AnimatorListener callback as a bare null check on the animator
 * argument, for callers that must pass a listener but act on no animation event.
 */
package app.callbacks;

import android.animation.Animator;
import kotlin.jvm.internal.Intrinsics;

// AnimatorListener that ignores all events
public final class AnimatorNoOpListener implements Animator.AnimatorListener {
    @Override public void onAnimationStart(Animator animator) { Intrinsics.checkNotNullParameter(animator, "p0"); }
    @Override public void onAnimationEnd(Animator animator) { Intrinsics.checkNotNullParameter(animator, "p0"); }
    @Override public void onAnimationCancel(Animator animator) { Intrinsics.checkNotNullParameter(animator, "p0"); }
    @Override public void onAnimationRepeat(Animator animator) { Intrinsics.checkNotNullParameter(animator, "p0"); }
}
