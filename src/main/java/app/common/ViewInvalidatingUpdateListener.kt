package app.common

import android.animation.ValueAnimator
import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.helper.PermissionSmthXChckBox
import com.applovin.exoplayer2.ui.b_2

// mode picks which kind of view target is and how it reacts to the animator
class ViewInvalidatingUpdateListener(val target: View, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // Every mode other than 0 requires target to be a b_2; a mismatched view throws
                // ClassCastException on the first frame.
                target as PermissionSmthXChckBox
                target.tickProgress = animation.getAnimatedValue() as Float
                target.postInvalidate()
            }
            else -> {
                b_2.a(target as b_2, animation)
            }
        }
    }
}
