/*
 * Cancels a set of pending delayed tasks whenever the rating bar changes state. Six runnables are
 * stored with six handlers, paired by position. Every state change removes each runnable from its
 * own handler's queue. The state value is never read, and nothing is posted again.
 */
package app.callbacks;

import android.os.Handler;

import app.common.RatingBarCallbacks;

public final class CallbackCleaner implements RatingBarCallbacks {
    // 6x Runnable
    public final Runnable firstTask;
    public final Runnable secondTask;
    public final Runnable thirdTask;
    public final Runnable fourthTask;
    public final Runnable fifthTask;
    public final Runnable resetTask;

    // 6x Handler
    public final Handler firstHandler;
    public final Handler secondHandler;
    public final Handler thirdHandler;
    public final Handler fourthHandler;
    public final Handler fifthHandler;
    public final Handler resetHandler;

    /**
     * Pass six runnables, then six handlers in the same order. If a runnable is paired with the
     * wrong handler it is not cancelled, because removeCallbacks only drops posts made through
     * that handler.
     */
    public CallbackCleaner(Runnable o_fRunnablee, Runnable t_fRunnablee, Runnable th_fRunnables, Runnable f_fRunnables, Runnable fi_fRunnables, Runnable reset_fRunnables, Handler o_fHandlerr, Handler t_fHandlerr, Handler th_fHandlerr, Handler f_fHandlerr, Handler fi_fHandlerr, Handler reset_fHandlerr) {
        firstTask = o_fRunnablee;
        secondTask = t_fRunnablee;
        thirdTask = th_fRunnables;
        fourthTask = f_fRunnables;
        fifthTask = fi_fRunnables;
        resetTask = reset_fRunnables;
        firstHandler = o_fHandlerr;
        secondHandler = t_fHandlerr;
        thirdHandler = th_fHandlerr;
        fourthHandler = f_fHandlerr;
        fifthHandler = fi_fHandlerr;
        resetHandler = reset_fHandlerr;
    }

    @Override
    public final void onRatingBarStateChanged(int state) {

        Runnable firstTask = this.firstTask;
        Runnable secondTask = this.secondTask;
        Runnable thirdTask = this.thirdTask;
        Runnable fourthTask = this.fourthTask;
        Runnable fifthTask = this.fifthTask;
        Runnable resetTask = this.resetTask;
        Handler firstHandler = this.firstHandler;
        Handler secondHandler = this.secondHandler;
        Handler thirdHandler = this.thirdHandler;
        Handler fourthHandler = this.fourthHandler;
        Handler fifthHandler = this.fifthHandler;
        Handler resetHandler = this.resetHandler;

        // Removal only affects posts that have not yet run. A runnable that already ran, or is
        // running, is unaffected. A null handler here throws NullPointerException.
        firstHandler.removeCallbacks(firstTask);
        secondHandler.removeCallbacks(secondTask);
        thirdHandler.removeCallbacks(thirdTask);
        fourthHandler.removeCallbacks(fourthTask);
        fifthHandler.removeCallbacks(fifthTask);
        resetHandler.removeCallbacks(resetTask);
    }
}
