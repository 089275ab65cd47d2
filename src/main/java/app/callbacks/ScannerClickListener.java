/*
 * Shared singleton click listener for the junk scanner screen; a click reads a static state value
 * and nothing more.
 */
package app.callbacks;

import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;

public final class ScannerClickListener implements View.OnClickListener {
    public static final ScannerClickListener INSTANCE = new ScannerClickListener();

    // Consumes the click without further action
    @Override
    public final void onClick(View it) {
        int defaultState = JnkScannerXActivity.DEFAULT_STATE;
    }
}
