package app.battery;

import android.content.Context;

import antivirus.phonecleaner.junkcleaner.viruscleaner.fragmentX.BtInformationXFragmet;

import functions.Function1;

import lambdas.LambdaBase;

import units.Unit;

public final class FragmentContextAction extends LambdaBase implements Function1 {
    public final BtInformationXFragmet fragment;

    /**
     * Expects one Number argument. Null or another type throws before anything else runs, and the
     * result is always Unit.
     */
    @Override // functions.Function1
    public Object invoke(Object value) {
        ((Number) value).intValue();
        Context context = this.fragment.context;
        return Unit.INSTANCE;
    }

    public FragmentContextAction(BtInformationXFragmet btInformationXFragmet) {
        super(1);
        this.fragment = btInformationXFragmet;
    }
}
