package app.callbacks;

import android.app.Activity;
import android.view.Window;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;

import androidx.core.content.ContextCompat;

/**
 * Arguments are (target, value, mode). Mode 0 takes a SecurtyScannerXActivity and a color resource
 * id. (The other mode, an AppLovin ad-placer call, is library code that is not part of this build.)
 */
public final class StatusBarRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int value;

    public StatusBarRunnable(Object obj, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SecurtyScannerXActivity securtyScannerXActivity = (SecurtyScannerXActivity) this.target;
                int i = this.value;
                Activity activity = securtyScannerXActivity.hostActivity;
                // With no host activity nothing is recolored.
                if (activity != null) {
                    Window window = activity.getWindow();
                    // Integer.MIN_VALUE is the 0x80000000 bit, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
                    // setStatusBarColor has no effect without it.
                    window.addFlags(Integer.MIN_VALUE);
                    window.setStatusBarColor(ContextCompat.getColor(activity, i));
                    securtyScannerXActivity.binding().toolbarLayout.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, i));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
