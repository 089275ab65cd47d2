/*
 * A shared click listener whose onClick only reads a static field of BtInformationXFragmet and
 * changes nothing; use INSTANCE rather than new instances.
 */
package app.battery;

import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.fragmentX.BtInformationXFragmet;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    // Does nothing on click
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int zero = BtInformationXFragmet.zero;
    }
}
