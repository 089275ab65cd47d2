/*
 * Binds a Boolean View property to j0_2.b_2, reading it via j0_2.h.c and writing it via j0_2.h.g.
 */
package app.view;

import android.view.View;

public class BooleanSelectedAdapter
extends j0_2.b_2 {
    public BooleanSelectedAdapter(int key, Class type, int frameworkMinimumSdk) {
        super(key, type, frameworkMinimumSdk);
    }

    @Override
    public Object b(View view) {
        return j0_2.h.c(view);
    }

    @Override
    public void c(View view, Object bl) {
        j0_2.h.g(view, (Boolean) bl);
    }

    @Override
    public boolean f(Object bl, Object bl2) {
        // A change is the negation of the inherited a check on the two Booleans.
        return !this.a((Boolean) bl, (Boolean) bl2);
    }
}
