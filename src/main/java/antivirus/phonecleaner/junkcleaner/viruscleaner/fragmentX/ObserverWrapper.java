package antivirus.phonecleaner.junkcleaner.viruscleaner.fragmentX;

import a.e_2;

import androidx.lifecycle.Observer;

import ee.l_2;

import fe.f_2;

import sd.c_2;

/**
 * Passes every LiveData value on to the wrapped function. Equality and hash both come from that
 * function, not from the wrapper object.
 */
public final class ObserverWrapper implements Observer, f_2 {

    public final l_2 function;

    public ObserverWrapper(l_2 function) {
        this.function = function;
    }

    @Override
    public final c_2<?> a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof f_2) && e_2.b(this.function, ((f_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
