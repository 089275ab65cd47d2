/*
 * Zero-argument function object bound to one app manager activity; each invoke calls that
 * activity's refreshApps and returns Unit, so callers that take a Function0 can trigger the
 * refresh.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppManagerRefreshAction2 extends Lambda implements Function0 {
    public final ApplicationManagrXActivity appManagerActivity;

    public AppManagerRefreshAction2(ApplicationManagrXActivity applicationmanagerxactivity) {
        super(0);
        this.appManagerActivity = applicationmanagerxactivity;
    }

    @Override
    public final Object invoke() {
        this.appManagerActivity.refreshApps();
        return Unit.INSTANCE;
    }
}
