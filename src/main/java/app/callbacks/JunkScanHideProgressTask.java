/*
 * Runnable that hides the junk scanner's progress view by setting visibility 8 (View.GONE). It
 * skips this once the activity is destroyed, so no view of a finished screen is changed.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;

public final class JunkScanHideProgressTask implements Runnable {
    public final JnkScannerXActivity jnkScannerActivity;

    public JunkScanHideProgressTask(JnkScannerXActivity jnkscannerxactivity) {
        this.jnkScannerActivity = jnkscannerxactivity;
    }

    @Override
    public final void run() {
        if (!this.jnkScannerActivity.isDestroyed()) {
            this.jnkScannerActivity.getBinding().scanContent.progressView.setVisibility(8);
        }
    }
}
