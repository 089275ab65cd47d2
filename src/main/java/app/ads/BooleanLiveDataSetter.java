package app.ads;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each Boolean it gets (the loading dialog is up or gone) on to a LiveData.
 */
public final class BooleanLiveDataSetter extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MutableLiveData<Boolean> liveData;

    public BooleanLiveDataSetter(MutableLiveData<Boolean> liveData) {
        super(1);
        this.liveData = liveData;
    }

    @Override
    public Unit invoke(Boolean value) {
        this.liveData.setValue(value);
        return Unit.INSTANCE;
    }
}
