/*
 * Calls refresh on the WhatsApplicationCleanXActivity given at construction each time it is
 * invoked, then returns Unit.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WhatsAppRefreshTask extends Lambda implements Function0 {
    public final WhatsApplicationCleanXActivity whatsAppActivity;

    public WhatsAppRefreshTask(WhatsApplicationCleanXActivity whatsapplicationcleanxactivity) {
        super(0);
        this.whatsAppActivity = whatsapplicationcleanxactivity;
    }

    @Override
    public final Object invoke() {
        this.whatsAppActivity.refresh();
        return Unit.INSTANCE;
    }
}
