/*
 * Touch listener that returns true for every event, so the view it is set on consumes each touch
 * and nothing behind it receives the event.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.IAPActivity;

public final class TouchConsumeListener implements View.OnTouchListener {
    public static final TouchConsumeListener INSTANCE = new TouchConsumeListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i = IAPActivity.initialValue;
        return true;
    }
}
