/*
 * Feeds a ValueAnimator's updates to one of four targets, chosen by mode: a checkbox's tick, a
 * drawer's scrim color, an X/Y scale, or an Int callback. Each branch casts target on every frame,
 * so mode must match target's type, or the first update throws ClassCastException.
 */
package app.common

import android.animation.ValueAnimator
import androidx.drawerlayout.widget.DrawerLayout
import animation.IntAnimation
import antivirus.phonecleaner.junkcleaner.viruscleaner.helper.PermissionSmthXChckBox

// mode picks which kind of object target is and how it reacts to the animator
class DrawerScrimUpdateListener(val target: Any, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                target as PermissionSmthXChckBox
                target.tickProgress = animation.getAnimatedValue() as Float
                target.postInvalidate()
            }
            1 -> {
                val drawerLayout = target as DrawerLayout
                // Uses the interpolated fraction instead of the animated value, so the scrim
                // follows animation progress whatever values the animator was given.
                val scrimOpacity = animation.getAnimatedFraction()
                val baseColor = -1728053248
                drawerLayout.setScrimColor(l0.a_2.e(baseColor, n7.a_2.c(h8.b_2.a, 0, scrimOpacity)))
            }
            2 -> {
                val iconDelegate = (target as s8.d_2)
                val newX = animation.getAnimatedValue() as Float
                // Both axes get the same value, so the scaling stays uniform.
                iconDelegate.d.setScaleX(newX)
                iconDelegate.d.setScaleY(newX)
            }
            else -> {
                val callback = (target as IntAnimation).onValueUpdate
                // A null callback makes the update do nothing; the animator must yield Int values,
                // or the cast below throws.
                if (callback != null) {
                    val animatedValue = animation.getAnimatedValue() as Int
                    callback.invoke(animatedValue)
                }
            }
        }
    }
}
