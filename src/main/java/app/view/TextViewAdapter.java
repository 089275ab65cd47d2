/*
 * Binds a CharSequence View property to j0_2.b_2; j0_2.h.b reads the value and j0_2.h.h writes it.
 */
package app.view;

import android.text.TextUtils;
import android.view.View;

public class TextViewAdapter
extends j0_2.b_2 {
    public TextViewAdapter(int key, Class type, int flags, int frameworkMinimumSdk) {
        super(key, type, flags, frameworkMinimumSdk);
    }

    @Override
    public Object b(View view) {
        return j0_2.h.b(view);
    }

    @Override
    public void c(View view, Object charSequence) {
        j0_2.h.h(view, (CharSequence) charSequence);
    }

    @Override
    public boolean f(Object charSequence, Object charSequence2) {
        // TextUtils.equals compares by content and handles null: null against null is no change,
        // but null against empty text is a change.
        return !TextUtils.equals((CharSequence) charSequence, (CharSequence) charSequence2);
    }
}
