/*
 * ResultObserver.Base subclass that only holds a cancellable continuation expecting a Long. The
 * continuation is cast at construction so it can be stored as CancellableContinuation<Long>.
 */
package app.callbacks;

import kotlinx.coroutines.CancellableContinuation;
import observers.ResultObserver;

public final class LongResultContinuation extends ResultObserver.Base {

    public final CancellableContinuation<Long> continuation;

    public LongResultContinuation(CancellableContinuation<? super Long> continuation) {
        super();
        this.continuation = (CancellableContinuation<Long>) continuation;
    }
}
