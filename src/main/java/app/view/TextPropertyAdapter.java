/*
 * Binds a CharSequence View property to j0_2.b_2, with j0_2.j_2.b reading it and j0_2.j_2.f
 * writing it.
 */
package app.view;

import android.text.TextUtils;
import android.view.View;

public class TextPropertyAdapter
extends j0_2.b_2 {
    public TextPropertyAdapter(int key, Class type, int flags, int frameworkMinimumSdk) {
        super(key, type, flags, frameworkMinimumSdk);
    }

    @Override
    public Object b(View view) {
        return j0_2.j_2.b(view);
    }

    @Override
    public void c(View view, Object charSequence) {
        j0_2.j_2.f(view, (CharSequence) charSequence);
    }

    @Override
    public boolean f(Object charSequence, Object charSequence2) {
        // TextUtils.equals compares contents and treats two nulls as equal, so only a real text
        // difference counts as a change.
        return !TextUtils.equals((CharSequence) charSequence, (CharSequence) charSequence2);
    }
}
