/*
 * Reacts to a duplicate-image count on JnkScannerXActivity. It fills the count, description and
 * badge texts of the duplicates section. It then either starts a background preview load on the IO
 * dispatcher or hides the preview layout. The database reference is handed on to
 * ScanThumbnailLoader without being used here.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Updates the duplicate-image count UI and starts loading previews when there are duplicates
public final class DuplicateCountUpdater extends Lambda implements Function1 {
    public final JnkScannerXActivity activity;
    public final Ref.ObjectRef<ApplicationXDatabase> dbRef;

    public DuplicateCountUpdater(JnkScannerXActivity activity,
                                  Ref.ObjectRef<ApplicationXDatabase> dbRef) {
        super(1);
        this.activity = activity;
        this.dbRef = dbRef;
    }

    @Override
    public Object invoke(Object obj) {
        Integer count = (Integer) obj;
        // A non-zero count takes the found branch; zero shows the empty message, hides the count
        // (8 is View.GONE) and resets its text to "0".
        if (count == null || count != 0) {
            activity.getBinding().duplicatesSection.countText.setVisibility(0);
            activity.getBinding().duplicatesSection.countText.setText(String.valueOf(count));
            activity.getBinding().duplicatesSection.descriptionText.setText(activity.getString(R.string.images_found_to_be_duplicates));
            Intrinsics.checkNotNullExpressionValue(count, "currentPos");
            int c = count;
            // Counts above 99 collapse to 99+ in the badge.
            if (c > 99) {
                activity.getBinding().duplicatesSection.badgeText.setText("99+");
            } else {
                activity.getBinding().duplicatesSection.badgeText.setText(String.valueOf(count));
            }
        } else {
            activity.getBinding().duplicatesSection.countText.setVisibility(8);
            activity.getBinding().duplicatesSection.descriptionText.setText(activity.getString(R.string.no_duplicate_images_found));
            activity.getBinding().duplicatesSection.countText.setText("0");
        }

        Intrinsics.checkNotNullExpressionValue(count, "currentPos");
        int imageCount = count;
        // Previews load only for more than one image, so a count of 1 still shows the found texts
        // but hides the preview layout.
        if (imageCount > 1) {
            // The coroutine runs in a new scope on the IO dispatcher, not bound to the activity,
            // and its Job is not kept.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new ScanThumbnailLoader(dbRef, activity).load(continuation));
        } else {
            activity.getBinding().duplicatesSection.previewLayout.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
