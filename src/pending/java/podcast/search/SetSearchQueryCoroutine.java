package podcast.search;

import app.continuation.AggregatedSearchResults;
import app.label.SearchQuery;

/**
 * Takes the emitted results only to satisfy the signature. It copies the query text into the
 * store.
 */
public final class SetSearchQueryCoroutine extends ud.i_2 implements Bd.e_2 {
    public final SearchQuery query;
    public final SearchStore store;

    public SetSearchQueryCoroutine(SearchStore store, SearchQuery query, sd.d_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.query = query;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new SetSearchQueryCoroutine(this.store, this.query, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetSearchQueryCoroutine) create((AggregatedSearchResults) p1, (sd.d_2) p2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        td.a_2 suspended = td.a_2.COROUTINE_SUSPENDED;
        ae.f_2.d0(obj);

        // Only the plain text is kept, not the SearchQuery object.
        this.store.query = this.query.query;
        return nd.C_2.a;
    }
}
