package app.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

import a.e_2;
import ee.l_2;
import fe.j_2;
import sd.u_2;

public final class RewardEarnedListener extends j_2 implements l_2 {
    public final l_2<RewardItem, u_2> callback;

    @SuppressWarnings("unchecked")
    public RewardEarnedListener(l_2<? super RewardItem, u_2> callback) {
        super(1);
        // The unchecked cast holds because the callback only ever receives RewardItem values,
        // which its wildcard type accepts.
        this.callback = (l_2<RewardItem, u_2>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        RewardItem item = (RewardItem) p1;
        e_2.g(item, "it");
        if (callback != null) {
            callback.invoke(item);
        }
        return u_2.a;
    }
}
