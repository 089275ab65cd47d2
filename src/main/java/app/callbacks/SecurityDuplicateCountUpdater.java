/*
 * Updates the duplicate-images part of the security scanner's results from a duplicate count. A
 * nonzero count shows the count, the "found to be duplicates" message and a badge. A zero count
 * hides the count text and shows "no duplicate images found" with the text reset to "0". A count
 * above one then starts a SecurityScanCalculationTask in a coroutine on the IO dispatcher using
 * the shared database holder. A count of one or less hides the duplicates card instead.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class SecurityDuplicateCountUpdater extends Lambda implements Function1 {
    public final SecurtyScannerXActivity activity;
    /**
     * Holder whose database element is read inside the launched coroutine, not when this callback
     * is created.
     */
    public final Ref.ObjectRef<ApplicationXDatabase> databaseRef;

    public SecurityDuplicateCountUpdater(SecurtyScannerXActivity securtyScannerXActivity, Ref.ObjectRef<ApplicationXDatabase> databaseRef) {
        super(1);
        this.activity = securtyScannerXActivity;
        this.databaseRef = databaseRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer currentPos = (Integer) obj;
        // A null count enters this branch too, and the not-null check below then throws
        // NullPointerException.
        if (currentPos == null || currentPos.intValue() != 0) {
            // Visibility 0 is View.VISIBLE; 8 in the else branch is View.GONE.
            this.activity.getBinding().scanResultLayout.duplicateCountText.setVisibility(0);
            this.activity.getBinding().scanResultLayout.duplicateCountText.setText(String.valueOf(currentPos));
            this.activity.getBinding().scanResultLayout.duplicateInfoText.setText(this.activity.getString(R.string.images_found_to_be_duplicates));
            Intrinsics.checkNotNullExpressionValue(currentPos, "currentPos");
            // A count of 99 shows "99", while 100 and above show "99+".
            if (currentPos.intValue() > 99) {
                this.activity.getBinding().scanResultLayout.duplicateBadgeText.setText("99+");
            } else {
                this.activity.getBinding().scanResultLayout.duplicateBadgeText.setText(String.valueOf(currentPos));
            }
        } else {
            this.activity.getBinding().scanResultLayout.duplicateCountText.setVisibility(8);
            this.activity.getBinding().scanResultLayout.duplicateInfoText.setText(this.activity.getString(R.string.no_duplicate_images_found));
            this.activity.getBinding().scanResultLayout.duplicateCountText.setText("0");
        }
        Intrinsics.checkNotNullExpressionValue(currentPos, "currentPos");
        // A count of 1 shows its text and badge, then the card is hidden anyway, because only 2 or
        // more launch the task.
        if (currentPos.intValue() > 1) {
            // The coroutine uses its own IO-backed scope, so it is not cancelled with the
            // activity.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SecurityScanCalculationTask(this.databaseRef.element, this.activity).run(continuation));
        } else {
            this.activity.getBinding().scanResultLayout.duplicatesCard.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
