package app.callbacks;

import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity;

public final class DuplicateCountUpdater2 extends fe.j_2 implements ee.l_2 {
    public final ApplicationManagrXActivity activity;
    public final fe.u_2<ApplicationXDatabase> databaseRef;

    public DuplicateCountUpdater2(ApplicationManagrXActivity applicationManagrXActivity, fe.u_2<ApplicationXDatabase> databaseRef) {
        super(1);
        this.activity = applicationManagrXActivity;
        this.databaseRef = databaseRef;
    }

    @Override
    public Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // A null count enters this branch. String.valueOf shows "null", and the intValue call
        // below then throws NullPointerException.
        if (num == null || num.intValue() != 0) {
            this.activity.binding().duplicateCard.countText.setVisibility(View.VISIBLE);
            this.activity.binding().duplicateCard.countText.setText(String.valueOf(num));
            this.activity.binding().duplicateCard.statusText.setText(this.activity.getString(R.string.images_found_to_be_duplicates));
            // The badge is capped: 100 and above show "99+", and 99 shows as is.
            if (num.intValue() > 99) {
                this.activity.binding().duplicateCard.badgeText.setText("99+");
            } else {
                this.activity.binding().duplicateCard.badgeText.setText(String.valueOf(num));
            }
        } else {
            this.activity.binding().duplicateCard.countText.setVisibility(View.GONE);
            this.activity.binding().duplicateCard.statusText.setText(this.activity.getString(R.string.no_duplicate_images_found));
            this.activity.binding().duplicateCard.countText.setText("0");
        }
        // The preview loads only for two or more duplicates. With exactly 1, the count shows but
        // the preview stays hidden.
        if (num.intValue() > 1) {
            pe.f_2.f(pe.f0_2.a(pe.r0_2.c), null, 0, new CalculationResultLoader(this.databaseRef, this.activity, null), 3, null);
        } else {
            this.activity.binding().duplicateCard.previewLayout.setVisibility(View.GONE);
        }
        return sd.u_2.a;
    }
}
