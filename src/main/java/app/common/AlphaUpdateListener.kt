package app.common

import android.animation.ValueAnimator
import antivirus.phonecleaner.junkcleaner.viruscleaner.helper.PermissionSmthXChckBox

// mode picks which kind of object target is and how it reacts to the animator
class AlphaUpdateListener(val target: Any, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                target as PermissionSmthXChckBox
                // Mode 0 needs a Float animator; any other value type fails this cast.
                val animatedFraction = animation.animatedValue as Float
                target.colorProgress=animatedFraction
                // blends back from the unchecked towards the checked value
                target.currentColor= PermissionSmthXChckBox.blendColors(target.uncheckedColor,target.checkedColor,1F - animatedFraction)
                target.postInvalidate()
            }
            1 -> {
                val alphaTarget = target as t7.a_2
                val animatedFraction = animation.animatedValue as Float
                // Maps the fraction to a 0..255 alpha: 0.5 gives 127 because toInt truncates.
                // Values outside 0..1 are not clamped.
                alphaTarget.j.alpha = (255F * animatedFraction).toInt()
                alphaTarget.y = animatedFraction
            }
            else -> (target as s8.d_2).d.setAlpha(animation.getAnimatedValue() as Float)
        }
    }
}
