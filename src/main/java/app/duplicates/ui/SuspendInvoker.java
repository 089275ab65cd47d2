package app.duplicates.ui;

import java.util.List;

import sd.u_2;

public final class SuspendInvoker implements ee.l_2 {
    public final MashDaoImpl repository;
    public final List items;

    public SuspendInvoker(MashDaoImpl mediaAnaliser, List list) {
        this.repository = mediaAnaliser;
        this.items = list;
    }

    @Override
    public final Object invoke(Object continuation) {
        // The invoke argument is used as the continuation. The suspension marker is passed through
        // unchanged, and any other result is replaced by u_2.a.
        Object others = this.repository.deleteImagesByPaths(this.items, (wd.d_2) continuation);
        return others != xd.a_2.COROUTINE_SUSPENDED ? u_2.a : others;
    }
}
