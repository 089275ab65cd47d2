/*
 * Turns an integer app count into the HTML suggestion message on a DuplicattFilesXActivity: a red
 * count-and-label prefix, then two localized sentences.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DuplicattFilesXActivity;

import app.common.CommonUtilsKt;

// Updates the suggestion label with the given app count
public final class AppCountTextUpdater extends fe.j_2 implements ee.l_2 {
    public final DuplicattFilesXActivity activity;

    public AppCountTextUpdater(DuplicattFilesXActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The count arrives untyped as a Number; for 12 the message starts with a red "12 "
        // followed by the apps string.
        int value = ((Number) obj).intValue();
        DuplicattFilesXActivity act = this.activity;
        // With a null activity the text is left as it was and the call still returns normally.
        if (act != null) {
            act.getBinding().suggestionLayout.messageText.setText(CommonUtilsKt.fromHtmlCompat(
                    "<font color=#f44c4c>" + value + " " + act.getString(R.string.apps)
                            + "  </font>" + act.getString(R.string.apps_installed_in_your_phone)
                            + " " + act.getString(R.string.app_manager_suggestion_text)));
        }
        return sd.u_2.a;
    }
}
