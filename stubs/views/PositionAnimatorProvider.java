package views;

import animation.PositionAnimator;

/** Stand-in for the GestureViews library's animator view interface. */
public interface PositionAnimatorProvider {
    PositionAnimator getPositionAnimator();
}
