/*
 * Zero-argument Kotlin function that calls refreshApps on the held application manager activity to
 * reload its app list, then returns Unit. The activity is its only state.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppManagerRefreshAction extends Lambda implements Function0 {
    public final ApplicationManagrXActivity activity;

    public AppManagerRefreshAction(ApplicationManagrXActivity applicationManagrXActivity) {
        super(0);
        this.activity = applicationManagrXActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.refreshApps();
        return Unit.INSTANCE;
    }
}
