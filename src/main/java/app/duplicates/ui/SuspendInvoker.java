package app.duplicates.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class SuspendInvoker implements Function1<Continuation<? super Unit>, Object> {
    public final MashDaoImpl repository;
    public final List items;

    public SuspendInvoker(MashDaoImpl mediaAnaliser, List list) {
        this.repository = mediaAnaliser;
        this.items = list;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        // The invoke argument is used as the continuation. The suspension marker is passed through
        // unchanged, and any other result is replaced by Unit.INSTANCE.
        Object others = this.repository.deleteImagesByPaths(this.items, continuation);
        return others != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : others;
    }
}
