/*
 * Wraps the duplicate-files activity's onPermissionDenied call as a Kotlin Function0. Each invoke
 * runs that handler once and returns Unit; the activity is its only state.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DuplicattFilesXActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DuplicatesRefreshTask extends Lambda implements Function0 {
    public final DuplicattFilesXActivity activity;

    public DuplicatesRefreshTask(DuplicattFilesXActivity duplicattFilesXActivity) {
        super(0);
        this.activity = duplicattFilesXActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.onPermissionDenied();
        return Unit.INSTANCE;
    }
}
