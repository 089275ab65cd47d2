package utils

import android.animation.ValueAnimator

/**
 * Calls onFinish once durationMs of running time have passed. The caller starts, pauses and
 * resumes [animator]; removing its update listeners cancels the countdown.
 */
class CountdownAnimator(durationMs: Long, onFinish: () -> Unit) {
    var animator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = durationMs
        addUpdateListener { if (it.animatedFraction >= 1f) onFinish() }
    }
}
