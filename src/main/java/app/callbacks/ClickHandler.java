/*
 * Click listener that makes a WhatsApplicationCleanXActivity refresh, whichever mode it was built
 * with.
 */
package app.callbacks;

import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses a switch branch in onClick, but mode 0 and every other value both call refresh on
     * the held activity, so the value does not change the outcome.
     */
    public final int mode;
    public final WhatsApplicationCleanXActivity activity;

    public ClickHandler(WhatsApplicationCleanXActivity whatsApplicationCleanXActivity, int i) {
        this.mode = i;
        this.activity = whatsApplicationCleanXActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WhatsApplicationCleanXActivity whatsApplicationCleanXActivity = this.activity;
                whatsApplicationCleanXActivity.refresh();
                return;
            default:
                WhatsApplicationCleanXActivity whatsApplicationCleanXActivity2 = this.activity;
                whatsApplicationCleanXActivity2.refresh();
                return;
        }
    }
}
