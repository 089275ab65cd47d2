package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;

// Updates the duplicate-image count UI and starts loading previews when there are duplicates
public final class DuplicateCountUpdater extends fe.j_2 implements ee.l_2 {
    public final JnkScannerXActivity activity;
    public final fe.u_2<ApplicationXDatabase> dbRef;

    public DuplicateCountUpdater(JnkScannerXActivity activity,
                                  fe.u_2<ApplicationXDatabase> dbRef) {
        super(1);
        this.activity = activity;
        this.dbRef = dbRef;
    }

    @Override
    public Object invoke(Object obj) {
        Integer count = (Integer) obj;
        // Null also takes this branch, so only an exact 0 shows the no-duplicates text.
        if (count == null || count != 0) {
            activity.getBinding().duplicatesSection.countText.setVisibility(0);
            activity.getBinding().duplicatesSection.countText.setText(String.valueOf(count));
            activity.getBinding().duplicatesSection.descriptionText.setText(activity.getString(R.string.images_found_to_be_duplicates));
            a.e_2.f(count, "currentPos");
            int c = count;
            // Counts above 100 collapse to 99+ in the badge.
            if (c > 100) {
                activity.getBinding().duplicatesSection.badgeText.setText("99+");
            } else {
                activity.getBinding().duplicatesSection.badgeText.setText(String.valueOf(count));
            }
        } else {
            activity.getBinding().duplicatesSection.countText.setVisibility(8);
            activity.getBinding().duplicatesSection.descriptionText.setText(activity.getString(R.string.no_duplicate_images_found));
            // The count view is hidden but still reset to 0.
            activity.getBinding().duplicatesSection.countText.setText("0");
        }

        a.e_2.f(count, "currentPos");
        int imageCount = count;
        // Previews load only when there is more than one duplicate; 0 or 1 hides the preview area.
        if (imageCount > 1) {
            // ScanThumbnailLoader is given the database reference and the activity.
            pe.f_2.f(pe.f0_2.a(pe.r0_2.c), null, 0, new ScanThumbnailLoader(dbRef, activity, null), 3, null);
        } else {
            activity.getBinding().duplicatesSection.previewLayout.setVisibility(8);
        }
        return sd.u_2.a;
    }
}
