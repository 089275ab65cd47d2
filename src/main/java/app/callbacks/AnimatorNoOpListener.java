package app.callbacks;

import android.animation.Animator;

// AnimatorListener that ignores all events
public final class AnimatorNoOpListener implements Animator.AnimatorListener {
    /**
     * Each method only passes its animator to a.e_2.g and otherwise ignores the event.
     */
    @Override public void onAnimationStart(Animator animator) { a.e_2.g(animator, "p0"); }
    @Override public void onAnimationEnd(Animator animator) { a.e_2.g(animator, "p0"); }
    @Override public void onAnimationCancel(Animator animator) { a.e_2.g(animator, "p0"); }
    @Override public void onAnimationRepeat(Animator animator) { a.e_2.g(animator, "p0"); }
}
