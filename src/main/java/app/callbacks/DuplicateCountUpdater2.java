/*
 * One-argument callback that shows a duplicate-image count on an ApplicationManagrXActivity's
 * duplicate card. When more than one duplicate is found, it starts a CalculationResultLoader on
 * the IO dispatcher. It sets the card's count text, status text, badge and preview layout through
 * the activity's binding.
 */
package app.callbacks;

import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DuplicateCountUpdater2 extends Lambda implements Function1 {
    public final ApplicationManagrXActivity activity;
    /**
     * A shared mutable holder; the loader receives the holder itself rather than its current
     * element.
     */
    public final Ref.ObjectRef<ApplicationXDatabase> databaseRef;

    public DuplicateCountUpdater2(ApplicationManagrXActivity applicationManagrXActivity, Ref.ObjectRef<ApplicationXDatabase> databaseRef) {
        super(1);
        this.activity = applicationManagrXActivity;
        this.databaseRef = databaseRef;
    }

    @Override
    public Object invoke(Object obj) {
        Integer num = (Integer) obj;
        if (num == null || num.intValue() != 0) {
            this.activity.binding().duplicateCard.countText.setVisibility(View.VISIBLE);
            this.activity.binding().duplicateCard.countText.setText(String.valueOf(num));
            this.activity.binding().duplicateCard.statusText.setText(this.activity.getString(R.string.images_found_to_be_duplicates));
            // The badge is capped: a count of 150 shows "99+", while 42 shows "42".
            if (num.intValue() > 99) {
                this.activity.binding().duplicateCard.badgeText.setText("99+");
            } else {
                this.activity.binding().duplicateCard.badgeText.setText(String.valueOf(num));
            }
        } else {
            // A zero count hides the number and shows the no-duplicates message; since 0 is not
            // above 1, the preview layout is also hidden below.
            this.activity.binding().duplicateCard.countText.setVisibility(View.GONE);
            this.activity.binding().duplicateCard.statusText.setText(this.activity.getString(R.string.no_duplicate_images_found));
            this.activity.binding().duplicateCard.countText.setText("0");
        }
        // Only counts above 1 start the loader, so a count of 1 shows its number but hides the
        // preview. The launch is fire-and-forget and its Job is not kept.
        if (num.intValue() > 1) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new CalculationResultLoader(this.databaseRef, this.activity).run(continuation));
        } else {
            this.activity.binding().duplicateCard.previewLayout.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
