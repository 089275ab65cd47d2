/*
 * Receives the number of duplicate images and shows it on the battery manager screen's duplicate
 * card. A count other than zero gets a visible count, a capped badge and a "found" status; zero
 * gets a hidden count and a "none found" status. When more than one duplicate exists, it launches
 * a main-dispatcher coroutine that runs LoadDatabaseItemsJob with the captured database holder;
 * otherwise the preview is hidden.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;

import checks.Intrinsics;

public final class BatteryDuplicateCountCallback extends lambdas.LambdaBase implements functions.Function1 {
    public final BatteryManagerXActivity activity;
    public final lambdas.AchievementModel<ApplicationXDatabase> database;

    public BatteryDuplicateCountCallback(BatteryManagerXActivity activity, lambdas.AchievementModel<ApplicationXDatabase> database) {
        super(1);
        this.activity = activity;
        this.database = database;
    }

    @Override
    public Object invoke(Object value) {
        Integer currentPos = (Integer) value;
        // Any value other than 0, including null, takes the "found" branch, because the null test
        // short-circuits before unboxing.
        if (currentPos == null || currentPos != 0) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE.
            this.activity.getBinding().duplicateLayout.countText.setVisibility(0);
            this.activity.getBinding().duplicateLayout.countText.setText(String.valueOf(currentPos));
            this.activity.getBinding().duplicateLayout.statusText.setText(this.activity.getString(R.string.images_found_to_be_duplicates));
            Intrinsics.checkNotNullExpressionValue(currentPos, "currentPos");
            // The badge caps at two digits: 150 shows "99+" and 42 shows "42", while countText
            // always gets the exact number.
            if (currentPos.intValue() > 99) {
                this.activity.getBinding().duplicateLayout.badgeText.setText("99+");
            } else {
                this.activity.getBinding().duplicateLayout.badgeText.setText(String.valueOf(currentPos));
            }
        } else {
            this.activity.getBinding().duplicateLayout.countText.setVisibility(8);
            this.activity.getBinding().duplicateLayout.statusText.setText(this.activity.getString(R.string.no_duplicate_images_found));
            this.activity.getBinding().duplicateLayout.countText.setText("0");
        }
        Intrinsics.checkNotNullExpressionValue(currentPos, "currentPos");
        // A count of 1 shows "1" in the card but still hides the preview; only 2 or more starts
        // the load job.
        if (currentPos.intValue() > 1) {
            concurrency.CoroutineBuilders.launch(concurrency.Dispatchers.scopeOf(concurrency.MainDispatcher.context), null, 0, new LoadDatabaseItemsJob(this.database, this.activity, null), 3, null);
        } else {
            this.activity.getBinding().duplicateLayout.duplicatePreview.setVisibility(8);
        }
        return lang.Unit.INSTANCE;
    }
}
