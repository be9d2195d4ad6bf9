/*
 * Suspend lambda that takes an AggregatedSearchResults and a continuation and finishes with Unit.
 * Its body rethrows any failure carried in the value it is resumed with and otherwise returns Unit
 * at once, never suspending.
 */
package podcast.search;

import app.continuation.AggregatedSearchResults;

public final class EmptySearchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchStore repository;
    public final String query;

    public EmptySearchCoroutine(SearchStore repository, String query, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create drops the incoming value and copies only repository and query, so every run
        // starts from the same captured pair.
        return new EmptySearchCoroutine(this.repository, this.query, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be an AggregatedSearchResults, or the cast throws
        // ClassCastException before create runs.
        return ((EmptySearchCoroutine) create((AggregatedSearchResults) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        return kotlin.Unit.INSTANCE;
    }
}
