/*
 * Handles an installed-app count from the security scanner. The count, cut to an int, is first
 * passed with the tag "Security" to the shared int-string callback if one is registered. It is
 * then shown as red HTML, followed by the installed and suggestion strings, on the scan result's
 * apps info text.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;
import app.common.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SecurityCountTextUpdater extends Lambda implements Function1 {
    public final SecurtyScannerXActivity activity;

    public SecurityCountTextUpdater(SecurtyScannerXActivity securtyScannerXActivity) {
        super(1);
        this.activity = securtyScannerXActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        int intValue = ((Number) p1).intValue();
        // When no callback is registered, the report is skipped and the text is still updated.
        Function2 function2 = CommonUtilsKt.getIntStringCallback();
        if (function2 != null) {
            function2.invoke(intValue, "Security");
        }
        this.activity.getBinding().scanResultLayout.appsInfoText.setText(CommonUtilsKt.fromHtmlCompat("<font color=#f44c4c>" + intValue + " " + this.activity.getString(R.string.apps) + "  </font>" + this.activity.getString(R.string.apps_installed_in_your_phone) + " " + this.activity.getString(R.string.app_manager_suggestion_text)));
        return Unit.INSTANCE;
    }
}
