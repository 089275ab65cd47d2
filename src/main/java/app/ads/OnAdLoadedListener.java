package app.ads;

import a.e_2;
import ee.a_2;
import ee.l_2;
import fe.j_2;
import sd.u_2;

public final class OnAdLoadedListener extends j_2 implements l_2 {
    public final a_2<u_2> callback;

    public OnAdLoadedListener(a_2<u_2> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        // p1 must be a u_2; any other type throws ClassCastException before the callback runs.
        e_2.g((u_2) p1, "it");
        if (callback != null) {
            callback.invoke();
        }
        return u_2.a;
    }
}
