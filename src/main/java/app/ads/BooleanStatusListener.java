package app.ads;

import ee.l_2;
import fe.j_2;
import sd.u_2;

public final class BooleanStatusListener extends j_2 implements l_2 {
    public final l_2<Boolean, u_2> callback;

    @SuppressWarnings("unchecked")
    public BooleanStatusListener(l_2<? super Boolean, u_2> callback) {
        super(1);
        this.callback = (l_2<Boolean, u_2>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxing throws NullPointerException when p1 is null, so a null status never reaches the
        // callback.
        boolean value = (Boolean) p1;
        if (callback != null) {
            callback.invoke(value);
        }
        return u_2.a;
    }
}
