/*
 * Cancels up to six pending Runnables, each posted on its own Handler, when the rating bar
 * callback fires. The constructor pairs each runnable with the handler in the same position, first
 * with firstHandler through reset with resetHandler. onRatingBarStateChanged ignores its int
 * argument and branches only on type. Type 0 requires all six runnables but tolerates null
 * handlers. Every other type requires all twelve references and fails on the first null one before
 * removing anything.
 */
package app.common;

import android.os.Handler;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;

import kotlin.jvm.internal.Intrinsics;

// Removes the pending runnables from their handlers; type 0 skips missing handlers.
public final class CallbackCanceller implements RatingBarCallbacks {

    /**
     * 0 picks the lenient branch; every other value picks the strict one.
     */
    public final int type;

    /**
     * Removed from firstHandler; each runnable field pairs the same way with the handler field of
     * the same position.
     */
    public final Runnable firstRunnable;

    public final Runnable secondRunnable;

    public final Runnable thirdRunnable;

    public final Runnable fourthRunnable;

    public final Runnable fifthRunnable;

    /**
     * Paired with resetHandler and removed last in both branches.
     */
    public final Runnable resetRunnable;

    /**
     * May be null only when type is 0; any other type throws on a null handler.
     */
    public final Handler firstHandler;

    public final Handler secondHandler;

    public final Handler thirdHandler;

    public final Handler fourthHandler;

    public final Handler fifthHandler;

    public final Handler resetHandler;

    /**
     * Takes six runnables, then six handlers in the same order, then the type; swapping two
     * handlers makes removeCallbacks look on the wrong queue, where it silently removes nothing.
     */
    public CallbackCanceller(Runnable firstRunnable, Runnable secondRunnable, Runnable thirdRunnable, Runnable fourthRunnable, Runnable fifthRunnable, Runnable resetRunnable, Handler firstHandler, Handler secondHandler, Handler thirdHandler, Handler fourthHandler, Handler fifthHandler, Handler resetHandler, int type) {
        this.type = type;
        this.firstRunnable = firstRunnable;
        this.secondRunnable = secondRunnable;
        this.thirdRunnable = thirdRunnable;
        this.fourthRunnable = fourthRunnable;
        this.fifthRunnable = fifthRunnable;
        this.resetRunnable = resetRunnable;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.resetHandler = resetHandler;
    }

    /**
     * The int argument is never read; the outcome depends only on the stored fields.
     */
    @Override
    public final void onRatingBarStateChanged(int z) {
        int type = this.type;
        Runnable first = this.firstRunnable;
        Runnable second = this.secondRunnable;
        Runnable third = this.thirdRunnable;
        Runnable fourth = this.fourthRunnable;
        Runnable fifth = this.fifthRunnable;
        Runnable reset = this.resetRunnable;
        Handler firstHandler = this.firstHandler;
        Handler secondHandler = this.secondHandler;
        Handler thirdHandler = this.thirdHandler;
        Handler fourthHandler = this.fourthHandler;
        Handler fifthHandler = this.fifthHandler;
        Handler resetHandler = this.resetHandler;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(first, "$o_fRunnableX");
                Intrinsics.checkNotNullParameter(second, "$t_fRunnableX");
                Intrinsics.checkNotNullParameter(third, "$th_fRunnableX");
                Intrinsics.checkNotNullParameter(fourth, "$f_fRunnableX");
                Intrinsics.checkNotNullParameter(fifth, "$fi_fRunnableX");
                Intrinsics.checkNotNullParameter(reset, "$reset_fRunnableX");
                // removeCallbacks drops only pending posts of that exact Runnable instance; one
                // that is already running is not stopped.
                if (firstHandler != null) {
                    firstHandler.removeCallbacks(first);
                }
                if (secondHandler != null) {
                    secondHandler.removeCallbacks(second);
                }
                if (thirdHandler != null) {
                    thirdHandler.removeCallbacks(third);
                }
                if (fourthHandler != null) {
                    fourthHandler.removeCallbacks(fourth);
                }
                if (fifthHandler != null) {
                    fifthHandler.removeCallbacks(fifth);
                }
                if (resetHandler != null) {
                    resetHandler.removeCallbacks(reset);
                    break;
                }
                break;
            default:
                int zeroValue = MainScreenXActivity.ZERO_VALUE;
                // All twelve checks run before the first removal, so a null anywhere cancels none
                // of the callbacks rather than only some of them.
                Intrinsics.checkNotNullParameter(first, "$o_fRunnables");
                Intrinsics.checkNotNullParameter(second, "$t_fRunnables");
                Intrinsics.checkNotNullParameter(third, "$th_fRunnables");
                Intrinsics.checkNotNullParameter(fourth, "$f_fRunnables");
                Intrinsics.checkNotNullParameter(fifth, "$fi_fRunnables");
                Intrinsics.checkNotNullParameter(reset, "$reset_fRunnables");
                Intrinsics.checkNotNullParameter(firstHandler, "$o_fHandlers");
                Intrinsics.checkNotNullParameter(secondHandler, "$t_fHandlers");
                Intrinsics.checkNotNullParameter(thirdHandler, "$th_fHandlerr");
                Intrinsics.checkNotNullParameter(fourthHandler, "$f_fHandlerr");
                Intrinsics.checkNotNullParameter(fifthHandler, "$fi_fHandlerr");
                Intrinsics.checkNotNullParameter(resetHandler, "$reset_fHandlerr");
                firstHandler.removeCallbacks(first);
                secondHandler.removeCallbacks(second);
                thirdHandler.removeCallbacks(third);
                fourthHandler.removeCallbacks(fourth);
                fifthHandler.removeCallbacks(fifth);
                resetHandler.removeCallbacks(reset);
                break;
        }
    }
}
