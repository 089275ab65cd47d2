/*
 * A one-argument Kotlin function bound to a BtInformationXFragmet. Calling it reads the fragment's
 * context and returns Unit, with no other effect.
 */
package app.battery;

import android.content.Context;

import antivirus.phonecleaner.junkcleaner.viruscleaner.fragmentX.BtInformationXFragmet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentContextAction extends Lambda implements Function1 {
    public final BtInformationXFragmet fragment;

    @Override
    public Object invoke(Object value) {
        ((Number) value).intValue();
        Context context = this.fragment.mContext;
        return Unit.INSTANCE;
    }

    public FragmentContextAction(BtInformationXFragmet btInformationXFragmet) {
        super(1);
        this.fragment = btInformationXFragmet;
    }
}
