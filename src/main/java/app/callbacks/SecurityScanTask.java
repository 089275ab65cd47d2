/*
 * Kotlin Function0 wrapping the security scanner activity's startScan call. Each invoke starts the
 * scan once and returns Unit.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecurityScanTask extends Lambda implements Function0 {
    public final SecurtyScannerXActivity activity;

    public SecurityScanTask(SecurtyScannerXActivity securtyScannerXActivity) {
        super(0);
        this.activity = securtyScannerXActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.startScan();
        return Unit.INSTANCE;
    }
}
