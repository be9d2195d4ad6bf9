/*
 * Suspend lambda that records a search's query text in the SearchStore. SearchFlowBuilder gives it
 * the store and the SearchQuery and attaches it to the combined results flow. When it runs, it
 * copies getQuery() into store.query and returns Unit.
 */
package podcast.search;

import app.continuation.AggregatedSearchResults;
import app.label.SearchQuery;

public final class SetSearchQueryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchQuery query;
    public final SearchStore store;

    public SetSearchQueryCoroutine(SearchStore store, SearchQuery query, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.query = query;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create ignores the incoming results value, so the text written is always that of the
        // SearchQuery captured at construction.
        return new SetSearchQueryCoroutine(this.store, this.query, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetSearchQueryCoroutine) create((AggregatedSearchResults) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        this.store.query = this.query.getQuery();
        return kotlin.Unit.INSTANCE;
    }
}
