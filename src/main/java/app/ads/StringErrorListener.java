package app.ads;

import a.e_2;
import ee.l_2;
import fe.j_2;
import sd.u_2;

public final class StringErrorListener extends j_2 implements l_2 {
    public final l_2<String, u_2> callback;

    @SuppressWarnings("unchecked")
    public StringErrorListener(l_2<? super String, u_2> callback) {
        super(1);
        // The unchecked cast holds because only String values are ever passed on, which the
        // wildcard type accepts.
        this.callback = (l_2<String, u_2>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        String value = (String) p1;
        e_2.g(value, "it");
        if (callback != null) {
            callback.invoke(value);
        }
        return u_2.a;
    }
}
