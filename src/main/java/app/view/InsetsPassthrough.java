/*
 * Singleton v_2 whose a returns the very c_2 object it is given, so insets pass through unchanged.
 */
package app.view;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsPassthrough implements v_2 {

    public static final InsetsPassthrough INSTANCE = new InsetsPassthrough();

    @Override
    public final c_2 a(c_2 insets) {
        WeakHashMap<View, v0_2> viewMap = j0_2.a_5;
        return insets;
    }
}
