/*
 * Resumes SearchInteractor.fetchCatching after a suspension. It records the result, sets the top
 * bit of state and calls fetchCatching with itself.
 */
package app.fetch;

import app.continuation.SearchInteractor;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SearchInteractor source;

    public SuspendCallContinuation(SearchInteractor source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        Object fetched = SearchInteractor.fetchCatching(source, this);
        // The suspended marker is passed up unchanged, and any other value is wrapped in a new
        // kotlin.Result.
        if (fetched == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetched;
        }
        return new Result(fetched);
    }
}
