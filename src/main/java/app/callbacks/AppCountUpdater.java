/*
 * Receives an installed-app count and writes it into the junk scanner's apps suggestion text as
 * HTML. The number and the apps label are shown in red, followed by the installed and suggestion
 * strings. JunkScanRunnable passes an instance to CommonUtilsKt.launchWithLifecycle as the
 * callback for the count.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;
import app.common.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppCountUpdater extends Lambda implements Function1 {

    public final JnkScannerXActivity activity;

    public AppCountUpdater(JnkScannerXActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Number. For 42 the text starts "<font color=#f44c4c>42 " and then
        // the apps string. With no context nothing is written.
        int appCount = ((Number) o).intValue();

        if (activity.context != null) {
            activity.getBinding().resultLayout.appsSuggestionText.setText(
                CommonUtilsKt.fromHtmlCompat(
                    "<font color=#f44c4c>"
                    + appCount
                    + " "
                    + activity.getString(R.string.apps)
                    + "  </font>"
                    + activity.getString(R.string.apps_installed_in_your_phone)
                    + " "
                    + activity.getString(R.string.app_manager_suggestion_text)
                )
            );
        }

        return Unit.INSTANCE;
    }
}
