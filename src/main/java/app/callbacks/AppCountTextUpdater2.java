/*
 * Formats an installed-app count into the WhatsApp-clean screen's scan-result text when called as
 * a one-argument Kotlin function. The count can arrive as any Number and is cut to an int. It is
 * then placed in an HTML string whose count and first label are red, and the result is set on the
 * apps info text view.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;
import app.common.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppCountTextUpdater2 extends Lambda implements Function1 {
    public final WhatsApplicationCleanXActivity activity;

    public AppCountTextUpdater2(WhatsApplicationCleanXActivity whatsApplicationCleanXActivity) {
        super(1);
        this.activity = whatsApplicationCleanXActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        int intValue = ((Number) p1).intValue();
        WhatsApplicationCleanXActivity whatsApplicationCleanXActivity = this.activity;
        // A null activity skips the update, but invoke still returns Unit.
        if (whatsApplicationCleanXActivity != null) {
            // For a count of 5, the markup is a red span holding "5 ", the apps string and two
            // spaces, followed by the installed-in-phone string, a space and the suggestion
            // string; fromHtmlCompat turns this into styled text.
            whatsApplicationCleanXActivity.getBinding().scanResultLayout.appsInfoText.setText(CommonUtilsKt.fromHtmlCompat("<font color=#f44c4c>" + intValue + " " + whatsApplicationCleanXActivity.getString(R.string.apps) + "  </font>" + whatsApplicationCleanXActivity.getString(R.string.apps_installed_in_your_phone) + " " + whatsApplicationCleanXActivity.getString(R.string.app_manager_suggestion_text)));
        }
        return Unit.INSTANCE;
    }
}
