/*
 * Receives an app count during the app-manager scan and forwards it, with a percentage and the
 * fixed tag "AppsManager", to a shared three-argument callback. Once a scan result exists, it also
 * rewrites the suggestion message with the same HTML layout that the duplicates screen uses.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity;

import app.common.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Reports app scan progress and updates the app-count text
public final class AppsScanProgressUpdater extends Lambda implements Function1 {
    public final ApplicationManagrXActivity activity;

    public AppsScanProgressUpdater(ApplicationManagrXActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The same count feeds both the callback's first argument and the red prefix of the
        // message.
        int value = ((Number) obj).intValue();

        // intPairStringCallback (onTripleAction) is a shared static hook; when it is unset, progress is not reported.
        Function3 cb1 = CommonUtilsKt.getIntPairStringCallback();
        // The second argument is scannedCount divided by totalAppCount, times 100, cast to int.
        if (cb1 != null) cb1.invoke(value, (int)(activity.scannedCount / activity.totalAppCount * 100), "AppsManager");

        // Before scanResult is set, only the callback sees the count and the message text is left
        // untouched.
        if (activity.scanResult != null) {
            activity.getBinding().suggestionLayout.messageText.setText(CommonUtilsKt.fromHtmlCompat(
                    "<font color=#f44c4c>" + value + " " + activity.getString(R.string.apps) + "  </font>"
                    + activity.getString(R.string.apps_installed_in_your_phone)
                    + " " + activity.getString(R.string.app_manager_suggestion_text)));
        }
        return Unit.INSTANCE;
    }
}
