/*
 * Binds a Boolean View property to j0_2.b_2, reading it via j0_2.h.d and writing it via j0_2.h.j.
 */
package app.view;

import android.view.View;

import androidx.annotation.NonNull;

public class BooleanCheckedAdapter extends j0_2.b_2 {
    public BooleanCheckedAdapter(int key, Class type, int frameworkMinimumSdk) {
        super(key, type, frameworkMinimumSdk);
    }

    @Override
    public Object b(@NonNull View view) {
        return j0_2.h.d(view);
    }

    @Override
    public void c(@NonNull View view, Object value) {
        j0_2.h.j(view, (Boolean) value);
    }

    @Override
    public boolean f(Object a, Object b) {
        // Reports a change when the inherited a check fails on the two values cast to Boolean.
        return !a((Boolean) a, (Boolean) b);
    }
}
