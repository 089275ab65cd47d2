/*
 * Drives either a checkbox color fade (mode 0) or an alpha on another target (any other mode) from
 * one ValueAnimator. The cast to the target's type happens on every update, so mode and target
 * must agree.
 */
package app.common

import android.animation.ValueAnimator
import antivirus.phonecleaner.junkcleaner.viruscleaner.helper.PermissionSmthXChckBox

// mode picks which kind of object target is and how it reacts to the animator
class FloatPropertyUpdateListener(val target: Any, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                target as PermissionSmthXChckBox
                val animatedFraction = animation.getAnimatedValue() as Float
                target.colorProgress=animatedFraction
                // Both colorProgress and currentColor are written before postInvalidate, so the
                // next draw sees a consistent pair; postInvalidate can be called off the UI
                // thread.
                target.currentColor=PermissionSmthXChckBox.blendColors(target.checkedColor,PermissionSmthXChckBox.DEFAULT_COLOR,animatedFraction)
                target.postInvalidate()
            }
            else -> {
                (target as s8.k_2).d.setAlpha(animation.getAnimatedValue() as Float)
            }
        }
    }
}
